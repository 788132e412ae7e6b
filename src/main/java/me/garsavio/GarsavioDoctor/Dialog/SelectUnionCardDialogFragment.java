/*
 * Shows the user's union cards as a list, one tappable row per card, plus an add-card action, and
 * reports the choice through UnionCardCallback. The card info travels in the fragment arguments so
 * it survives re-creation. The callback does not survive and is recovered from the host activity
 * in onCreate when that activity implements the interface. Views are bound from annotated fields
 * in onCreateView before the card rows are added.
 */
package me.garsavio.GarsavioDoctor.Dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StyleRes;
import me.garsavio.GarsavioDoctor.data.payment.UnionCard;
import me.garsavio.GarsavioDoctor.data.payment.UnionCardInfo;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Utils.ClickUtils;
import me.garsavio.G7Annotation.Utils.ViewBinder;

/**
 * 选择联合就诊卡对话框
 */
public class SelectUnionCardDialogFragment extends DialogFragment {

	protected UnionCardCallback mCallback;

	protected UnionCardInfo mUserUnionCardInfo;

	@IntentArgs(key = "h14")
	protected String mOrderId;

	@IntentArgs(key = "h14")
	protected String mOrderType;

	@ViewBinding(idStr = "unionmain_linearlayout_card")
	protected LinearLayout mCardsLayout;

	protected View.OnClickListener mListener = new UnionCardClickListener(this);

	/**
	 * For the fragment manager when it re-creates the dialog: onCreate takes the cards from the
	 * arguments and the callback from the activity.
	 */
	public SelectUnionCardDialogFragment() {
	}

	/**
	 * The card info is stored in the arguments as well as in the field, because onCreate reads it
	 * from there.
	 */
	public SelectUnionCardDialogFragment(UnionCardInfo info, UnionCardCallback callback) {
		this.mUserUnionCardInfo = info;
		this.mCallback = callback;
		Bundle args = new Bundle();
		args.putSerializable("hw20", info);
		setArguments(args);
	}

	/**
	 * Needs mCallback to be set, either by this constructor or by the host activity, because it is
	 * called without a null check after the dialog is dismissed.
	 */
	@ClickResponder(idStr = "unionmain_textview_add_card")
	public void addCard(View card) {
		dismiss();
		mCallback.addUnionCardClicked();
	}

	protected void addCardView(UnionCard card) {
		LayoutInflater li = getActivity().getLayoutInflater();
		View v = li.inflate(LayoutRes.view_union_card, null);
		TextView editText = (TextView) v.findViewById(IdRes.fragment_selectunioncard_textview_card_num);
		editText.setText(card.getCardNumMask());
		// The card itself is the tag, so the one shared listener can tell which row was tapped.
		v.setTag(card);
		v.setOnClickListener(mListener);
		mCardsLayout.addView(v);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reading from the arguments rather than the field keeps the cards after the system
		// re-creates the fragment through the empty constructor.
		mUserUnionCardInfo = (UnionCardInfo) getArguments().getSerializable("hw20");
		if (mCallback == null && getActivity() instanceof UnionCardCallback) {
			mCallback = (UnionCardCallback) getActivity();
		}
		setStyle(STYLE_NO_TITLE, StyleRes.SelectScreenDialog);
		setCancelable(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(LayoutRes.fragment_select_union_card, container);
		ViewBinder.bindView(fragmentView, this);
		ClickUtils.bindClicks(fragmentView, this);

		// Clearing first leaves only the rows built from mUserUnionCardInfo, one per card in list
		// order.
		mCardsLayout.removeAllViews();

		for (UnionCard card : mUserUnionCardInfo.getCards()) {
			addCardView(card);
		}

		return fragmentView;
	}
}
