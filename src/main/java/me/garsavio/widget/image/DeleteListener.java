/*
 * Argument-free delete callback, fired by a grid cell's delete button.
 */
package me.garsavio.widget.image;

public interface DeleteListener {
	public void onDelete();
}
