/*
 * Shows one live session's details and drives sign-up for it. onCreate registers with EventBus and
 * requests the session by liveId. The LiveRoom held in mLiveDetailData feeds refreshView and
 * showActionBar, and the click handlers read it directly. A free session signs up at once; a paid
 * one opens a dialog whose pay button gets a CreateOrderClickListener. createOrder, getPayInfo and
 * pay send the order request, the pay-info request and a Weixin PayReq. A StatusCode event with
 * code 0 then triggers signUp.
 */
package me.garsavio.yuerapp.live.views;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.cyutil.garsavio.PreferenceStore;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.weixinhelper.WeixinHelper;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.live.model.LiveRoom;
import me.garsavio.yuerapp.live.request.CreateOrderRequest;
import me.garsavio.yuerapp.live.request.LiveDetailRequest;
import me.garsavio.yuerapp.live.request.SignUpRequest;
import me.garsavio.yuerapp.services.model.StatusCode;
import me.garsavio.yuerapp.services.model.WeixinPayParams;
import me.garsavio.yuerapp.services.request.PayRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(id = R.layout.activity_live_detail)
public class LiveDetailActivity extends CYSupportActivity {

    /**
     * Intent extra key for the session id; LiveListFragment sends it and the processor reads the
     * same string.
     */
    public static final String ARG_LIVE_ID = "live_id";
    /**
     * Caps the avatars drawn in refreshView. A session with 12 members shows 8 avatars, while
     * membersNum still shows attendance.
     */
    private static final int MAX_MEMBER_IMAGES = 8;
    @IntentArgs(key = ARG_LIVE_ID)
    protected String liveId;
    /**
     * Holds the open pay dialog so that showEnterForLiveDialog can dismiss it before building
     * another.
     */
    AlertDialog mDialog;
    @ViewBinding(id = R.id.live_performer_image)
    RoundedImageView performerImage;
    @ViewBinding(id = R.id.live_title)
    TextView liveTitle;
    @ViewBinding(id = R.id.live_performer)
    TextView livePerformer;
    @ViewBinding(id = R.id.live_performer_title)
    TextView livePerformerTitle;
    @ViewBinding(id = R.id.live_start_time)
    TextView liveStartTime;
    @ViewBinding(id = R.id.live_member_images)
    FrameLayout membersImageContainer;
    @ViewBinding(id = R.id.live_member_num)
    TextView membersNum;
    @ViewBinding(id = R.id.live_notice_title)
    TextView noticeTitle;
    @ViewBinding(id = R.id.live_notice)
    TextView notice;
    @ViewBinding(id = R.id.live_desc)
    TextView liveDesc;
    @ViewBinding(id = R.id.enter_for_btn)
    TextView enterForBtn;
    @ViewBinding(id = R.id.join_btn)
    TextView joinBtn;
    @ViewBinding(id = R.id.contact_btn_bar)
    View contactBar;
    @ViewBinding(id = R.id.finished_btn)
    TextView finishedBtn;
    /**
     * The loaded session; refreshView and showActionBar do nothing while it is null.
     */
    LiveRoom mLiveDetailData;

    /**
     * Sends a CreateOrderRequest for the given id; OrderResponseListener and OrderErrorListener2
     * handle the outcome.
     */
    final void createOrder(final String orderId) {
        CreateOrderRequest request = new CreateOrderRequest(orderId);
        request.setListener(new OrderResponseListener(this)).setErrorListener(new OrderErrorListener2(this)).send(this, this);
    }

    /**
     * Shows a loading dialog, then sends a PayRequest built from the order id and the fixed type
     * "live".
     */
    final void getPayInfo(final String orderId) {
        showProgressDialog(getString(R.string.loading));
        PayRequest request = new PayRequest(orderId, "live");
        request.setListener(new PaymentResponseListener(this)).setErrorListener(new OrderErrorListener(this)).send(this, this);
    }

