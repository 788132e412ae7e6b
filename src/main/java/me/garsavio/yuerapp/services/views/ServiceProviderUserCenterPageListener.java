package me.garsavio.yuerapp.services.views;

import android.support.v4.view.ViewPager;
import android.view.View;

import me.garsavio.yuerapp.global.UserSession;

final class ServiceProviderUserCenterPageListener implements ViewPager.OnPageChangeListener {
    final ServiceProviderUserCenterFragment fragment;

    ServiceProviderUserCenterPageListener(ServiceProviderUserCenterFragment serviceProviderUserCenterFragment) {
        this.fragment = serviceProviderUserCenterFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Keeps the tab strip in step with swipes.
        fragment.mCircleIndexTabs.a(position);
        byte visibility;
        UserSession session = UserSession.getInstance(fragment.getActivity());
        // As on a tab tap, the button shows on page 1 only when the provider is not the current
        // user. Visibility 0 is View.VISIBLE and 8 is View.GONE.
        if (position == 1 && (session == null || fragment.mProviderId != session.userId)) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        fragment.mQuestionBtn.setVisibility(visibility);
    }
}
