/*
 * Supplies the two pages of the comment pager: received comments first, then sent comments.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

final class CommentPagerAdapter extends FragmentPagerAdapter {
    final UserCenterCommentFragment fragment;

    public CommentPagerAdapter(UserCenterCommentFragment fragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        // Must match getItem, so the pager only asks for positions 0 and 1.
        return 2;
    }

    @Override
    public final Fragment getItem(int position) {
        if (position == 0) {
            return new UserCommentReceiveFragment();
        }
        // Position 1, and any other position that is not 0, gives the sent-comments page.
        return new UserCommentSendFragment();
    }
}
