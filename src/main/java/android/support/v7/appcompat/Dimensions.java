/*
 * Holds 48 int constants of the form 0x7f07xxxx on the base 2131165184, where the last four hex
 * digits of a field's name give the low half of its value. The entries fall in three blocks,
 * 0x001a to 0x0024, 0x0039 to 0x005b and 0x007e to 0x007f, and are not declared in numeric order.
 */
package android.support.v7.appcompat;

public final class Dimensions {
    /**
     * 0x1a is 26, so 2131165184 + 26 = 2131165210, the lowest value here.
     */
    public static final int res_7f09001a = 2131165210;
    public static final int res_7f09001b = 2131165211;
    /**
     * 0x39 is 57, giving 2131165241, the start of the 35-entry middle block that ends at 0x005b.
     */
    public static final int res_7f090039 = 2131165241;
    public static final int res_7f09001c = 2131165212;
    public static final int res_7f09003a = 2131165242;
    public static final int res_7f09003b = 2131165243;
    public static final int res_7f09003c = 2131165244;
    public static final int res_7f09003d = 2131165245;
    public static final int res_7f09003e = 2131165246;
    public static final int res_7f09003f = 2131165247;
    public static final int res_7f090040 = 2131165248;
    public static final int res_7f090041 = 2131165249;
    public static final int res_7f090042 = 2131165250;
    public static final int res_7f090043 = 2131165251;
    public static final int res_7f090044 = 2131165252;
    public static final int res_7f09001f = 2131165215;
    public static final int res_7f090045 = 2131165253;
    public static final int res_7f090046 = 2131165254;
    public static final int res_7f090047 = 2131165255;
    public static final int res_7f090048 = 2131165256;
    public static final int res_7f090049 = 2131165257;
    public static final int res_7f09004a = 2131165258;
    public static final int res_7f09004b = 2131165259;
    public static final int res_7f09004c = 2131165260;
    public static final int res_7f090020 = 2131165216;
    public static final int res_7f09004d = 2131165261;
    public static final int res_7f09004e = 2131165262;
    public static final int res_7f09004f = 2131165263;
    public static final int res_7f090050 = 2131165264;
    public static final int res_7f090051 = 2131165265;
    public static final int res_7f090052 = 2131165266;
    public static final int res_7f090053 = 2131165267;
    public static final int res_7f090054 = 2131165268;
    public static final int res_7f090055 = 2131165269;
    public static final int res_7f090056 = 2131165270;
    public static final int res_7f090057 = 2131165271;
    public static final int res_7f090058 = 2131165272;
    public static final int res_7f090059 = 2131165273;
    public static final int res_7f09005a = 2131165274;
    /**
     * 0x1d (29) gives 2131165213. This field and 0x001e, two lines down, belong to the first block
     * but are declared among middle-block fields.
     */
    public static final int res_7f09001d = 2131165213;
    /**
     * 0x5b is 91, so 2131165275, the top of the middle block; nothing lies between it and 0x007e.
     */
    public static final int res_7f09005b = 2131165275;
    public static final int res_7f09001e = 2131165214;
    public static final int res_7f090021 = 2131165217;
    public static final int res_7f090022 = 2131165218;
    public static final int res_7f090023 = 2131165219;
    public static final int res_7f090024 = 2131165220;
    public static final int res_7f09007e = 2131165310;
    /**
     * 0x7f is 127, so 2131165311, the highest value in the class.
     */
    public static final int res_7f09007f = 2131165311;
}
