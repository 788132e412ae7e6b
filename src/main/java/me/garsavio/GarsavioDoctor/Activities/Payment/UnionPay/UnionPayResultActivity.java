/*
 * Shows the outcome of a union pay order whose state arrives through the intent, without a fetch
 * of its own. showContentView picks one of three states from mOrderState: success when mSuccess is
 * set, failure when mHint is 1, and processing otherwise. Each state fills the shared result
 * layout with a title, order details and back buttons that depend on the order type. The back
 * buttons and the system back key lead to other screens according to mOrderType. Leaving a
 * finished order sends a local payment_succeed broadcast, which makes UnionPayActivity close the
 * pay screen for that order. For balance orders that are still processing, the balance is
 * requested and can be refreshed.
 */
package me.garsavio.GarsavioDoctor.Activities.Payment.UnionPay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.yuerapp.askdoctor.InquiryRecordActivity;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.GarsavioDoctor.Activities.MediaCenter.RechargeActivity;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.yuerapp.askdoctor.ClinicDoctorHomeActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.data.payment.OrderType;
import me.garsavio.GarsavioDoctor.data.payment.UnionCardInfo;
import me.garsavio.model.f.request.GetBalanceRequest;
import me.garsavio.model.account.User;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.G7Annotation.Utils.ClickUtils;
import me.garsavio.G7Annotation.Utils.ViewBinder;

@ContentView(idStr = "activity_union_main")
@URLRegister(url = "garsavio://pay/union/pay")
public class UnionPayResultActivity extends CYSupportNetworkActivity {

    @ViewBinding(idStr = "unionpay_linearlayout_content")
    protected LinearLayout mContentLayout;
    /**
     * -1 until a balance is known. The display turns any value not above 0 into 0.
     */
    protected int mBalance;
    @IntentArgs(key = "h14")
    protected String mOrderId;
    /**
     * Its mSuccess and mHint fields decide which state is shown and how the back key behaves.
     */
    @IntentArgs(key = "hw21")
    protected UnionPayWaittingActivity$OrderStateResult mOrderState;
    @IntentArgs(key = "hw19")
    protected OrderType mOrderType;
    @IntentArgs(key = "hw20")
    protected UnionCardInfo mUserUnionCardInfo;


    public UnionPayResultActivity() {
        super();
        this.mBalance = -1;
    }

    @ClickResponder(idStr = "unionpayresult_button_back0")
    public void firBackButtonClicked(View view) {
        // First back button. Problem orders go back to the pay screen with the same order and card
        // extras, balance orders go to RechargeActivity, and VIP orders go to mainActivityClass
        // with f0 set to 4. Any other type does nothing.
        if(this.mOrderType == OrderType.ORDER_TYPE_PROBLEM || this.mOrderType == OrderType.ORDER_TYPE_PROBLEM_TO_DOCTOR) {
            NV.of(this, 0x4000000, UnionPayActivity.class, "hw19", this.mOrderType, "h14", this.mOrderId, "hw20", this.mUserUnionCardInfo);
        }
        else if(this.mOrderType == OrderType.ORDER_TYPE_BALANCE) {
            NV.of(this, 0x4000000, RechargeActivity.class);
        }
        else if(this.mOrderType == OrderType.ORDER_TYPE_VIP) {
            NV.o(this, this.mainActivityClass(), "f0", Integer.valueOf(4));
        }
    }

    /**
     * Overridable hook that lets a subclass point both back handlers at a different main screen.
     */
    protected Class<?> mainActivityClass() {
        return MainTabActivity.class;
    }

