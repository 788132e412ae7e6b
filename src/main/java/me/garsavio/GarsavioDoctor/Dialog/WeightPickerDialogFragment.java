/*
 * Lets the user pick a weight with three digit pickers and passes the confirm and cancel actions
 * to listeners supplied by the caller. The weight string feeds the pickers in initViews, which has
 * to run after ViewBinder fills the annotated fields. The string is also saved with the instance
 * state, so a fragment re-created through the empty constructor can restore it in onCreate.
 */
package me.garsavio.GarsavioDoctor.Dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StyleRes;
import me.garsavio.widget.widget.NumberPicker;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Utils.ViewBinder;

public class WeightPickerDialogFragment extends DialogFragment {
	@ViewBinding(idStr = "choose_weight_num_picker_1")
	NumberPicker mNumPicker1;
	@ViewBinding(idStr = "choose_weight_num_picker_2")
	NumberPicker mNumPicker2;
	@ViewBinding(idStr = "choose_weight_num_picker_3")
	NumberPicker mNumPicker3;

	@ViewBinding(idStr = "choose_weight_confirm")
	private Button mConfirm;

	@ViewBinding(idStr = "choose_weight_cancel")
	private Button mCancel;

	private static final String STATE_WEIGHT = "weight";

	private String mWeight;

	private View.OnClickListener mCancelClick;

	/**
	 * Package-visible, like the pickers, so helper classes here such as WeightConfirmClickListener
	 * can read it.
	 */
	View.OnClickListener mConfirmClick;

	public WeightPickerDialogFragment() {
	}

	public WeightPickerDialogFragment(String weight, View.OnClickListener confirmClick, View.OnClickListener cancelClick) {
		this.mConfirmClick = confirmClick;
		this.mCancelClick = cancelClick;
		mWeight = weight;
	}

	private void initViews() {
		// The first picker runs from 0 to 2 and the other two from 0 to 9, so the digits read
		// below must fall in those ranges.
		mNumPicker1.setRange(0, 2);
		mNumPicker2.setRange(0, 9);
		mNumPicker3.setRange(0, 9);
		mNumPicker3.setFormatter(new WeightFormatter(this));
		// Digits are taken from characters 0, 1 and 3, skipping character 2, so the string needs
		// at least four characters; for "12.5" the pickers show 1, 2 and 5.
		mNumPicker1.setCurrent(mWeight.charAt(0) - '0');
		mNumPicker2.setCurrent(mWeight.charAt(1) - '0');
		mNumPicker3.setCurrent(mWeight.charAt(3) - '0');

		mCancel.setOnClickListener(mCancelClick);
		mConfirm.setOnClickListener(new WeightConfirmClickListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A weight passed to the constructor wins, and the saved one is used only when the field
		// is still null.
		if (mWeight == null && savedInstanceState != null) {
			mWeight = savedInstanceState.getString(STATE_WEIGHT);
		}
		setStyle(STYLE_NO_TITLE, StyleRes.cyDialogTheme);
		setCancelable(true);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(STATE_WEIGHT, mWeight);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LayoutInflater li = inflater;
		View fragmentView = li.inflate(LayoutRes.dialog_choose_weight_2, container);
		ViewBinder.bindView(fragmentView, this);
		initViews();
		return fragmentView;
	}
}
