/*
 * Integer IDs for six animation resources, kept as named constants so code can refer to them
 * without raw values.
 */
package me.garsavio.qqhelper;

public final class AnimResources {
    public static final int abc_fade_in = 0x7f040000;
    public static final int abc_fade_out = 0x7f040001;
    public static final int abc_slide_in_bottom = 0x7f040004;
    public static final int abc_slide_in_top = 0x7f040005;
    public static final int abc_slide_out_bottom = 0x7f040006;
    public static final int abc_slide_out_top = 0x7f040007;

}
