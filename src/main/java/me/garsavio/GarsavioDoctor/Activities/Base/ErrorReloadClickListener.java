package me.garsavio.GarsavioDoctor.Activities.Base;

import android.view.View;

/**
 * A tap on the error view loads the page again.
 */
final class ErrorReloadClickListener implements View.OnClickListener {
    final GarsavioWebViewActivity activity;

    ErrorReloadClickListener(GarsavioWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.forceReload();
    }
}
