/*
 * Redeems a membership card number for a logged-in user. submit trims the input and either shows a
 * toast for empty text or shows a dialog tagged SUBMITTING and POSTs the number as card_num to
 * /api/vip/subscribe/card. The reply is parsed into VipCardPayResult and handled by
 * CardSubmitCallback, which gets this activity and the card text. Users who are already members
 * see only a hint, with the form hidden.
 */
package me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.Activities.Account.RegisterSelectionActivity;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.account.User;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Json.JSONableObject;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.request.HttpMethod;

@URLRegister(url = "garsavio://usercenter/vip_card/")
@LoginRequired(entry = RegisterSelectionActivity.class)
@ContentView(idStr = "activity_vip_card")
public class VipCardActivity extends CYSupportNetworkActivity {

    @ViewBinding(idStr = "vipcard_edittext_card_num")
    protected EditText mCardNum;

    @ViewBinding(idStr = "vipcard_textview_msg")
    protected TextView mHint;

    @ViewBinding(click = "submit", idStr = "vipcard_button_submit")
    protected View mSubmit;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle("我的会员卡");
        // No request is made when the screen opens, so the loading fragment is hidden straight
        // away.
        getLoadingFragment().hide();

        // Current members get the hint in place of the form, so they cannot submit a card here.
        if (User.getUser(this).isVip()) {
            showMsgView("您现在已经是会员\n建议会员到期后再使用会员卡");
        }
    }

    /**
     * Swaps the form for a message by hiding the input and submit views and showing the hint with
     * s.
     */
    public void showMsgView(String s) {
        mCardNum.setVisibility(View.GONE);
        mSubmit.setVisibility(View.GONE);
        mHint.setVisibility(View.VISIBLE);
        mHint.setText(s);
    }

    public void submit(View v) {
        String text = mCardNum.getText().toString().trim();

        if (TextUtils.isEmpty(text)) {
            showToast("请输入青禾会员卡号");
        } else {
            showDialog("正在提交", "SUBMITTING");
            ObjectRequest request = new ObjectRequest(
                    "/api/vip/subscribe/card",
                    VipCardPayResult.class,
                    new String[] {"card_num", text},
                    HttpMethod.POST,
                    new CardSubmitCallback(this, text));
            request.sendOperation(getScheduler());
        }
    }

    /**
     * Reply body, bound by JSONDict keys: "success" becomes the flag and "error_msg" the message
     * text.
     */
    public static class VipCardPayResult extends JSONableObject {
        @JSONDict(key = "success")
        public boolean mSuccess;

        @JSONDict(key = "error_msg")
        public String mMsg;
    }
}