    final void loadData(String liveId) {
        LiveDetailRequest request = new LiveDetailRequest(liveId);
        request.setListener(new DetailResponseListener(this)).setErrorListener(new DetailErrorListener(this)).send(this, this);
    }

    /**
     * Reached from intentToPaySuccess on code 0; it signs up with the activity's liveId, not an
     * order id.
     */
    private void onPaySuccess() {
        signUp(liveId);
    }

    /**
     * Stops with an error toast when prepayid is empty. It also stops with a not-installed toast
     * when the Weixin app is missing or its API is unsupported. Otherwise it copies the seven
     * server-supplied fields one for one into a PayReq and sends it.
     */
    final void pay(WeixinPayParams params) {
        if (TextUtils.isEmpty(params.prepayid)) {
            showToast("支付出错");
            return;
        }

        // The pay app id comes from WeixinHelper and is registered before the install check and
        // sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(this, WeixinHelper.getWXPayId(this), false);
        api.registerApp(WeixinHelper.getWXPayId(this));
        if (!api.isWXAppInstalled() || !api.isWXAppSupportAPI()) {
            showToast(getString(R.string.wechat_not_installed));
            return;
        }

        PayReq req = new PayReq();
        req.appId = params.appidStr;
        req.partnerId = params.partnerid;
        req.prepayId = params.prepayid;
        req.packageValue = params.packageStr;
        req.nonceStr = params.noncestr;
        req.timeStamp = params.timestamp;
        req.sign = params.sign;

        api.sendReq(req);
    }

