/*
 * Binding helper for WelcomeActivity: it binds the debug and test badges, the ad image, the root
 * container and the countdown views from activity_welcome, and returns true from isFullScreen,
 * matching the @FullScreen annotation on the activity.
 */
package me.garsavio.yuerapp.home.views;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class WelcomeActivity$$Processor<T extends WelcomeActivity> extends ActivityProcessor<T> {

    @Override
    protected void bindViewsInternal(T target) {
        target.mDebugIcon = getView(target, R.id.welcome_debug_icon, target.mDebugIcon);
        target.mTestIcon = getView(target, R.id.welcome_test_icon, target.mTestIcon);
        target.mAdView = getView(target, R.id.welcome_iv_ad, target.mAdView);
        target.rootContainer = getView(target, R.id.root_container, target.rootContainer);
        target.countDown = getView(target, R.id.welcole_count_down, target.countDown);
        target.countDownContainer = getView(target, R.id.welcome_count_down_container, target.countDownContainer);

    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_welcome;
    }
}
