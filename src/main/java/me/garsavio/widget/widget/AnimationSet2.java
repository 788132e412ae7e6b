/*
 * Groups animation nodes into a synchronous set and a follow-up set, timed by one ValueAnimator.
 * start() runs a 0-to-1 animator lasting the sync duration, and AnimationSetListener starts the
 * follow-up nodes when that animator ends without a cancel. Before Honeycomb no timer runs, and
 * start() only redraws every node. Durations are pushed into children when they are added and
 * whenever the matching setter runs.
 */
package me.garsavio.widget.widget;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;

import java.util.ArrayList;

/**
 * <p>
 * 同步执行的动画与其结束后执行的动画的组合
 */
public final class AnimationSet2 implements AnimationNode {

	/**
	 * AnimationSetListener reads this list directly when the timer starts, cancels or ends.
	 */
	ArrayList<AnimationNode> mSyncAnimators = new ArrayList<AnimationNode>();

	ArrayList<AnimationNode> mAfterAnimators = new ArrayList<AnimationNode>();

	private ValueAnimator mAnimator;

	private long mSyncDuration = 1500L;

	private long mAfterDuration = 1500L;

	public void addSyncAnimator(AnimationNode animator) {
		animator.setDuration(mSyncDuration);
		mSyncAnimators.add(animator);
	}

	public void removeSyncAnimator(AnimationNode animator) {
		mSyncAnimators.remove(animator);
	}

	public void addAfterAnimator(AnimationNode animator) {
		animator.setDuration(mAfterDuration);
		mAfterAnimators.add(animator);
	}

	public void removeAfterAnimator(AnimationNode animator) {
		mAfterAnimators.remove(animator);
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void start() {
		if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			redraw();
		} else {
			// A fresh animator and listener are made on each run, so the listener's cancel flag
			// never carries over from an earlier run; the int values serve only as a timer.
			mAnimator = ValueAnimator.ofInt(0, 1);
			mAnimator.setDuration(mSyncDuration);
			mAnimator.addListener(new AnimationSetListener(this));
			mAnimator.start();
		}
	}

	@Override
	public void redraw() {
		for (AnimationNode as : mSyncAnimators) {
			as.redraw();
		}
		for (AnimationNode as : mAfterAnimators) {
			as.redraw();
		}
	}

	@Override
	public void clear() {
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && mAnimator != null) {
			mAnimator.cancel();
		}
		for (AnimationNode as : mSyncAnimators) {
			as.clear();
		}
		for (AnimationNode as : mAfterAnimators) {
			as.clear();
		}
	}

	/**
	 * Only the sync group is updated here; the follow-up group keeps its own duration, which is
	 * set through setAfterDuration.
	 */
	@Override
	public void setDuration(long duration) {
		this.mSyncDuration = duration;
		for (AnimationNode as : mSyncAnimators) {
			as.setDuration(mSyncDuration);
		}
	}

	public void setAfterDuration(long duration) {
		this.mAfterDuration = duration;
		for (AnimationNode as : mAfterAnimators) {
			as.setDuration(mAfterDuration);
		}
	}

}
