/*
 * Integer gender codes: 1 male, 2 female, 3 unisex.
 */
package me.garsavio.model.consult;

public final class GenderType {

    public static final int Male = 1;

    public static final int Female = 2;

    public static final int UniSex = 3;
}
