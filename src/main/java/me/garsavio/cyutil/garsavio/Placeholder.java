/*
 * Declares an empty package-private class with no members or behaviour.
 */
package me.garsavio.cyutil.garsavio;

final class Placeholder {}