    /**
     * Null or empty strings are shown as blank text. When creator is null, the performer block is
     * skipped and those views keep their earlier content.
     */
    final void refreshView() {
        if (mLiveDetailData == null)
            return;
        if (mLiveDetailData.creator != null) {
            this.performerImage.setImageURL(mLiveDetailData.creator.portrait, this);
            this.livePerformer.setText(
                    !TextUtils.isEmpty(mLiveDetailData.creator.nickname) ? mLiveDetailData.creator.nickname : "");
            this.livePerformerTitle.setText(
                    !TextUtils.isEmpty(mLiveDetailData.creator.title) ? mLiveDetailData.creator.title : "");
        }
        this.liveTitle.setText(!TextUtils.isEmpty(mLiveDetailData.title) ? mLiveDetailData.title : "");
        this.liveStartTime.setText(!TextUtils.isEmpty(mLiveDetailData.startTime) ? mLiveDetailData.startTime : "");
        // Old avatars are removed first, so a repeated refresh does not stack them.
        this.membersImageContainer.removeAllViews();
        int memberViewWidth = -1;
        int count = Math.min(mLiveDetailData.members.size(), MAX_MEMBER_IMAGES);
        for (int i = 0; i < count; i++) {
            View avatarItemView = LayoutInflater.from(this).inflate(R.layout.view_live_detail_members_image, null);
            RoundedImageView headImage = (RoundedImageView) avatarItemView.findViewById(R.id.nick_image);
            headImage.setImageURL(mLiveDetailData.members.get(i).portrait, this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            this.membersImageContainer.addView(avatarItemView, params);

            // Only the first avatar is measured. measure(0, 0) passes UNSPECIFIED specs, so the
            // view reports its natural width, which is reused for the later avatars inflated from
            // the same layout.
            if (memberViewWidth == -1) {
                avatarItemView.measure(0, 0);
                memberViewWidth = avatarItemView.getMeasuredWidth();
            }

            // avatars overlap by half of their width
            params.leftMargin = (int) (0.5 * i * memberViewWidth);
        }
        //set member num txt
        String memberNum = String.format(getResources().getString(R.string.live_menbers_num), mLiveDetailData.attendance);
        this.membersNum.setText(memberNum);

        // Only the status "cancel" switches the heading; every other status, null included, uses
        // the normal notice heading.
        if ("cancel".equals(mLiveDetailData.status))
            this.noticeTitle.setText(getResources().getString(R.string.cancel_title));
        else
            this.noticeTitle.setText(getResources().getString(R.string.notice_title));
        this.notice.setText(!TextUtils.isEmpty(mLiveDetailData.notice) ? mLiveDetailData.notice : "");
        this.liveDesc.setText(!TextUtils.isEmpty(mLiveDetailData.desc) ? mLiveDetailData.desc : "");
        showActionBar();
    }

    /**
     * Chooses which of the four bottom controls is visible. The creator sees only the contact bar.
     * For a signed-up user, starting, ongoing and finished show the join button, and cancel shows
     * the finished button with cancel text. Otherwise, starting shows the enter button with the
     * price, and cancel, finished and ongoing show the finished button. Any other status leaves
     * the visibilities as they were.
     */
    private void showActionBar() {
        if (mLiveDetailData == null)
            return;
        UserSession session = UserSession.getInstance(this);
        // A null creator means no user is treated as presenter.
        boolean isLivePresenter = mLiveDetailData.creator != null &&
                mLiveDetailData.creator.id == session.userId;

        if (isLivePresenter) {
            this.enterForBtn.setVisibility(View.GONE);
            this.joinBtn.setVisibility(View.GONE);
            this.contactBar.setVisibility(View.VISIBLE);
            this.finishedBtn.setVisibility(View.GONE);
        } else {
            if (mLiveDetailData.hasSignUp) {
                switch (mLiveDetailData.status) {
                    case "starting":
                    case "ongoing":
                    case "finished":
                        this.enterForBtn.setVisibility(View.GONE);
                        this.joinBtn.setVisibility(View.VISIBLE);
                        this.contactBar.setVisibility(View.GONE);
                        this.finishedBtn.setVisibility(View.GONE);
                        break;
                    case "cancel":
                        this.enterForBtn.setVisibility(View.GONE);
                        this.joinBtn.setVisibility(View.GONE);
                        this.contactBar.setVisibility(View.GONE);
                        this.finishedBtn.setVisibility(View.VISIBLE);
                        this.finishedBtn.setText(R.string.live_detail_cancel);
                        break;
                }
            } else {
                switch (mLiveDetailData.status) {
                    case "starting":
                        this.enterForBtn.setVisibility(View.VISIBLE);
                        this.joinBtn.setVisibility(View.GONE);
                        this.contactBar.setVisibility(View.GONE);
                        this.finishedBtn.setVisibility(View.GONE);
                        this.enterForBtn
                                .setText(String.format(getResources().getString(R.string.live_enter_for_money), mLiveDetailData.price));
                        break;
                    case "cancel":
                    case "finished":
                    case "ongoing":
                        this.enterForBtn.setVisibility(View.GONE);
                        this.joinBtn.setVisibility(View.GONE);
                        this.contactBar.setVisibility(View.GONE);
                        this.finishedBtn.setVisibility(View.VISIBLE);
                        if ("cancel".equals(mLiveDetailData.status))
                            this.finishedBtn.setText(R.string.live_detail_cancel);
                        else
                            this.finishedBtn.setText(R.string.live_detail_finished);
                        break;
                }
            }

        }
    }

    /**
     * Builds the paid sign-up dialog from creator.nickname and price.
     */
    private void showEnterForLiveDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_enter_for_live, null);
        TextView dialogTitle = (TextView) dialogView.findViewById(R.id.title);
        TextView enterForMoney = (TextView) dialogView.findViewById(R.id.money);
        TextView payBtn = (TextView) dialogView.findViewById(R.id.pay_btn);

        dialogTitle.setText(String.format(getResources().getString(R.string.live_enter_for_dialog_title), mLiveDetailData.creator.nickname));

        String moneyText = String.format(getResources().getString(R.string.live_enter_for_dialog_money), mLiveDetailData.price);
        SpannableString spannableString = new SpannableString(moneyText);
        ForegroundColorSpan black = new ForegroundColorSpan(getResources().getColor(R.color.color_333333));
        ForegroundColorSpan price = new ForegroundColorSpan(getResources().getColor(R.color.color_ff4866));
        // The first four characters are dark and the rest takes the price colour; the last
        // character gets its own span of that colour. For a 10-character text the spans cover 0–4,
        // 4–9 and 9–10.
        spannableString.setSpan(black, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(price, 4, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff4866)), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        enterForMoney.setText(spannableString);

