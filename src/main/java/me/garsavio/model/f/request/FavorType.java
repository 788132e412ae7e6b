/*
 * Int constants for favorite types; values() returns a copy so callers cannot change the shared
 * array.
 */
package me.garsavio.model.f.request;

public final class FavorType {
    public static final int DOCTOR = 1;
    public static final int HOSPITAL = 2;
    public static final int DISEASE = 3;
    private static final int[] VALUES = new int[]{DOCTOR, HOSPITAL, DISEASE};

    private FavorType() {
    }

    public static int[] values() {
        return VALUES.clone();
    }
}
