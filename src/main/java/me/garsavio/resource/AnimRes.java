/*
 * Animation resource ids as compile-time int constants. Code that references them has the values
 * inlined, so changing a value here only reaches that code after it is recompiled.
 */
package me.garsavio.resource;

public final class AnimRes {
    public static final int abc_fade_in = 0x7f040000;
    public static final int abc_fade_out = 0x7f040001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f040002;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f040003;
    public static final int abc_slide_in_bottom = 0x7f040004;
    public static final int abc_slide_in_top = 0x7f040005;
    public static final int abc_slide_out_bottom = 0x7f040006;
    public static final int abc_slide_out_top = 0x7f040007;
    public static final int activity_exit_in = 0x7f040008;
    public static final int activity_exit_out = 0x7f040009;
    public static final int activity_open_in = 0x7f04000b;
    public static final int activity_open_out = 0x7f04000c;
    public static final int dialog_in_from_bottom = 0x7f04000f;
    public static final int dialog_in_from_top = 0x7f040010;
    public static final int dialog_out_to_bottom = 0x7f040011;
    public static final int dialog_out_to_top = 0x7f040012;
    public static final int zoom_enter = 0x7f04002c;
    public static final int zoom_exit = 0x7f04002d;
}
