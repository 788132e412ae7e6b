/*
 * Called whenever the picture selection changes; it asks the select activity to refresh its send
 * view through updateSendView.
 */
package me.garsavio.yuerapp.news.newscontent;

import me.garsavio.yuerapp.news.OnSelectChangedListener;

final class SelectChangeListener implements OnSelectChangedListener {
    final CommunityPictureSelectActivity activity;

    SelectChangeListener(final CommunityPictureSelectActivity act) {
        this.activity = act;
    }

    @Override
    public final void onSelectChanged() {
        this.activity.updateSendView();
    }
}
