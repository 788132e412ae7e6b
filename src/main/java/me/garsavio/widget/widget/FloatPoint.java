/*
 * Mutable pair of public float coordinates.
 */
package me.garsavio.widget.widget;

public final class FloatPoint {

    public float x;
    public float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
