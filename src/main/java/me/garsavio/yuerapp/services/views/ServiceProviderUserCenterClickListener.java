package me.garsavio.yuerapp.services.views;

import android.view.View;

/**
 * Click handler owned by ServiceProviderUserCenterActivity; the behaviour lives in the activity.
 */
final class ServiceProviderUserCenterClickListener implements View.OnClickListener {
    final ServiceProviderUserCenterActivity activity;

    ServiceProviderUserCenterClickListener(ServiceProviderUserCenterActivity serviceProviderUserCenterActivity) {
        this.activity = serviceProviderUserCenterActivity;
    }

    @Override
    public final void onClick(View view) {
        // The page draws its own title bar; a tap on the title leaves the page as Back does.
        this.activity.onBackPressed();
    }
}
