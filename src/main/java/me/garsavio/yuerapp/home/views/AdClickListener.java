/*
 * Handles a tap on the welcome screen's ad by moving the welcome activity to its next step, then
 * opening the ad url with an extra query flag through UrlHandler.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

import me.garsavio.yuerapp.global.UrlHandler;

final class AdClickListener implements View.OnClickListener {
    final WelcomeActivity activity;
    final String url;

    AdClickListener(WelcomeActivity welcomeActivity, String url) {
        this.activity = welcomeActivity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        this.activity.nextStep();
        // The suffix starts with '&', so it extends an existing query: "x?id=5" becomes
        // "x?id=5&arg_is_from_ad=true".
        UrlHandler.handleUrl(this.activity, this.url + "&arg_is_from_ad=" + true);
    }
}
