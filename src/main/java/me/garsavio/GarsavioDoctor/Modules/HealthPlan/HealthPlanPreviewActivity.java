/*
 * Shows a health program's introduction as a native header, filled from the intro API, above a web
 * page for the same plan id. Intent args g8, d5 and z0 carry the image URL, title and plan id.
 * loadPreview runs on creation, and again on each new intent after the extras are parsed again;
 * the result goes to a PreviewCallback. Links tapped in the web view are sent to native screens
 * where possible. A program screen opened with request code 512 that returns RESULT_OK closes this
 * preview and opens HealthPlanTipsActivity with the same args plus first_enter true.
 */
package me.garsavio.GarsavioDoctor.Modules.HealthPlan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebView;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.Activities.Base.CommonWebViewActivity40;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.data.program.HealthProgram;
import me.garsavio.GarsavioDoctor.data.program.ProgramTip;
import me.garsavio.GarsavioDoctor.Modules.HealthPlan.Data.HealthPlanPreview;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.Utility.UrlIntentResolver;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.G7Annotation.Utils.IntentArgsParser;

@ContentView(idStr = "fragment_plan_preview")
@URLRegister(url = "garsavio://healthprogram/preview/")
public class HealthPlanPreviewActivity extends CommonWebViewActivity40 {

    @ViewBinding(idStr = "planpreview_imageview_icon")
    private me.garsavio.base.image.WebImageView mTitleIcon;

    @ViewBinding(idStr = "planpreview_textview_title")
    private TextView mTitleTextView;

    @ViewBinding(idStr = "planpreview_textview_users")
    private TextView mUsersTextView;

    @ViewBinding(idStr = "planpreview_textview_hospital")
    private TextView mHospitalTextView;

    @ViewBinding(idStr = "planpreview_textview_author")
    private TextView mAuthorTextView;

    @IntentArgs(key = "g8")
    protected String mImageUrl;

    @IntentArgs(key = "d5")
    protected String mTitle;

    @IntentArgs(key = "z0")
    protected String mPlanId;

    /**
     * Stays null until setupPreview stores the loaded intro; shouldOverrideUrlLoading checks it
     * before building a program from its type and title.
     */
    protected HealthPlanPreview mPreview;

    /**
     * Requests the intro for mPlanId through the activity's scheduler, typed as HealthPlanPreview
     * and delivered to a PreviewCallback for this activity; for plan "12" the path is
     * /api/v4/health_program/12/intro.
     */
    private void loadPreview() {
        ObjectRequest apiRequest2 = new ObjectRequest("/api/v4/health_program/" + mPlanId + "/intro", HealthPlanPreview.class, new PreviewCallback(this));
        getScheduler().sendOperation(apiRequest2);

    }

    /**
     * For plan "12" this gives mainHost + "/webapp/health_program/12/v5/index/" with device info
     * appended; the result is stored in mUrl as well as returned.
     */
    @Override
    protected String buildWapUrl() {

        mUrl = AppConfig.getInstance(getApplicationContext()).mainHost()
                + "/webapp/health_program/" + mPlanId + "/v5/index/";

        mUrl = appendDeviceInfoToUrl(mUrl);

        return mUrl;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 512 is the request code used when shouldOverrideUrlLoading opens a program screen, so
        // only a successful return from that screen gets here.
        if (resultCode == RESULT_OK &&requestCode == 512){
            // The result is set and the preview finished before the tips screen opens, so the
            // caller sees RESULT_OK and this preview does not stay below the tips screen.
            setResult(RESULT_OK);
            finish();
            // Passes the same g8, d5 and z0 values so the tips screen shows the same plan;
            // first_enter true makes its fragment skip the check for a locally stored
            // subscription.
            NV.o(this,HealthPlanTipsActivity.class,"g8",mImageUrl,"d5",mTitle,"z0",mPlanId,"first_enter",true);
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        loadPreview();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Binds the annotated fields again from the new extras before reloading; without this,
        // loadPreview would still use the previous mPlanId.
        IntentArgsParser.parseIntent(this, intent.getExtras());
        loadPreview();
    }

    /**
     * Turns the action bar's navigation button into a green subscribe button, whose clicks
     * SubscribeClickListener handles with the given preview.
     */
    protected void setSubscribeBtn(HealthPlanPreview preview) {
        getCYSupportActionBar().showNaviBtn(true);
        getCYSupportActionBar().setNaviBtnWithBackground(DrawableRes.button_bkg_green_40, getString(StringRes.subscribe), new SubscribeClickListener(this, preview));
    }

    /**
     * When mImageUrl is non-empty the icon first shows it; the preview's own image URL then
     * replaces it, with a default icon set just before.
     */
    protected void setupPreview(HealthPlanPreview preview) {
        setTitle(preview.getTitle());
        if (!TextUtils.isEmpty(mImageUrl))
            mTitleIcon.setImageURL(mImageUrl, this);
        mPreview = preview;
        mTitleTextView.setText(preview.getTitle());
        mAuthorTextView.setText(preview.getAuthor().getName());
        mUsersTextView.setText(preview.getMessage());
        mHospitalTextView.setText(preview.getAuthor().getDescription());
        mTitleIcon.setDefaultResourceId(DrawableRes.icon_default_tools);
        mTitleIcon.setImageURL(preview.getImageUrl(), getApplicationContext());
    }

    @Override
    protected boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The URL resolver is tried first; a non-null Intent in the pair's second slot is started
        // directly and the load is consumed.
        Pair intentPair =UrlIntentResolver.getIntentFromURL(this,url);
        if (intentPair!= null&& intentPair.second != null){
            startActivity((Intent) intentPair.second);
            return true;
        }
        // Until the intro has loaded there is no type or title to build a program from, so the
        // base class handles the URL.
        if (mPreview == null) {
            return super.shouldOverrideUrlLoading(webView, url);
        }
        // Builds a minimal HealthProgram from the plan id (mPlanId must parse as an int), an empty
        // tip, and the preview's type and title, so jumpHealthProgram can choose the target
        // screen.
        HealthProgram program = new HealthProgram();
        program.setId(Integer.parseInt(mPlanId));
        ProgramTip tip = new ProgramTip();
        program.setTip(tip);
        program.setType(mPreview.getType());
        program.setTitle(mPreview.getTitle());
        Intent intent =UrlIntentResolver.jumpHealthProgram(this,url,program);
        boolean handle;
        if (intent!=null) {
            // Started for a result with code 512, so onActivityResult can replace this preview
            // with the tips screen.
            startActivityForResult(intent,512);
            handle = true;
        } else {
            handle =  super.shouldOverrideUrlLoading(webView, url);
        }
        return handle;
    }


}
