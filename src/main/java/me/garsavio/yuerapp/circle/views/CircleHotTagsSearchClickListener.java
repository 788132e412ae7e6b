package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;

/**
 * Opens CircleTagPeopleSearchActivity from the hot tags screen. The clicked view is not used.
 */
final class CircleHotTagsSearchClickListener implements View.OnClickListener {

    final CircleHotTagsActivity activity;

    CircleHotTagsSearchClickListener(CircleHotTagsActivity activity) {
        this.activity = activity;
    }

    /**
     * The handler for the click events.
     *
     * @param view the current clicked view
     */
    @Override
    public final void onClick(View view) {
        new IntentEx(this.activity, CircleTagPeopleSearchActivity.class).startActivity(this.activity);
    }
}
