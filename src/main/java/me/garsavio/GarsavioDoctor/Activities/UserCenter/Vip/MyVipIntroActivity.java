/*
 * Shows the signed-in member's subscription details. Each onResume and each retry from the loading
 * fragment sends a GET to /api/vip/info/, with VipInfoCallback handling the reply. initViews takes
 * a VipInfo and fills the description cells, an optional banner, the subscription time and the
 * unsubscribe text, then reveals the scroll view. The title and the contact line are set once in
 * onContinueCreate. The two annotated click targets either open a cancel confirmation or dial the
 * number shown in their own text.
 */
package me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;
import me.garsavio.base.fragment.RetryCallback;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.Utility.FlurryLogger;
import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.model.dailyrequest.DailyRequestManager;
import me.garsavio.model.payment.VipDescItem;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.account.User;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.request.HttpMethod;

@URLRegister(url = "garsavio://mediacenter/my_vip_intro/")
@ContentView(idStr = "activity_my_vip_intro")
public class MyVipIntroActivity extends CYSupportNetworkActivity implements RetryCallback {

    @ViewBinding(click = "cancelVip", idStr = "my_vip_intro_textview_cancel")
    protected TextView mCancelButton;

    @ViewBinding(click = "contactGarsavio", idStr = "usercenter_vip_contact_garsavio")
    protected TextView mPhoneView;

    @ViewBinding(idStr = "usercenter_vip_banner")
    private me.garsavio.base.image.WebImageView mVipBanner;

    /**
     * Registers this activity as the retry target before showing the loading state, so a failed
     * load can lead to onRetryClicked and a refetch.
     */
    private void fetchVipIntro() {
        getLoadingFragment().setCallback(this);
        getLoadingFragment().showLoading();
        getScheduler().sendOperation(new ObjectRequest(
                "/api/vip/info/",
                me.garsavio.model.payment.VipInfo.class, new String[]{}, HttpMethod.GET,
                new VipInfoCallback(this, getApplication())
        ));
    }

    /**
     * The whole body sits in a try block, so any exception (for example a null description list or
     * a missing view) is only logged. Because revealing the scroll view is the last step, a
     * failure leaves the page hidden.
     */
    final void initViews(me.garsavio.model.payment.VipInfo info) {
        try {
            LinearLayout layout = (LinearLayout) findViewById(IdRes.my_vip_intro_linear_layout_desc);

            // Only add the description cells once
            if (layout.findViewById(IdRes.cell_vip_intro_desc) == null) {
                // fetchVipIntro runs on every resume, so this method can run many times; the id
                // lookup above is the guard, keyed on the description view of any already inflated
                // cell.
                for (VipDescItem item : info.getDescList()) {
                    // Inflating with a null parent means the layout_ attributes on the cell's root
                    // are not applied when it is added.
                    View view = LayoutInflater.from(this).inflate(LayoutRes.cell_vip_intro, null);
                    ((TextView) view.findViewById(IdRes.cell_vip_intro_title)).setText(item.getTitle());
                    ((TextView) view.findViewById(IdRes.cell_vip_intro_desc)).setText(item.getDesc());
                    layout.addView(view);
                }
            }

            if (info.getVipBanner() != null && !TextUtils.isEmpty(info.getVipBanner().url)) {
                mVipBanner.setVisibility(View.VISIBLE);
                mVipBanner.setImageURL(info.getVipBanner().url, this);
                ViewGroup.LayoutParams params = mVipBanner.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The server height is halved and then scaled by screen density, for example
                // height 300 at density 3.0 gives 150 * 3.0 = 450 px.
                params.height = (int) (info.getVipBanner().height/2 * this.getResources().getDisplayMetrics().density);
                mVipBanner.setLayoutParams(params);
            }
            ((TextView) findViewById(IdRes.my_vip_intro_text_view_subscribe_time)).setText(info.getSubscribeTimeInfo());

            String unsubscribeInfo;

            // On the carrier checked here, and only when unsubscribe text exists, auto-renew
            // decides both outputs: off hides the cancel button and blanks the text, which also
            // hides the how-to link below. On other devices the cancel button keeps its layout
            // visibility.
            if (me.garsavio.cyutil.os.DeviceInfo.getInstance(this).isChinaTelecom() && !TextUtils.isEmpty(info.getUnsubscribeInfo())) {
                mCancelButton.setVisibility(info.getAutoRenew()?View.VISIBLE:View.GONE);
                unsubscribeInfo = info.getAutoRenew()?info.getUnsubscribeInfo():"";
            } else {
                unsubscribeInfo = info.getUnsubscribeInfo();
            }

            TextView howToUnsubscribeView = (TextView) findViewById(IdRes.my_vip_intro_unsub_how);
            ((TextView) findViewById(IdRes.my_vip_intro_text_view_unsub_info)).setText(unsubscribeInfo);
            // The link is shown only while there is unsubscribe text.
            if (!TextUtils.isEmpty(unsubscribeInfo)) {
                howToUnsubscribeView.setVisibility(View.VISIBLE);
                howToUnsubscribeView.setOnClickListener(new UnsubscribeHowClickListener(this));
            } else {
                howToUnsubscribeView.setVisibility(View.GONE);
            }
            findViewById(IdRes.my_vip_intro_scroll_view).setVisibility(View.VISIBLE);
        } catch (Exception e) {
            FlurryLogger.debug(e);
        }
    }

    /**
     * Only builds and shows the confirmation; what happens on each button is left to
     * CancelVipDialogListener, which gets this activity.
     */
    public void cancelVip(View view) {
        AlertDialogFragment alertDialog = new AlertDialogFragment();
        alertDialog.setTitle("你确定取消订阅会员么？")
                .setButtons(getString(StringRes.ok), getString(StringRes.cancel))
                .setOnButtonClickListener(new CancelVipDialogListener(this));
        showDialog(alertDialog, "");
    }

    public void contactGarsavio(View view) {
        TextView v = (TextView) view;
        String number = v.getText().toString();
        // Keeps what follows the first colon, trimmed, so "label: 12345" becomes "12345". With no
        // colon, indexOf gives -1 and the whole text is kept.
        number = number.substring(number.indexOf(':') + 1).trim();
        MarketUtils.makeCall(this, number);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // Falls back to the fixed privileges title when the stored user has no button text.
        if (TextUtils.isEmpty(User.getUser(this).getVipButtonText())) {
            setTitle(StringRes.usercenter_vip_my_privileges);
        } else {
            setTitle(
                    User.getUser(this).getVipButtonText()
            );
        }
        String contactNumber = DailyRequestManager.getInstance().getContactNumber();
        // The text is written as prefix, ASCII colon, number, which matches the parse in
        // contactGarsavio. With no number known, the layout's own text stays and is what gets
        // parsed.
        if (!TextUtils.isEmpty(contactNumber)) {
            mPhoneView.setText(
                    "青禾客服电话: " + contactNumber
            );
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        fetchVipIntro();
    }

    @Override
    public void onRetryClicked() {
        fetchVipIntro();
    }


}
