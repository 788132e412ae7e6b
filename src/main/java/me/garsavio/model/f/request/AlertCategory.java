/*
 * Holds one alert category's id, title and whether this device subscribes to it.
 */
package me.garsavio.model.f.request;

public final class AlertCategory {
    public int id;
    public boolean chosen;
    public String name;
}
