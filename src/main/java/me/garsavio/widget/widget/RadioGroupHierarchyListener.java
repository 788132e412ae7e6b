/*
 * Wires radio buttons as children are added to a group. For a wrapper layout, it finds a
 * RadioButton inside and gives it the shared checked-change listener. Clicks on both the wrapper
 * and that button then go to a RadioCheckListener. Removing a wrapper detaches the button's
 * checked-change listener and the wrapper's click listener.
 */
package me.garsavio.widget.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

final class RadioGroupHierarchyListener implements
		ViewGroup.OnHierarchyChangeListener {

	private CompoundButton.OnCheckedChangeListener checkedChangeListener;

	public RadioGroupHierarchyListener(
			CompoundButton.OnCheckedChangeListener checkedChangeListener) {
		super();
		this.checkedChangeListener = checkedChangeListener;
	}
	
	/**
	 * Returns the last RadioButton found in the group or its nested groups, or null when there is none.
	 */
	private RadioButton findRadioButton(ViewGroup group) {
		RadioButton radioButton = null;
		// Depth-first, and later matches overwrite earlier ones. So [RB1, layout[RB2], RB3] yields
		// RB3, [RB1, layout[RB2]] yields RB2, and a nested group without buttons keeps the earlier
		// match.
		for (int i = 0, l = group.getChildCount(); i < l; i++) {
			if (group.getChildAt(i) instanceof RadioButton)
				radioButton = (RadioButton) group.getChildAt(i);
			else if (group.getChildAt(i) instanceof ViewGroup) {
				RadioButton nested = findRadioButton((ViewGroup) group.getChildAt(i));
				if (nested != null)
					radioButton = nested;
			}
		}
		return radioButton;
	}

	@Override
	public final void onChildViewAdded(View parent, View child) {
		if (child instanceof ViewGroup) {
			RadioButton radioButton = findRadioButton((ViewGroup) child);
			if (radioButton != null) {
				radioButton.setOnCheckedChangeListener(checkedChangeListener);
				child.setOnClickListener(new RadioCheckListener(radioButton));
				radioButton.setOnClickListener(new RadioCheckListener(radioButton));
			} 
		} else if (child instanceof RadioButton) {
			// A RadioButton added directly gets only the click listener, not the checked-change
			// listener.
			child.setOnClickListener(new RadioCheckListener((RadioButton) child));
		}
	}

	@Override
	public final void onChildViewRemoved(View parent, View child) {
		if (child instanceof ViewGroup) {
			RadioButton radioButton = findRadioButton((ViewGroup) child);
			if (radioButton != null) {
				radioButton.setOnCheckedChangeListener(null);
				child.setOnClickListener(null);
			}
		}
	}
}
