/*
 * Hides the input bar's more-button layout when the given page state has a problem detail that is
 * an online referral.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

import me.garsavio.yuerapp.askdoctor.event.ProblemPageState;

final class HideMoreButtonRunnable implements Runnable {
    final InputBottomBarFragment fragment;
    final ProblemPageState item;

    HideMoreButtonRunnable(InputBottomBarFragment inputBottomBarFragment, ProblemPageState problemPageState) {
        this.fragment = inputBottomBarFragment;
        this.item = problemPageState;
    }

    @Override
    public final void run() {
        // Each check guards a null, so a missing detail or layout leaves the view unchanged.
        if (this.item.problemDetail != null && this.item.problemDetail.isOnlineReferral() && this.fragment.mMoreBtnLayout != null) {
            this.fragment.mMoreBtnLayout.setVisibility(View.GONE);
        }
    }
}
