/*
 * Mutable holder of a checked flag and an int type code.
 */
package me.garsavio.yuerapp.askdoctor.event;

public final class InputState {
    public boolean isChecked;
    public int type;
}
