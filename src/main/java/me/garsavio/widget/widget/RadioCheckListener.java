/*
 * Click listener that checks one fixed RadioButton whichever view was clicked, so another view can
 * select that button.
 */
package me.garsavio.widget.widget;

import android.view.View;
import android.widget.RadioButton;

/**
 * 一般用于添加RadioButton的Listener，当点击的时候，自动选中其对应的RadioButton
 */
final class RadioCheckListener implements View.OnClickListener {
	private RadioButton radioButton;
	public RadioCheckListener(RadioButton button) {

		this.radioButton = button;

	}

	@Override
	public void onClick(View v) {
		this.radioButton.setChecked(true);
	}

}
