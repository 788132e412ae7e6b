/*
 * Reuses the union pay screen to pay with a new card. It swaps in the add-card layout, the
 * normal-pay hint, a different submit title and endpoint, and its own form fields with their
 * checks. The base class drives the flow and calls these overrides from updateViews and pay, so
 * the form fields exist only after the add-card layout is inflated.
 */
package me.garsavio.GarsavioDoctor.Activities.Payment.UnionPay;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.GarsavioDoctor.data.payment.OrderTypeUtils;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@ContentView(idStr = "activity_union_main")
@URLRegister(url = "garsavio://pay/union/pay")
public class UnionPayAddCardActivity extends UnionPayActivity {
    @ViewBinding(idStr = "add_union_card_edittext_card_name")
    protected EditText mCardNameText;
    @ViewBinding(idStr = "add_union_card_edittext_card_num")
    protected EditText mCardNumText;
    @ViewBinding(idStr = "add_union_card_edittext_id_num")
    protected EditText mIdText;
    @ViewBinding(idStr = "add_union_card_edittext_telephone")
    protected EditText mMobileText;

    @Override
    protected int getContentLayout() {
        return LayoutRes.view_union_add_card;
    }

    @Override
    protected String getPayHint() {
        return this.mUserUnionCardInfo.getNormalPayHint();
    }

    @Override
    protected String[] getSubmitParams() {
        // Stays null unless every check passes. The checks run in order and stop at the first
        // failure, which shows a toast and raises the keyboard on that field.
        String[] params = null;

        String cardnum = this.mCardNumText.getText().toString().trim();
        String mobile = this.mMobileText.getText().toString().trim();
        String idnum = this.mIdText.getText().toString().trim();
        String cardname = this.mCardNameText.getText().toString().trim();
        if(TextUtils.isEmpty(mobile)) {
            this.showToast("\u8BF7\u8F93\u5165\u624B\u673A\u53F7");
            SystemUtils.showSoftKeyBoard(this, this.mMobileText);
        } else if(!TextUtils.isDigitsOnly(mobile) || mobile.length() != 11) {
            this.showToast("\u624B\u673A\u53F7\u5E94\u4E3A11\u4F4D\u6570\u5B57");
            SystemUtils.showSoftKeyBoard(this, this.mMobileText);
        } else if(TextUtils.isEmpty(cardnum) || !TextUtils.isDigitsOnly(cardnum)) {
            this.showToast("\u8BF7\u8F93\u5165\u6709\u6548\u7684\u5361\u53F7");
            SystemUtils.showSoftKeyBoard(this, this.mCardNumText);
        } else if(TextUtils.isEmpty(idnum) || idnum.length() != 18) {
            this.showToast("\u8BF7\u8F93\u5165\u8EAB\u4EFD\u8BC1\u53F7");
            SystemUtils.showSoftKeyBoard(this, this.mIdText);
        } else if(TextUtils.isEmpty(cardname)) {
            this.showToast("\u8BF7\u8F93\u5165\u5F00\u6237\u59D3\u540D");
            SystemUtils.showSoftKeyBoard(this, this.mCardNameText);
        } else {
            // Unlike the saved-card path, this sends the full phone number, card name and ID
            // number instead of the last four phone digits.
            params = new String[]{"order_id", this.mOrderId, "order_type", OrderTypeUtils.getOrderType(this.mOrderType), "cellphone", mobile, "card_num", cardnum, "card_name", cardname, "id_card", idnum};
        }

        return params;
    }

    @Override
    protected String getSubmitTitle() {
        return "\u786E\u8BA4\u63D0\u4EA4";
    }

    @Override
    protected String getSubmitUrl() {
        return "/ssl/api/vip/paid/unionpay";
    }

    @Override
    protected void initContentViews(View view) {
    }
}
