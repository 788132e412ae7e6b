package me.garsavio.GarsavioDoctor.Modules.AskDoctor.Experts.ListPage;

import android.widget.PopupWindow;

import me.garsavio.GarsavioDoctor.DrawableRes;

/**
 * When a selector's list closes, both selectors show the down arrow again and the shadow fades out.
 */
final class PopupDismissListener implements PopupWindow.OnDismissListener {

    final ExpertsListActivity activity;

    PopupDismissListener(ExpertsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setRightIcon(activity.mClinicsTextView, DrawableRes.black_arrow_down);
        activity.setRightIcon(activity.mSortTextView, DrawableRes.black_arrow_down);
        activity.closeShadow();
    }
}
