package me.garsavio.GarsavioYuer.data;

/**
 * A baby's age as whole years, months and days.
 */
public class DateDifference {
    public int years;
    public int months;
    public int days;
}
