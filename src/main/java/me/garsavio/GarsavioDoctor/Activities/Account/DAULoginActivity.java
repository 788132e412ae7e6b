/*
 * Login screen built on LoginActivity40 that offers cell, QQ and Sina routes and shows an optional
 * message and title from the intent. Cell login closes this screen and opens
 * GarsavioLoginActivity40. QQ and Sina reuse the base-class flows.
 */
package me.garsavio.GarsavioDoctor.Activities.Account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(idStr = "activity_dau_login")
public class DAULoginActivity extends LoginActivity40 {

    @ViewBinding(idStr = "dau_login_textview_message")
    private TextView mTextMessage;

    @IntentArgs(key = "z13")
    private String mStringMessage;

    @IntentArgs(key = "d5")
    private String mStringTitle;

    @ClickResponder(idStr = "dau_login_textview_cell")
    private void gotoLoginByCell(View widget) {
        // finish() only schedules the close, so the next screen still opens and this one drops off
        // the back stack.
        finish();
        NV.o(this, GarsavioLoginActivity40.class);
    }

    @ClickResponder(idStr = "dau_login_textview_qq")
    private void gotoLoginByQQ(View widget) {
        // QQ login keeps this screen open, unlike Sina, whose base method finishes it first.
        super.gotoLoginByTencent();
    }


    @ClickResponder(idStr = "dau_login_textview_sina")
    private void gotoLoginBySina(View widget) {
        super.gotoLoginBySina();
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied in onResume, so the texts are set again each time the screen returns. An empty
        // title falls back to the default login title.
        if (!TextUtils.isEmpty(mStringMessage)) {
            mTextMessage.setText(mStringMessage);
        }
        if (!TextUtils.isEmpty(mStringTitle)) {
            getCYSupportActionBar().setTitle(mStringTitle);
        } else {
            getCYSupportActionBar().setTitle(StringRes.login_title);
        }
    }
}
