/*
 * Int constants for the input panel modes, numbered 1 to 4; values() lists them in that order.
 */
package me.garsavio.yuerapp.askdoctor.event;

// Input panel modes, kept as int constants
public final class InputMode {
    private InputMode() {
    }

    public static final int KeyBoard = 1;
    public static final int Voice = 2;
    public static final int Picture = 3;
    public static final int More = 4;

    private static final int[] VALUES = new int[]{KeyBoard, Voice, Picture, More};

    public static int[] values() {
        // Returns a copy so callers cannot change the shared array.
        return VALUES.clone();
    }
}
