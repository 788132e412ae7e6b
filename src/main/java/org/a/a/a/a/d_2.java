/*
 * Maps each e constant, offset by one, to its position: slot a-1 holds 1 and slot b-1 holds 2.
 */
package org.a.a.a.a;

final class d_2 {
    static final int[] a = new int[e.a().length];

    static {
        try {
            a[e.a - 1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            a[e.b - 1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
