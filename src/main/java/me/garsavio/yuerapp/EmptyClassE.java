/*
 * Declares a final class with no members, holding no state or behavior.
 */
package me.garsavio.yuerapp;

public final class EmptyClassE {

}
