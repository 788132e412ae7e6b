/*
 * Package-private class with no members.
 */
package me.garsavio.widget.widget;

final class Placeholder {
}
