package me.garsavio.GarsavioDoctor.data;

/**
 * A drug of the drug list: its name, under the initial the list groups it by.
 */
public class DrugItem {
    public String name;
    public String initial;
}
