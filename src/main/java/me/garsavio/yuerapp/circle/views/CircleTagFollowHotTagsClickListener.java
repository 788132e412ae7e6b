/*
 * Click handler on the followed-tags fragment that opens CircleHotTagsActivity with no extras,
 * started from the fragment's activity.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;

final class CircleTagFollowHotTagsClickListener implements View.OnClickListener {

    final CircleTagFollowFragment fragment;

    CircleTagFollowHotTagsClickListener(CircleTagFollowFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The handler for the click events.
     *
     * @param view the current clicked view
     */
    @Override
    public final void onClick(View view) {
        (new IntentEx(this.fragment.getActivity(), CircleHotTagsActivity.class))
                .startActivity(this.fragment.getActivity());
    }
}
