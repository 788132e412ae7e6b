/*
 * Runs the union pay screen for a saved card and acts as the template that UnionPayAddCardActivity
 * overrides to pay with a new card. On resume it either requests the user's bank card info or,
 * when that info came in through the intent, builds the form. updateViews inflates the layout from
 * getContentLayout into the content container and fills it through overridable hooks for the hint,
 * the submit title and the initial card. The confirm button runs pay, which validates input
 * through getSubmitParams and posts it to getSubmitUrl. The chosen card number is kept as the tag
 * on mAddCardLayout and read back at submit time. A payment_succeed broadcast for the same order
 * id closes the screen.
 */
package me.garsavio.GarsavioDoctor.Activities.Payment.UnionPay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Dialog.SelectUnionCardDialogFragment;
import me.garsavio.GarsavioDoctor.Dialog.UnionCardCallback;
import me.garsavio.base.fragment.RetryCallback;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.data.payment.OrderType;
import me.garsavio.GarsavioDoctor.data.payment.OrderTypeUtils;
import me.garsavio.GarsavioDoctor.data.payment.UnionCard;
import me.garsavio.GarsavioDoctor.data.payment.UnionCardInfo;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.G7Annotation.Annotation.BroadcastResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.request.HttpMethod;
import me.garsavio.G7Annotation.Utils.ClickUtils;
import me.garsavio.G7Annotation.Utils.ViewBinder;

