/*
 * Turns AnimationSet2's timer events into node calls. When the timer starts, the sync nodes start
 * and the follow-up nodes are cleared. A cancel clears the sync nodes. The end starts the
 * follow-up nodes only if no cancel came first.
 */
package me.garsavio.widget.widget;

import android.animation.Animator;

final class AnimationSetListener implements Animator.AnimatorListener {

	final AnimationSet2 owner;

	private boolean cancelled;

	AnimationSetListener (AnimationSet2 o) {
		owner = o;
		cancelled = false;
	}

	@Override
	public final void onAnimationCancel(Animator animation) {
		// ValueAnimator.cancel also delivers onAnimationEnd afterwards, so this flag keeps a
		// cancelled run from starting the follow-up nodes.
		cancelled = true;
		for (AnimationNode as : owner.mSyncAnimators) {
			as.clear();
		}
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		if (!cancelled) {
			for (AnimationNode as : owner.mAfterAnimators) {
				as.start();
			}
		}
	}

	@Override
	public final void onAnimationRepeat(Animator animation) {

	}

	@Override
	public final void onAnimationStart(Animator animation) {
		for (AnimationNode as : owner.mSyncAnimators) {
			as.start();
		}
		for (AnimationNode as : owner.mAfterAnimators) {
			as.clear();
		}
	}
}
