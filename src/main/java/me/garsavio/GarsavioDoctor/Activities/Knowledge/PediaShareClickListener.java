package me.garsavio.GarsavioDoctor.Activities.Knowledge;

import android.view.View;

/**
 * Share button: the page hands its share content to the alert that opens the share dialog.
 */
final class PediaShareClickListener implements View.OnClickListener {
    final KnowledgePediaWapActivity activity;

    PediaShareClickListener(KnowledgePediaWapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mWebView.loadUrl("javascript:alert(getShareContent())");
    }
}
