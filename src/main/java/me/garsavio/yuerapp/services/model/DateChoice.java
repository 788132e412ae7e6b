/*
 * A selectable date entry with a display name, a date string, a numeric time and a chosen flag.
 */
package me.garsavio.yuerapp.services.model;

public final class DateChoice {
    public String name;
    public String date;
    public long time;
    public boolean choosed;

    public DateChoice() {
    }

    public DateChoice(String name, String date, long time) {
        this.name = name;
        this.date = date;
        this.time = time;
    }

    /**
     * Returns this so the flag can be set inline, as in new DateChoice(n, d, t).setChoosed(true).
     */
    public final DateChoice setChoosed(boolean choosed) {
        this.choosed = choosed;
        return this;
    }
}
