/*
 * Steps a number picker up or down while its increment or decrement flag is set, reposting itself
 * on the picker's handler after mSpeed milliseconds.
 */
package me.garsavio.widget.widget;

final class AutoRepeatRunnable implements Runnable {
	final NumberPicker picker;

	AutoRepeatRunnable(NumberPicker numberPicker) {
		this.picker = numberPicker;
	}

	public final void run() {
		// Increment wins when both flags are set. When neither is set, nothing is reposted and the
		// repetition ends.
		if (this.picker.mIncrement) {
			this.picker.changeCurrent(this.picker.mCurrent + 1);
			this.picker.mHandler.postDelayed(this, this.picker.mSpeed);
			return;
		}
		if (this.picker.mDecrement) {
			this.picker.changeCurrent(this.picker.mCurrent - 1);
			this.picker.mHandler.postDelayed(this, this.picker.mSpeed);
		}
	}
}
