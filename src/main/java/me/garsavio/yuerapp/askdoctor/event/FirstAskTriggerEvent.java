package me.garsavio.yuerapp.askdoctor.event;

/**
 * Tells the problem page that the first question may now be asked.
 */
public final class FirstAskTriggerEvent {
    public FirstAskTriggerEvent() {
    }
}
