/*
 * Holds a single compile-time int constant, main, whose value is 2131623936.
 */
package me.garsavio.yuerapp;

public final class LayoutRes {
    public static final int main = 2131623936;
}
