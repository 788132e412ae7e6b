/*
 * Event carrying one string, stored as passed, null included.
 */
package me.garsavio.yuerapp.askdoctor.event;

public final class TextEvent {
    public String text;

    public TextEvent(String text) {
        this.text = text;
    }
}