    @Override
    public void onBackPressed() {
        // While the order is still processing (no success and mHint not 1), back works normally.
        // Otherwise the screen finishes and a broadcast carries the order id and success flag, so
        // the UnionPayActivity for this order also finishes.
        if(!this.mOrderState.mSuccess && this.mOrderState.mHint != 1) {
            super.onBackPressed();
        }
        else {
            this.finish();
            Intent intent = new Intent();
            intent.setAction("payment_succeed");
            intent.putExtra("h14", this.mOrderId);
            intent.putExtra("hw22", this.mOrderState.mSuccess);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        this.setTitle(StringRes.union_card_pay);
        // The content view is the same activity_union_main layout the pay screen uses, so its
        // confirm button and hint area are hidden here.
        this.findViewById(IdRes.unionpay_button_confirm).setVisibility(View.GONE);
        this.findViewById(IdRes.unionpay_linearlayout_hints).setVisibility(View.GONE);
        // Everything needed arrives as intent args, so the content is shown at once instead of
        // after a request.
        this.showContentView();
    }

    @ClickResponder(idStr = "unionpayresult_textview_payviaalipay")
    public void payViaAlipay(View view) {
        // Sends the same action as a finished order, but with hw22 false and the extra hw24 set to
        // true. The pay screen for this order id still closes.
        this.finish();
        Intent intent = new Intent();
        intent.setAction("payment_succeed");
        intent.putExtra("h14", this.mOrderId);
        intent.putExtra("hw22", false);
        intent.putExtra("hw24", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    protected void queryBalance() {
        // BalanceResponseListener receives the result. The refresh button sends the same request
        // again.
        new GetBalanceRequest(new BalanceResponseListener(this)).sendOperation(this.getScheduler());
    }

    @ClickResponder(idStr = "unionpayresult_button_refresh_balance")
    public void refreshBalance(View view) {
        this.queryBalance();
    }

    @ClickResponder(idStr = "unionpayresult_button_back1")
    public void secBackButtonClicked(View view) {
        // Second back button. Problem orders go to InquiryRecordActivity, problem-to-doctor orders
        // go to ClinicDoctorHomeActivity, and balance orders go to mainActivityClass. VIP orders
        // get a single title, so this button is hidden for them.
        if(this.mOrderType == OrderType.ORDER_TYPE_PROBLEM) {
            NV.of(this, 0x4000000, InquiryRecordActivity.class);
        }
        else if(this.mOrderType == OrderType.ORDER_TYPE_PROBLEM_TO_DOCTOR) {
            NV.of(this, 0x4000000, ClinicDoctorHomeActivity.class);
        }
        else if(this.mOrderType == OrderType.ORDER_TYPE_BALANCE) {
            NV.o(this, this.mainActivityClass());
        }
    }

    protected void showBackButtons(View view) {
        // Problem, problem-to-doctor and balance orders get two titles and VIP orders get one. Any
        // other type passes none, which hides the button row.
        if(this.mOrderType == OrderType.ORDER_TYPE_PROBLEM) {
            this.showBackButtons(view, "\u8FD4\u56DE\u94F6\u8054\u652F\u4ED8\u9996\u9875", "\u8FD4\u56DE\u63D0\u95EE\u6392\u961F\u9875\u9762");
        }
        else if(this.mOrderType == OrderType.ORDER_TYPE_PROBLEM_TO_DOCTOR) {
            this.showBackButtons(view, "\u8FD4\u56DE\u94F6\u8054\u652F\u4ED8\u9996\u9875", "\u8FD4\u56DE\u5411\u533B\u751F\u63D0\u95EE\u9875\u9762");
        }
        else if(this.mOrderType == OrderType.ORDER_TYPE_BALANCE) {
            this.showBackButtons(view, "\u8FD4\u56DE\u8D26\u6237\u4F59\u989D\u9875", "\u8FD4\u56DE\u4F1A\u5458\u4E2D\u5FC3");
        }
        else if(this.mOrderType == OrderType.ORDER_TYPE_VIP) {
            this.showBackButtons(view, "\u8FD4\u56DE\u4F1A\u5458\u4E2D\u5FC3");
        }
    }

    protected void showBackButtons(View parentView, String... titles) {

        // A call with no titles arrives as an empty array and hides the row. Example: one title
        // shows only back0 with that text; two titles also show back1 with the second; any further
        // titles are ignored.
        if(titles != null && titles.length != 0) {
            View backButtonsLayout=parentView.findViewById(IdRes.unionpayresult_linearlayout_navi_buttons);
            backButtonsLayout.setVisibility(View.VISIBLE);
            if(titles.length > 1) {
                parentView.findViewById(IdRes.unionpayresult_button_back1).setVisibility(View.VISIBLE);
                TextView back1Text = (TextView) parentView.findViewById(IdRes.unionpayresult_button_back1);
                back1Text.setText(titles[1]);
            }
            else {
                parentView.findViewById(IdRes.unionpayresult_button_back1).setVisibility(View.GONE);
            }
            TextView back0Text = (TextView)parentView.findViewById(IdRes.unionpayresult_button_back0);
            back0Text.setText(titles[0]);
        }
        else {
            parentView.findViewById(IdRes.unionpayresult_linearlayout_navi_buttons).setVisibility(View.GONE);
        }
    }

    protected void showContentView() {
        this.getLoadingFragment().hide();
        this.mContentLayout.removeAllViews();
        View parentView = this.getLayoutInflater().inflate(LayoutRes.view_union_pay_result, this.mContentLayout);
        // Success takes priority: an order with mSuccess true shows the success view even when
        // mHint is 1.
        if(this.mOrderState.mSuccess) {
            this.showSuccessView(parentView);
        }
        else if(this.mOrderState.mHint == 1) {
            this.showFailedView(parentView);
        }
        else {
            this.showProcessingView(parentView);
        }
        // Binding and click wiring run after the state view is filled. The state methods look
        // views up directly, so they do not depend on this step.
        ViewBinder.bindView(parentView, this);
        ClickUtils.p(parentView, this);
    }

    protected void showFailedView(View parentView) {
        // The failure view takes its status text from mOrderState, shows the failed section and
        // hides the balance section.
        this.showTitle(DrawableRes.icon_close_red, "\u652F\u4ED8\u5931\u8D25", parentView);
        this.showOrderDetail(String.format("\u8BA2\u5355\u53F7: %s", this.mOrderId), this.mOrderState.getOrderStatus(), parentView);
        this.showBackButtons(parentView);
        this.findViewById(IdRes.unionpayresult_linearlayout_failed).setVisibility(View.VISIBLE);
        parentView.findViewById(IdRes.unionpayresult_linearlayout_balance).setVisibility(View.GONE);
    }

    protected void showOrderDetail(String orderText, String statusText, View parentView) {
        ((TextView)parentView.findViewById(IdRes.unionpayresult_textview_order)).setText(orderText);
        ((TextView)parentView.findViewById(IdRes.unionpayresult_textview_order_status)).setText(statusText);
    }

    protected void showProcessingView(View parentView) {
        this.showTitle(DrawableRes.icon_processing, "\u4EA4\u6613\u6B63\u5728\u5904\u7406\u4E2D", parentView);
        this.showOrderDetail(String.format("\u8BA2\u5355\u53F7: %s", this.mOrderId), this.mOrderState.getOrderStatus(), parentView);
        this.showBackButtons(parentView);
        if(this.mOrderType == OrderType.ORDER_TYPE_BALANCE) {
            String username = null;
            // Balance orders show who is logged in. Account type 1 or 2 shows the matching
            // logged_in_by string; any other type shows the nickname.
            User user = User.getUser(this);
            if(user.getAccountType() == 1) {
                username = this.getText(StringRes.logged_in_by_sina).toString();
            }
            else if(user.getAccountType() == 2) {
                username = this.getText(StringRes.logged_in_by_qq).toString();
            }
            else {
                username = user.getNickname();
            }
            ((TextView)this.findViewById(IdRes.unionpayresult_textview_balance_username)).setText(username);
            ((TextView)this.findViewById(IdRes.unionpayresult_textview_balance)).setText(String.format("%d\u5143", Integer.valueOf(this.mBalance > 0 ? this.mBalance : 0)));
            // The balance text uses mBalance only when it is positive. The initial -1 shows as 0
            // and a balance of 25 shows as 25.
            parentView.findViewById(IdRes.unionpayresult_linearlayout_balance).setVisibility(View.VISIBLE);
            // Requests a fresh balance each time this view is built.
            this.queryBalance();
        }
        else {
            parentView.findViewById(IdRes.unionpayresult_linearlayout_balance).setVisibility(View.GONE);
        }
    }

    protected void showSuccessView(View parentView) {
        this.showTitle(DrawableRes.icon_done_green, "\u5145\u503C\u6210\u529F", parentView);
        // For success the status text is fixed instead of taken from mOrderState.
        this.showOrderDetail(String.format("\u8BA2\u5355\u53F7: %s", this.mOrderId), "\u8BA2\u5355\u72B6\u6001: \u652F\u4ED8\u6210\u529F", parentView);
        parentView.findViewById(IdRes.unionpayresult_linearlayout_balance).setVisibility(View.GONE);
        // Back button titles are set only for orders other than the two problem types.
        if(this.mOrderType != OrderType.ORDER_TYPE_PROBLEM && this.mOrderType != OrderType.ORDER_TYPE_PROBLEM_TO_DOCTOR) {
            this.showBackButtons(parentView);
        }
    }

    protected void showTitle(int resid, String title, View parentView) {
        TextView titleView = (TextView)parentView.findViewById(IdRes.unionpayresult_textview_title);
        // Draws the icon to the left of the title text at its own intrinsic size.
        titleView.setCompoundDrawablesWithIntrinsicBounds(resid, 0, 0, 0);
        titleView.setText(title);
    }

}
