/*
 * Event with no fields; only its class tells receivers what happened.
 */
package me.garsavio.yuerapp.askdoctor.event;

public final class MarkerEvent {
    public MarkerEvent() {
    }
}
