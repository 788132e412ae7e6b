/*
 * Shows a health program page in a web view, adds a subscribe button to the action bar and routes
 * link clicks to native screens. A link that opens a program-specific screen launches it for
 * result with request code 0x200, and a RESULT_OK from that screen closes this page.
 */
package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.webkit.WebView;

import me.garsavio.GarsavioDoctor.Activities.Base.CommonWebViewActivity40;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.Utility.UrlIntentResolver;
import me.garsavio.GarsavioDoctor.data.program.HealthProgram;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Navigator.URLRegister;

/**
 * 健康处方项目页面。
 */
@URLRegister(url = "garsavio://mediacenter/healthprogram_desc/")
public class HealthProgramDescActivity extends CommonWebViewActivity40 {
    @IntentArgs(key = "hp7")
    HealthProgram mProgram;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the activity launched from shouldOverrideUrlLoading uses request code 0x200, so
        // only its success closes this page.
        if (requestCode == 0x200 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        getCYSupportActionBar().setNaviBtnWithBackground(DrawableRes.button_bkg_green_40,
                getString(StringRes.subscribe),
                new SubscribeNavClickListener(this));
        getCYSupportActionBar().showNaviBtn(true);
    }

    @Override
    protected boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The generic URL resolver is tried first. Its intent is started only when both the pair
        // and its intent are non-null, and the link is then consumed.
        Pair<String, Intent> d = UrlIntentResolver.getIntentFromURL(this, url);
        if (d != null) {
            Intent intent = d.second;
            if (intent != null) {
                this.startActivity(intent);
                return true;
            }
        }

        boolean ret = true;
        // The second choice is a program-specific intent built with mProgram. If none is returned,
        // the web view's default handling decides, and its return value is passed on.
        Intent intent = UrlIntentResolver.jumpHealthProgram(this, url, mProgram);

        if (intent != null) {
            startActivityForResult(intent, 0x200);
        } else {
            ret = super.shouldOverrideUrlLoading(view, url);
        }
        return ret;
    }
}
