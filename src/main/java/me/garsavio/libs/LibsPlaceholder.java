/*
 * Declares an empty final class with no fields or methods.
 */
package me.garsavio.libs;

public final class LibsPlaceholder {
}
