/*
 * Web view screen for a pedia article, with share and favor buttons in the action bar. Favor state
 * is read from PediaFavorManager using mPediaId. Each resume requests the remote favor list with
 * arguments 0 and 20, passing this activity along. Favor results show a toast, refresh the button
 * and dismiss the dialog tagged SUBMITING_DIALOG. Links whose path starts with /webapp/doctor/ and
 * carry a non-empty id are handed to ClinicDoctorHomeActivity through NV.o, and every other link
 * is left unhandled.
 */
package me.garsavio.GarsavioDoctor.Activities.Knowledge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckedTextView;

import java.net.MalformedURLException;
import java.net.URL;

import me.garsavio.GarsavioDoctor.Activities.Base.CommonWebViewActivity40;
import me.garsavio.yuerapp.askdoctor.ClinicDoctorHomeActivity;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.local.FavorResultListener;
import me.garsavio.GarsavioDoctor.preferences.PediaFavorManager;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@URLRegister(url = "garsavio://knowledge/pedia_wap/")
public class KnowledgePediaWapActivity extends CommonWebViewActivity40 implements
        FavorResultListener {
    /**
     * Tag passed to dismissDialog when a favor operation returns.
     */
    protected static final String SUBMITING_DIALOG = "a";

    @IntentArgs(key = "z0")
    public String mPediaId;

    protected CheckedTextView mFavorButton = null;

    protected boolean isPediaFavored() {
        return PediaFavorManager.getInstance(this).isFavored(this.mPediaId);
    }

    @Override
    protected void onContinueCreate(final Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        setTitle(StringRes.knowledge_pedia_title);
        // The favor button is found by id in this right-side layout, so it must be set before the
        // lookup below.
        getCYSupportActionBar().setRightNaviView(LayoutRes.view_knowledge_pedia_action_bar_right);
        getCYSupportActionBar().setImageNaviBtn(IdRes.action_bar_imagebutton_share, DrawableRes.knowledge_pedia_wap_share,
                new PediaShareClickListener(this));

        this.mFavorButton = (CheckedTextView) getCYSupportActionBar().getView().findViewById(
                IdRes.action_bar_imagebutton_favor);
        this.mFavorButton.setVisibility(View.VISIBLE);
        this.mFavorButton.setOnClickListener(new PediaFavorClickListener(this));

        updateFavorButton();
    }

    @Override
    public void onOperationFavorReturn(final String cdid, final boolean success) {
        // The toast is picked from the favor state after the operation, not from which action was
        // requested.
        if (this.isPediaFavored()) {
            this.showToast(this.getString(success ? StringRes.favor_add_ok
                    : StringRes.favor_add_failed));
        } else {
            this.showToast(this.getString(success ? StringRes.favor_remove_ok
                    : StringRes.favor_remove_failed));
        }
        updateFavorButton();
        this.dismissDialog(KnowledgePediaWapActivity.SUBMITING_DIALOG);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the favor state is re-requested each time the screen returns to
        // the foreground.
        PediaFavorManager.getInstance(this).fetchRemoteList(0, 20, new PediaFavorListCallback(this),
                this);
    }

    @Override
    protected boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        boolean forwarded = true;
        try {
            URL link = new URL(url);
            final String path = link.getPath();

            // Doctor pages open in the native doctor home screen
            if (path.startsWith("/webapp/doctor/")) {
                // 15 is the length of "/webapp/doctor/". For "/webapp/doctor/abc/x" the next slash
                // is at 18, giving "abc". For "/webapp/doctor/abc" no slash follows, so the id
                // runs to the end.
                final int doctorIdEnd = path.indexOf("/", 15);
                final String doctorId = path.substring(15, doctorIdEnd < 0 ? path.length() : doctorIdEnd);

                // A bare "/webapp/doctor/" gives an empty id and falls through to return false.
                if (!TextUtils.isEmpty(doctorId)) {
                    NV.o(this, ClinicDoctorHomeActivity.class, "f4", doctorId);
                    return forwarded;
                }
            }
            // Reached by every URL not handled above, so only a forwarded doctor link returns
            // true.
            forwarded = false;
        } catch (MalformedURLException e) {
            // A malformed URL is not intercepted and also returns false.
            forwarded = false;
        }

        return forwarded;
    }

    protected void updateFavorButton() {
        this.mFavorButton.setChecked(this.isPediaFavored());
    }
}
