/*
 * Switches a list screen between four looks: the list itself, a loading spinner, an animated error
 * image and an animated empty image, with a shared tip text under the last three. The constructor
 * looks up all child views once from the content view. setStatus then hides every child and shows
 * only the ones for the new status. StatusSwitchMap turns the status value into the switch case.
 * While the error look is on, the caller's reload listener is set on the whole content view.
 */
package me.garsavio.libs;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;

public final class LoadStatusView {
	AnimationDrawable emptyDrawable;
	AnimationDrawable errorDrawable;
	private View mContentView;
	private ListView mListView;
	private View.OnClickListener mErrorReload;
	private ProgressBar mProgressBar;
	private ImageView mErrorView;
	private ImageView mEmptyView;
	private TextView mTipView;
	private String mLoadingMsg = "努力加载中...";
	private String mEmptyMsg = "暂无数据";
	private String mErrorMsg = "加载出错";
	private int mStatus;
	
	public LoadStatusView(View contentView, View.OnClickListener errorReload) {
		mContentView = contentView;
		mErrorReload = errorReload;
		mListView = (ListView) contentView.findViewById(R.id.cy_list_view);
		mProgressBar = (ProgressBar) contentView.findViewById(R.id.cy_list_progress_loading);
		mErrorView = (ImageView) contentView.findViewById(R.id.cy_list_iv_error);
		mEmptyView = (ImageView) contentView.findViewById(R.id.cy_list_iv_empty);
		mTipView = (TextView) contentView.findViewById(R.id.cy_list_tv_tips);
		mErrorView.getDrawable();
		mEmptyView.getDrawable();
		// This overrides the error text field initializer with the string resource, so the
		// initializer value is never shown.
		mErrorMsg = contentView.getContext().getString(R.string.load_failed_and_retry);
	}

	private void resetAnimationDrawable() {
		mErrorView.setImageDrawable(null);
		mEmptyView.setImageDrawable(null);
		mErrorView.setImageResource(R.drawable.loading_error_anim);
		mEmptyView.setImageResource(R.drawable.loading_error_anim);
	}
	
	public final int getStatus() {
		return mStatus;
	}
	
	public final void setEmptyMsg(String msg) {
		mEmptyMsg = msg;
	}
	
	/**
	 * Calls with the current status do nothing, so a running animation is not restarted. mStatus
	 * starts at 0, so the first call with any nonzero status always runs.
	 */
	public final void setStatus(int newStatus) {
		if (mStatus != newStatus) {
			// Everything is reset first, including the click listener and the tip's drawables, so
			// no view from the old status stays visible or clickable.
			mContentView.setOnClickListener(null);
			mListView.setVisibility(View.GONE);
			mProgressBar.setVisibility(View.GONE);
			mErrorView.setVisibility(View.GONE);
			mEmptyView.setVisibility(View.GONE);
			mTipView.setVisibility(View.GONE);
			mTipView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			
			// The status value is used minus one as an array index, so values below 1 or above the
			// map length throw. A value whose map entry is still 0 falls to default and leaves
			// every view hidden.
			switch (StatusSwitchMap.stateMap[newStatus - 1]) {
			case 1: // LoadingState.STATE_IDLE
				mListView.setVisibility(View.VISIBLE);
				break;
			case 2: // LoadingState.STATE_LOADING
				mProgressBar.setVisibility(View.VISIBLE);
				mTipView.setVisibility(View.VISIBLE);
				mTipView.setText(mLoadingMsg);
				break;
			case 3: // LoadingState.STATE_ERROR
				mErrorView.setVisibility(View.VISIBLE);
				// The error image's drawable must be an AnimationDrawable, or this cast throws
				// ClassCastException. The empty case below has the same need.
				AnimationDrawable drawable = (AnimationDrawable) mErrorView.getDrawable();
				drawable.start();
				mTipView.setVisibility(View.VISIBLE);
				mTipView.setText(mErrorMsg);
				mContentView.setOnClickListener(mErrorReload);
				break;
			case 4: // LoadingState.STATE_EMPTY
				mEmptyView.setVisibility(View.VISIBLE);
				AnimationDrawable dd = (AnimationDrawable) mEmptyView.getDrawable();
				dd.start();
				mTipView.setVisibility(View.VISIBLE);
				mTipView.setText(mEmptyMsg);
				break;	
			default:
				break;
			}
			mStatus = newStatus;
		}
	}
}
