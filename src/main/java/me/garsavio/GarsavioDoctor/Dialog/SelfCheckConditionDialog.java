/*
 * Collects age, gender and chosen symptoms in a bottom-anchored dialog and hands them to
 * OnSubmitQueryListener. Callers set the starting values through chained setters before showing
 * the dialog. onCreateView then reads them to fill the age gallery, check a gender button and draw
 * one tappable chip per symptom. Submission is refused until at least one symptom is marked
 * chosen, and the listener receives the same Symptom list the chips were built from.
 */
package me.garsavio.GarsavioDoctor.Dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Gallery;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioDoctor.DimenRes;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.StyleRes;
import me.garsavio.widget.widget.LineWrapLayout;
import me.garsavio.GarsavioDoctor.model.Symptom;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Utils.ClickUtils;
import me.garsavio.G7Annotation.Utils.ViewBinder;

public class SelfCheckConditionDialog extends DialogFragment {

	@ViewBinding(idStr = "dialog_selfcheck_gallary_age")
	private Gallery mAgeGallery;
	@ViewBinding(idStr = "dialog_selfcheck_radio_button_male")
	private RadioButton mMaleButton;
	@ViewBinding(idStr = "dialog_selfcheck_radio_button_female")
	private RadioButton mFemaleButton;
	@ViewBinding(idStr = "dialog_selfcheck_layout_symptoms")
	private LineWrapLayout mSymptomsLayout;

	private ArrayList<Symptom> mSymptomsList = new ArrayList<Symptom>();
	private int mGender;
	/**
	 * Left package-visible, unlike the other fields, so helper classes in this package such as
	 * AgeSelectedListener can reach it.
	 */
	int mAge;
	private OnSubmitQueryListener mSubmitQueryListener = null;
	private View.OnClickListener mOnSymptomClickListener = new SymptomClickListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, StyleRes.cyDialogTheme_Fix);
		setCancelable(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Window window = getDialog().getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		// Only the height is fixed, to the margin440 dimension; the width stays as the theme sets
		// it.
		lp.height = getActivity().getResources().getDimensionPixelSize(DimenRes.margin440);
		window.setAttributes(lp);
		getDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		View fragmentView = inflater.inflate(LayoutRes.dialog_self_check_conditions, container);
		ViewBinder.bindView(fragmentView, this);
		ClickUtils.bindClicks(fragmentView, this);

		AgeAdapter adapter = new AgeAdapter(getActivity());
		mAgeGallery.setOnItemSelectedListener(new AgeSelectedListener(this, adapter));
		mAgeGallery.setAdapter(adapter);
		// The gallery position is one more than the age, so an age of 30 selects position 31.
		mAgeGallery.setSelection(mAge + 1);

		// Gender 1 checks male and 2 checks female; any other value leaves both unchecked.
		mMaleButton.setChecked(mGender == 1);
		mFemaleButton.setChecked(mGender == 2);

		TextView v;
		for (Symptom symptom : mSymptomsList) {
			v = (TextView) inflater.inflate(LayoutRes.layout_self_check_condition_symptom, null);
			v.setText(symptom.getName());
			// Chosen symptoms get the green background and the rest get grey, so the chips show
			// the current selection when the dialog opens.
			if (symptom.isChosen()) {
				v.setBackgroundResource(DrawableRes.button_bkg_green_40);
			} else { 
				v.setBackgroundResource(DrawableRes.button_bkg_gray_40);
			}
			// The symptom is stored under IdRes.tag_1 so the shared click listener can find which
			// symptom a chip stands for.
			v.setTag(IdRes.tag_1, symptom);
			v.setOnClickListener(mOnSymptomClickListener);
			mSymptomsLayout.addView(v);
		}

		return fragmentView;
	}

	@ClickResponder(idStr = "dialog_selfcheck_button_ok")
	protected void onSubmitCondition(View v) {
		boolean hasChosen = false;
		for (Symptom symptom : mSymptomsList) {
			if (symptom.isChosen()) {
				hasChosen = true;
				break;
			}
		}

		// With nothing chosen, a toast asks for at least one symptom and the dialog stays open.
		if (!hasChosen) {
			Toast.makeText(getActivity(), StringRes.symptoms_choose_at_least_one, Toast.LENGTH_SHORT).show();
		} else {
			if (mSubmitQueryListener != null) {
				// Gender is sent as 1 when male is checked and 2 otherwise, so an unset gender is
				// sent as 2.
				mSubmitQueryListener.onSubmitQuery(mAge, mMaleButton.isChecked() ? 1 : 2, mSymptomsList);
			}
			// The dialog is dismissed even when no listener is set.
			dismiss();
		}
	}

	public SelfCheckConditionDialog setAge(int age) {
		this.mAge = age;
		return this;
	}

	public SelfCheckConditionDialog setGender(int gender) {
		this.mGender = gender;
		return this;
	}

	public SelfCheckConditionDialog setOnSubmitQueryListener(OnSubmitQueryListener listener) {
		this.mSubmitQueryListener = listener;
		return this;
	}

	public SelfCheckConditionDialog setSymptoms(List<Symptom> symptoms) {
		// The entries are copied into the dialog's own list, but the Symptom objects themselves
		// are shared with the caller.
		mSymptomsList.clear();
		mSymptomsList.addAll(symptoms);
		return this;
	}

	public SelfCheckConditionDialog setUnchosenSymptoms(List<Symptom> unchosenSymptoms) {
		return this;
	}
}
