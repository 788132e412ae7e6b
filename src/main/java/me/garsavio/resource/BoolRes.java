/*
 * A final class with no members, so it holds no constants.
 */
package me.garsavio.resource;

public final class BoolRes {
}
