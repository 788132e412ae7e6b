/*
 * Shows the tip list of a health program in a WebView, with an action-bar button that
 * unsubscribes. Links are resolved in two passes, first a generic URL-to-intent lookup and then a
 * health-program lookup, before the base class decides.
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
import me.garsavio.GarsavioDoctor.net.request.SubscribeHealthProgramOperation;
import me.garsavio.GarsavioDoctor.net.request.SubscribeHealthProgramRequest;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@URLRegister(url = "garsavio://mediacenter/healthprogram_tip_list/")
public class HealthProgramTipListActivity extends CommonWebViewActivity40 {
    @IntentArgs(key = "hp7")
    protected HealthProgram mProgram;

    final void unsubscribe() {
        // Sends the subscribe request for the program's id, with UnsubscribeCallback handling the
        // reply; mProgram must be non-null.
        SubscribeHealthProgramRequest requestBody = new SubscribeHealthProgramRequest(mProgram.getId());
        getScheduler().sendOperation(new SubscribeHealthProgramOperation(requestBody, new UnsubscribeCallback(this, getApplication())));
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        this.getCYSupportActionBar().setNaviBtnWithBackground(DrawableRes.button_bkg_gray_40, getString(StringRes.unsubscribe), new UnsubscribeClickListener(HealthProgramTipListActivity.this));
        this.getCYSupportActionBar().showNaviBtn(true);
    }

    @Override
    protected void parseExtras() {
        super.parseExtras();
        // The title text is formatted from the "z6" string extra.
        this.setTitle(this.getString(StringRes.health_program_tip_list_title,
                this.getIntent().getStringExtra("z6")));
    }

    @Override
    protected boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The resolver's Pair holds the intent as its second element; a pair with a null intent
        // falls through to the program-specific lookup.
        Pair ret = UrlIntentResolver.getIntentFromURL(this, url);

        if (ret != null) {
            Intent intent = (Intent) ret.second;
            if (intent != null) {
                this.startActivity(intent);
                return true;
            }
        }

        boolean bool = true;
        // A match here is started and consumed. Otherwise the base class decides whether the
        // WebView loads the URL.
        Intent intent = UrlIntentResolver.jumpHealthProgram(this, url, mProgram);
        if (intent != null) {
            this.startActivity(intent);
        } else {
            bool = super.shouldOverrideUrlLoading(webView, url);
        }
        return bool;
    }
}
