/*
 * Callback receiving the grid position of an image to delete.
 */
package me.garsavio.widget.image;

public interface OnDeleteListener {
	public void onDelete(int pos);
}
