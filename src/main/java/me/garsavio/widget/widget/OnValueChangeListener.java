package me.garsavio.widget.widget;

/**
 * Interface to listen for the picker's value change.
 *
 */
public interface OnValueChangeListener {

	/**
	 * Receives both the previous and the new value.
	 */
	void onChanged(NumberPicker picker, int oldVal, int newVal);
}