        // mDialog keeps the created dialog so that the next call can dismiss it first.
        payBtn.setOnClickListener(new CreateOrderClickListener(this));
        mDialog = builder.setView(dialogView).create();
        mDialog.show();
    }

    /**
     * Sends a SignUpRequest; the success listener is also given the live id.
     */
    private void signUp(String liveId) {
        SignUpRequest request = new SignUpRequest(liveId);
        request.setListener(new SignUpResponseListener(this, liveId))
                .setErrorListener(new SignUpErrorListener(this))
                .send(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before loadData and lasts until onDestroy, so StatusCode events
        // posted in between reach intentToPaySuccess.
        EventBus.getDefault().register(this);
        setTitle("live 详情");
        loadData(liveId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @ClickResponder(id = R.id.member_list)
    protected void openMembersList(View view) {
        // The participants screen takes the id under "arg_live_id"; the string concatenation turns
        // a null id into "null".
        new IntentEx(this, LiveParticipantsActivity.class)
                .putKeyValueExtras("arg_live_id", "" + liveId)
                .startActivity(this);
    }

    @ClickResponder(id = R.id.enter_for_btn)
    protected void enterForLive(View view) {
        // Free sessions skip payment and sign up at once; paid ones go through the pay dialog.
        if (mLiveDetailData.isFree) {
            signUp(liveId);
        } else {
            showEnterForLiveDialog();
        }
    }

    /**
     * Runs on the main thread because it shows toasts and may send a request. Code 0 signs up,
     * each listed negative code shows its own toast, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void intentToPaySuccess(StatusCode code) {

        switch (code.code) {
            case 0:
                onPaySuccess();
                break;
            case -1:
                showToast("支付出错");
                break;
            case -2:
                showToast("取消付款,支付未完成");
                break;
            case -3:
                showToast("付款失败");
                break;
            case -4:
                showToast("没有权限");
                break;
            case -5:
                showToast("不支持微信支付");
                break;
        }
    }

    @ClickResponder(id = R.id.join_btn)
    protected void joinLive(View view) {
        // Sends the chat room id, not liveId, under "arg_live_id"; joinContactLive sends the same
        // extras.
        IntentEx intent = new IntentEx(this, LiveConversationActivity.class);
        intent.putKeyValueExtras("arg_live_id", mLiveDetailData.chatroomId)
                .putKeyValueExtras("arg_live_title", mLiveDetailData.title)
                .putKeyValueExtras("arg_live_presenter_id", mLiveDetailData.creator.id)
                .putKeyValueExtras("arg_speak", mLiveDetailData.speak)
                .putKeyValueExtras("arg_live_owner", mLiveDetailData.ownerId)
                .startActivity(this);
    }

    @ClickResponder(id = R.id.contact_join_btn)
    protected void joinContactLive(View view) {
        IntentEx intent = new IntentEx(this, LiveConversationActivity.class);
        intent.putKeyValueExtras("arg_live_id", mLiveDetailData.chatroomId)
                .putKeyValueExtras("arg_live_title", mLiveDetailData.title)
                .putKeyValueExtras("arg_live_presenter_id", mLiveDetailData.creator.id)
                .putKeyValueExtras("arg_speak", mLiveDetailData.speak)
                .putKeyValueExtras("arg_live_owner", mLiveDetailData.ownerId)
                .startActivity(this);
    }

    @ClickResponder(id = R.id.contact_btn)
    protected void contact(View view) {
        // ACTION_DIAL opens the dialer with the stored service number filled in and leaves placing
        // the call to the user.
        Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + PreferenceStore.getServicePhone(this)));
        startActivity(it);
    }

}