@ContentView(idStr = "activity_union_main")
@URLRegister(url = "garsavio://pay/union/pay")
public class UnionPayActivity extends CYSupportNetworkActivity
        implements UnionCardCallback, RetryCallback {

    public static final String ORDER_TYPE_BALANCE = "balance";
    public static final String ORDER_TYPE_ASK = "ask";
    public static final String ORDER_TYPE_VIP = "vip";

    @ViewBinding(idStr = "unionpay_linearlayout_content")
    protected LinearLayout mContentLayout;
    @ViewBinding(idStr = "unionmain_edittext_mobile_last_4_digits")
    protected EditText mMobileLast4Digits;
    @ViewBinding(idStr = "unionpay_button_confirm", click = "pay")
    protected Button mSubmit;
    @ViewBinding(idStr = "unionmain_linearlayout_card", click = "showAddCardLayout")
    protected View mAddCardLayout;
    @IntentArgs(key = "h14")
    protected String mOrderId;
    @IntentArgs(key = "hw19")
    protected OrderType mOrderType;
    /**
     * Card info from the intent. When it is absent the field stays null, so onResume fetches it
     * instead of building the form.
     */
    @IntentArgs(key = "hw20")
    protected UnionCardInfo mUserUnionCardInfo = null;
    /**
     * Passed on unchanged under hw23 by addUnionCardClicked and paymentReturned.
     */
    @IntentArgs(key = "hw23")
    protected boolean mPaymentNeedSuccBroadcast;

    @Override
    public void addUnionCardClicked() {
        // Passes the same four values under the same keys (hw19, h14, hw20, hw23) to NV.o with
        // UnionPayAddCardActivity. The boolean is boxed for the varargs call.
        NV.o(this, UnionPayAddCardActivity.class, "hw19", this.mOrderType, "h14", this.mOrderId, "hw20", this.mUserUnionCardInfo, "hw23", Boolean.valueOf(this.mPaymentNeedSuccBroadcast));
    }

    protected void fetchData() {
        // Shows the loading state before requesting the card list. The response goes to
        // BankCardFetchListener, and onRetryClicked calls this method again.
        this.getLoadingFragment().showLoading();
        new ObjectRequest("/ssl/api/vip/user/bank_card", UnionCardInfo.class, new BankCardFetchListener(this)).sendOperation(this.getScheduler());
    }

    protected int getContentLayout() {
        return LayoutRes.view_union_pay_main;
    }

    protected String getPayHint() {
        // Requires mUserUnionCardInfo to be set. The add-card subclass returns the normal-pay hint
        // instead.
        return this.mUserUnionCardInfo.getFastPayHint();
    }

    protected String[] getSubmitParams() {
        String[] params;
        String cardNum;
        String mobilelast4digits;
        // initContentViews or unionCardSelected stored the card number as the view tag. It is
        // still null if the card list was empty and no card was picked.
        cardNum = ((String)this.mAddCardLayout.getTag());
        mobilelast4digits = this.mMobileLast4Digits.getText().toString().trim();
        // Returns null after a toast on bad input, which pay treats as do-not-submit. Example: "
        // 1234 " trims to "1234" and passes; "12a4" fails the digit check and "123" fails the
        // length check.
        if(TextUtils.isEmpty(mobilelast4digits)) {
            this.showToast("\u8BF7\u8F93\u5165\u624B\u673A\u540E\u56DB\u4F4D");
            params = null;
        }
        else {
            if(!TextUtils.isDigitsOnly(mobilelast4digits) || mobilelast4digits.length() != 4) {
                this.showToast("\u8BF7\u8F93\u5165\u60A8\u624B\u673A\u53F7\u7801\u540E\u56DB\u4F4D");
                params = null;
            }
            else {
                // Keys and values alternate, so even indexes hold field names and odd indexes
                // their values.
                params = new String[]{"order_id", this.mOrderId, "order_type", OrderTypeUtils.getOrderType(this.mOrderType), "cellphone4", mobilelast4digits, "card_num", cardNum};
            }
        }
        return params;
    }

    protected String getSubmitTitle() {
        return "\u4E00\u952E\u652F\u4ED8";
    }

    protected String getSubmitUrl() {
        return "/ssl/api/vip/paid/unionpay/fast";
    }

    protected void initContentViews(View view) {
        // Preselects the first saved card. Its full number goes into the tag that is read at
        // submit time, and only the masked number is displayed. With an empty card list nothing is
        // preselected.
        if(this.mUserUnionCardInfo.getCards().size() != 0) {
            this.mAddCardLayout.setTag(this.mUserUnionCardInfo.getCards().get(0).getCardNum());
            ((TextView)view.findViewById(IdRes.unionmain_textview_card_num)).setText(this.mUserUnionCardInfo.getCards().get(0).getCardNumMask());
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        this.setTitle(StringRes.union_card_pay);
        this.getLoadingFragment().setCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Card info passed in the intent skips the request and builds the form at once. onResume
        // runs on every return to this screen, so the content is rebuilt each time.
        if(this.mUserUnionCardInfo == null) {
            this.fetchData();
        }
        else {
            this.updateViews();
        }
    }

    @Override  // me.garsavio.GarsavioDoctor.Fragment.Base.LoadingCallback
    public void onRetryClicked() {
        this.fetchData();
    }

    // used by @ViewBinding(click = ...)
    public void pay(View view) {
        String url = this.getSubmitUrl();
        String[] params = this.getSubmitParams();
        // A null array means validation failed and a toast has already been shown, so nothing is
        // sent.
        if(params != null) {
            // Disabling the button and showing a non-cancelable progress dialog keeps the same
            // order from being submitted twice while the POST runs. PayResponseListener receives
            // the FastPayResult.
            this.mSubmit.setEnabled(false);
            ProgressDialogFragment pdf = new ProgressDialogFragment().setTitle(this.getString(StringRes.submitting));
            pdf.setCancelable(false);
            this.showDialog(pdf, "submitting");
            new ObjectRequest(url, UnionPayActivity$FastPayResult.class, params, HttpMethod.POST, new PayResponseListener(this)).sendOperation(this.getScheduler());
        }
    }

    protected void paymentReturned() {
        // Finishes this screen and passes the same order and card extras to NV.o with
        // UnionPayWaittingActivity.
        this.finish();
        NV.o(this, UnionPayWaittingActivity.class, "hw19", this.mOrderType, "h14", this.mOrderId, "hw20", this.mUserUnionCardInfo, "hw23", Boolean.valueOf(this.mPaymentNeedSuccBroadcast));
    }

    @BroadcastResponder(action = "payment_succeed")
    public void paymentReturned(Context context, Intent intent) {
        // Only a broadcast for this screen's own order closes it. UnionPayResultActivity sends
        // this action with the order id under h14.
        if(intent.getStringExtra("h14").equals(this.mOrderId)) {
            this.finish();
        }
    }

    // used by @ViewBinding(click = ...)
    public void showAddCardLayout(View view) {
        // Passes this activity as the dialog's UnionCardCallback, which is implemented by
        // unionCardSelected and addUnionCardClicked.
        this.showDialog(new SelectUnionCardDialogFragment(this.mUserUnionCardInfo, this), "");
    }

    @Override  // me.garsavio.GarsavioDoctor.Dialog.UnionCardCallback
    public void unionCardSelected(UnionCard card) {
        // Replacing the tag changes which card number getSubmitParams sends. The visible text
        // shows only the masked form.
        this.mAddCardLayout.setTag(card.getCardNum());
        ((TextView)this.findViewById(IdRes.unionmain_textview_card_num)).setText(card.getCardNumMask());
    }

    protected void updateViews() {
        this.getLoadingFragment().hide();
        // Clearing first keeps repeated onResume calls from stacking copies of the layout.
        // Inflating with the container as root attaches the content to it.
        this.mContentLayout.removeAllViews();
        View view = this.getLayoutInflater().inflate(this.getContentLayout(), this.mContentLayout);
        // Binding and click wiring run over the newly inflated content, because its views do not
        // exist before inflation.
        ViewBinder.bindView(view, this);
        ClickUtils.p(view, this);
        // initContentViews and the hint lookup must come after inflation, since both look up views
        // inside the new content.
        this.initContentViews(view);

        ((TextView)this.findViewById(IdRes.unionpay_textview_hints)).setText(this.getPayHint());
        this.mSubmit.setText(this.getSubmitTitle());
    }

}
