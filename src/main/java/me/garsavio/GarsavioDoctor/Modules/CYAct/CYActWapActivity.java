package me.garsavio.GarsavioDoctor.Modules.CYAct;

import android.content.Intent;
import android.webkit.WebView;

import me.garsavio.GarsavioDoctor.Activities.Account.RegisterSelectionActivity;
import me.garsavio.GarsavioDoctor.Activities.Base.CommonWebViewActivity40;
import me.garsavio.model.account.User;
import me.garsavio.G7Annotation.Navigator.NV;

public class CYActWapActivity extends CommonWebViewActivity40 {

    @Override
    protected boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The base class decides first. A login URL is not loaded; it opens registration with
        // request 21. Any other URL loads in the WebView.
        if (!super.shouldOverrideUrlLoading(view, url)) {
            if (url.contains("/accounts/login/")) {
                NV.or(this, 21, RegisterSelectionActivity.class);
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 21 reloads the page only if the user is now logged in, whatever the result code.
        // Other requests go to the base class.
        if (requestCode == 21) {
            if (User.getUser(this).isLoggedIn()) {
                getLoadingFragment().showLoading();
                mWebView.loadUrl(this.buildWapUrl());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
