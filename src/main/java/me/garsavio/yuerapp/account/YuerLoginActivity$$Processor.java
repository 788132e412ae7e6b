/*
 * Binds YuerLoginActivity to its layout. bindViewsInternal attaches one click listener per
 * clickable id and then fills the activity's view fields and its ThirdLoginFragment field.
 * layoutResource names the layout, and parseExtrasInternal copies intent extras into the
 * activity's fields. The ids and keys used here match the activity's @ClickResponder, @ViewBinding
 * and @IntentArgs annotations, so renaming one side without the other breaks the binding.
 */
package me.garsavio.yuerapp.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class YuerLoginActivity$$Processor<T extends me.garsavio.yuerapp.account.YuerLoginActivity>  extends ActivityProcessor<T>{
    protected void bindViewsInternal(final T ins) {
        View view = null;
        view = getView(ins, R.id.action_bar_back, null);
        // Each listener is attached only when its id resolves; action_bar_back and
        // get_verifyCode_button are looked up again below for their fields.
        if (view != null) {
            view.setOnClickListener(new BackClickListener(this, ins));
        }
        view = getView(ins, R.id.protocol_and_statement, null);
        if (view != null) {
            view.setOnClickListener(new AgreeProtocolClickListener(this, ins));
        }
        view = getView(ins, R.id.protocol_and_statement_cop, null);
        if (view != null) {
            view.setOnClickListener(new ReadProtocolClickListener(this, ins));
        }
        view = getView(ins, R.id.login_tv_host_select, null);
        if (view != null) {
            view.setOnClickListener(new TestServerChooseClickListener(this, ins));
        }
        view = getView(ins, R.id.login_guest, null);
        if (view != null) {
            view.setOnClickListener(new GuestClickListener(this, ins));
        }
        view = getView(ins, R.id.get_verifyCode_button, null);
        if (view != null) {
            view.setOnClickListener(new VerifyCodeClickListener(this, ins));
        }
        view = getView(ins, R.id.login_textView, null);
        if (view != null) {
            view.setOnClickListener(new LoginClickListener(this, ins));
        }
        // The third argument is the field's current value, in the slot where the listener lookups
        // above pass null, so a lookup that falls back to it leaves the field as it was.
        ins.btn_back = getView(ins, R.id.action_bar_back, ins.btn_back);
        ins.mUserNameEdit = getView(ins, R.id.login_username_edit, ins.mUserNameEdit);
        ins.mVerifyCodeEdit = getView(ins, R.id.login_verifyCode_edittext, ins.mVerifyCodeEdit);
        ins.getVerifyCodeBut = getView(ins, R.id.get_verifyCode_button, ins.getVerifyCodeBut);
        ins.mSubmitView = getView(ins, R.id.login_textView, ins.mSubmitView);
        ins.loginGuest = getView(ins, R.id.login_guest, ins.loginGuest);
        ins.mHostView = getView(ins, R.id.login_tv_host_select, ins.mHostView);
        ins.mReadAgreeCheckbox = getView(ins, R.id.read_agree_checkbox, ins.mReadAgreeCheckbox);
        // The fragment is fetched as a support-library fragment by its container id, not as a
        // View.
        ins.mThirdLoginFragment = getV4Fragment(ins, R.id.fragment, ins.mThirdLoginFragment);
    }

    protected int layoutResource(final T ins, Context context) {
        return  R.layout.login_activity_yuer;
    }

    protected void parseExtrasInternal(final T ins, Bundle source) {
        // Without a bundle every field keeps its initializer; for example isFromWelcom and
        // isLogout stay false.
        if (source == null) {
            return;
        }
        // Each read passes the current field as the default, so a missing key leaves the field
        // unchanged; for example, without "arg_url", intentUrl keeps its prior value.
        ins.mUsername = source.getString("k2", ins.mUsername);
        ins.isFromWelcom = source.getBoolean("arg_is_from_welcome", ins.isFromWelcom);
        ins.isLogout = source.getBoolean("arg_is_logout", ins.isLogout);
        ins.intentUrl = source.getString("arg_url", ins.intentUrl);
    }
}
