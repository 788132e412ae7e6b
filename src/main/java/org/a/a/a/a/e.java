/*
 * Holds two int constants, 1 and 2; a() returns a copy of their array, so callers cannot modify
 * it.
 */
package org.a.a.a.a;

public final class e {
    public static final int a = 1;
    public static final int b = 2;
    private static final int[] c;

    static {
        c = new int[]{a, b};
    }

    private e(String name, int ordinal) {
    }

    public static final int[] a() {
        return (int[]) c.clone();
    }
}
