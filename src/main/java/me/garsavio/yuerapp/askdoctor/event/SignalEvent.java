/*
 * Field-less event, so instances are interchangeable and only the class carries meaning.
 */
package me.garsavio.yuerapp.askdoctor.event;

public final class SignalEvent {
    public SignalEvent() {
    }
}
