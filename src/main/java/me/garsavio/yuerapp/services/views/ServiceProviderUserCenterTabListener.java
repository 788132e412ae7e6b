/*
 * a(int) moves the fragment's view pager to the given position and shows the question button only
 * on page 1, and only when the provider is not the stored user. a() does nothing.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.yuerapp.global.UserSession;

final class ServiceProviderUserCenterTabListener implements com.flyco.tablayout.a.b_2 {
    final ServiceProviderUserCenterFragment fragment;
    final UserSession user;

    ServiceProviderUserCenterTabListener(ServiceProviderUserCenterFragment serviceProviderUserCenterFragment, UserSession userSession) {
        this.fragment = serviceProviderUserCenterFragment;
        this.user = userSession;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void a(int position) {
        fragment.mViewPager.setCurrentItem(position);
        boolean showButton;
        // user must be non-null. For example, position 1 with provider 7 and user 9 shows the
        // button, while position 1 with both ids equal to 7 hides it.
        if (position == 1 && fragment.mProviderId != this.user.userId) {
            showButton = true;
        } else {
            showButton = false;
        }

        byte visibility;
        if (showButton) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        fragment.mQuestionBtn.setVisibility(visibility);
    }
}
