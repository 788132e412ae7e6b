/*
 * Lays out a choice dialog as a full-width panel anchored at the bottom, with a title, an optional
 * message and a row of equally weighted buttons built from the parent's title and image lists. The
 * dialog state fields come from ChoiceDialogFragment, and this fragment is the click listener for
 * every button. Tags tell the clicks apart: "cancel" for the cancel button and the list index for
 * each choice.
 */
package me.garsavio.GarsavioDoctor.Dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.DimenRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;

public class ProblemQueueDialogFragment extends ChoiceDialogFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A gravity of -1 means none was set, so the bottom-centre default applies.
		if (mGravity == -1) {
			mGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		}
		getDialog().getWindow().setGravity(mGravity);
		getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		
		View fragmentView = inflater.inflate(LayoutRes.dialog_choice_horizontal, container);
		
		TextView tvTitle = (TextView) fragmentView.findViewById(IdRes.dialog_choice_textview_title);
		// An empty title leaves whatever text the layout already has.
		if (!TextUtils.isEmpty(mTitle)) {
			tvTitle.setText(mTitle);
		}

		TextView tvContent = (TextView) fragmentView.findViewById(IdRes.dialog_choice_textview_content);
		if (!TextUtils.isEmpty(mMessage)) {
			tvContent.setText(mMessage);
			tvContent.setVisibility(View.VISIBLE);
			if (mMessageDrawableLeft != null) {
				tvContent.setCompoundDrawablesWithIntrinsicBounds(mMessageDrawableLeft, null, null, null);
			}
		} else {
			tvContent.setVisibility(View.GONE);
		}

		// mShowCancel controls both the cancel button's visibility and whether back presses or
		// outside touches cancel the dialog.
		super.setCancelable(mShowCancel);

		View cancelBtn = fragmentView.findViewById(IdRes.dialog_choice_button_cancel);
		cancelBtn.setVisibility(mShowCancel ? View.VISIBLE : View.GONE);
		cancelBtn.setTag("cancel");
		cancelBtn.setOnClickListener(this);

		LinearLayout buttonsLayout = (LinearLayout) fragmentView.findViewById(IdRes.dialog_choice_layout_buttons);

		for (int i = 0; i < mButtonTitles.size(); i++) {

			String title = mButtonTitles.get(i);
			// mButtonImages is read at the same index, so it needs at least as many entries as
			// mButtonTitles.
			int imageResId = mButtonImages.get(i);
			View v = getActivity().getLayoutInflater().inflate(LayoutRes.dialog_problemqueue_horizontal_button, null);
			// Every button gets the same base width from margin0 and a weight of 1, so the buttons
			// end up the same width; with three buttons, each takes a third of the row after
			// margins.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(DimenRes.margin0), 
					getResources().getDimensionPixelSize(DimenRes.alert_dialog_button_horizontal_height));
			lp.weight = 1;
			lp.leftMargin = getResources().getDimensionPixelSize(DimenRes.margin8);
			lp.rightMargin = getResources().getDimensionPixelSize(DimenRes.margin8);
			lp.bottomMargin = getResources().getDimensionPixelSize(DimenRes.margin8);
			v.setLayoutParams(lp);
			
			TextView tvButtonText = (TextView) v.findViewById(IdRes.dialog_choice_button_textview_text);
			tvButtonText.setText(title);

			ImageView ivButtonImage = (ImageView) v.findViewById(IdRes.dialog_choice_button_imageview_icon);
			// A resource id of 0 or less hides the icon.
			ivButtonImage.setVisibility(imageResId > 0 ? View.VISIBLE : View.GONE);
			ivButtonImage.setImageResource(imageResId);

			buttonsLayout.addView(v);
			v.setTag(i);
			v.setOnClickListener(this);
		}

		return fragmentView;
	}
}
