/*
 * Supplies wheel items as strings, with count and maximum length.
 */
package me.garsavio.widget.widget.wheel;

public interface WheelStringAdapter {

	int getItemsCount();

	String getItem(int index);
	
	int getMaximumLength();
	
}
