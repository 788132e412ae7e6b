/*
 * Declares one callback with no arguments, onDragNext, for implementers to be notified through.
 */
package me.garsavio.yuerapp.services.views;

public interface DragNextListener {
    public void onDragNext();
}
