package me.garsavio.yuerapp.askdoctor.events;

/**
 * Posted when the user touches the text input of the problem page.
 */
public final class InputTouchEvent {
    public InputTouchEvent() {
    }
}
