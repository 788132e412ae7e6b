/*
 * Holds the two display-mode int constants and gives them out through values().
 */
package me.garsavio.yuerapp.circle.views;

/**
 *  显示模式的wrapper类，使之有点enum的功能，但是不是enum。
 */
public final class DisplayMode {

    public static final int Detailed = 1;
    public static final int Simple = 2;
    private static final int[] VALUES = new int[]{Detailed, Simple};

    private DisplayMode() {
    }

    public static int[] values() {
        // Each call returns a fresh copy, so callers cannot alter the shared array.
        return VALUES.clone();
    }
}
