/*
 * Declares an empty final class with no fields or methods.
 */
package me.garsavio.qqhelper;

public final class ResourceIds {
}
