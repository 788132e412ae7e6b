/*
 * Package-private class that declares no members and has no behaviour.
 */
package me.garsavio.widget.widget;

final class PlaceholderHelper {
}
