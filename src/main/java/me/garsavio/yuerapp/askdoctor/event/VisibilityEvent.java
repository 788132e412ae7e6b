/*
 * Event with one flag saying whether something should be shown.
 */
package me.garsavio.yuerapp.askdoctor.event;

public final class VisibilityEvent {
    public boolean show;

    public VisibilityEvent(boolean show) {
        this.show = show;
    }
}
