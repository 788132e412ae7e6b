/*
 * Screen for a single service, built from an info fragment and a comment fragment added into the
 * first and second containers. onContinueCreate builds both fragments and looks up the action bar
 * views, then turns the navigation button into a share button. The info fragment gets the service
 * id through its arguments and loads the detail. It then calls onLoaded back, which stores the
 * item, shows the action bar and wires the consult and order buttons. showShare reads
 * mServiceDetail, so it relies on onLoaded having run. onResume and onPause pass the same event
 * key to com.g.a.g.
 */
package me.garsavio.yuerapp.services.views;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.base.sns.GarsavioShareDialog;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.yuerapp.circle.model.CircleConstants;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.services.model.ServiceItem;

@ContentView(id = R.layout.service_detail_activity)
public class ServiceDetailActivity extends CYSupportActivity implements ServiceLoadedCallback {

    /**
     * Filled from the service_id extra by the processor, and zero when the extra is absent.
     */
    @IntentArgs(key = "service_id")
    int mServiceId;
    private DragLayout draglayout;

    /**
     * Loads the service detail and reports it back to this activity through onLoaded.
     */
    ServiceInfoFragment fragment1;

    ServiceCommentFragment fragment2;

    /**
     * Null until onLoaded stores the info fragment's result.
     */
    ServiceItem mServiceDetail;
    private TextView mBuyBtn;
    @IntentArgs(key = "arg_is_from_ad")
    public boolean isFromAd = false;

    private View actionBar;
    private View mCounselingBtn;
    private ImageView mCounselingIcon;
    private TextView mCounselingText;

    private void initView() {
        fragment1 = new ServiceInfoFragment();
        fragment2 = new ServiceCommentFragment();

        // The info fragment reads service_id from these arguments in onViewCreated to build its
        // request.
        Bundle bundle = new Bundle();
        bundle.putInt("service_id", mServiceId);
        fragment1.setArguments(bundle);
        fragment1.setServiceDetaillLoadedCallback(this);

        // Both fragments are added in one transaction, so they are committed together.
        getSupportFragmentManager().beginTransaction().add(R.id.first, fragment1)
                .add(R.id.second, fragment2).commit();

        ServiceDetailDragListener result = new ServiceDetailDragListener(this);
        this.draglayout = (DragLayout) findViewById(R.id.draglayout);
        this.draglayout.setNextPageListener(result);

        this.actionBar = findViewById(R.id.service_action_bar);
        this.mCounselingBtn = findViewById(R.id.counseling_btn);
        this.mCounselingIcon = (ImageView) findViewById(R.id.counseling_btn_icon);
        this.mCounselingText = (TextView) findViewById(R.id.counseling_btn_text);

        this.mBuyBtn = (TextView) findViewById(R.id.buy_btn);
    }

    final void showShare() {
        GarsavioShareDialog shareDialog = new GarsavioShareDialog();
        shareDialog.setContext(this);
        // Uses the first image URL when the list is non-empty, and otherwise the app's share image
        // string.
        String img = mServiceDetail.images != null && mServiceDetail.images.size() > 0 ? mServiceDetail.images.get(0).imageUrl : getString(R.string.app_share_image);
        // Caps the intro at 30 chars: a 45-char introduction becomes its first 30, while a 20-char
        // one is kept whole.
        String intro = mServiceDetail.shortIntroduction.length() > 30 ? mServiceDetail.shortIntroduction.substring(0, 30) : mServiceDetail.shortIntroduction;
        // Each share target gets the name, intro, image and share URL, but the weibo entry takes
        // no title. The collection entry passes the id as a string along with the current
        // collected state.
        shareDialog.addWeixinFriendsShare(mServiceDetail.name, intro, img, mServiceDetail.shareUrl, null)
                .addWeixinSessionShare(mServiceDetail.name, intro, img, mServiceDetail.shareUrl, null)
                .addQQShare(mServiceDetail.name, intro, img, mServiceDetail.shareUrl, null)
                .addQZoneShare(mServiceDetail.name, intro, img, mServiceDetail.shareUrl, null)
                .addWeiboShare(intro, img, mServiceDetail.shareUrl, null)
                .addCollection(mServiceDetail.id + "", CircleConstants.COLLECTION_TYPE_SERVICE, mServiceDetail.hasCollected, new ServiceCollectionListener(this))
                .show(getSupportFragmentManager(), "topic_show_share");
    }
    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        this.initView();
        this.setTitle("服务详情");
        // The navigation image button is reused as the share button here, and onLoaded makes it
        // visible once data arrives.
        ImageButton btn = getCYSupportActionBar().getNaviImgBtn();
        btn.setImageResource(R.drawable.actionbar_share_icon);
        btn.setOnClickListener(new ServiceShareClickListener(this));

    }

    @Override
    public void onLoaded(ServiceItem detailData) {
        // The button is made visible even when detailData is null.
        getCYSupportActionBar().getNaviImgBtn().setVisibility(View.VISIBLE);
        mServiceDetail = detailData;
        if (mServiceDetail != null) {
            actionBar.setVisibility(View.VISIBLE);
            // Only a positive resource id replaces the icon, so 0 or less keeps the layout's icon.
            int imageId = mServiceDetail.getCounselingDrawableId();
            if (imageId > 0) {
                mCounselingIcon.setImageResource(imageId);
            }
            mCounselingText.setText(mServiceDetail.getCounselingText());
            mCounselingBtn.setOnClickListener(new ServiceContactClickListener(this));
            mBuyBtn.setOnClickListener(new ServiceOrderClickListener(this));
        } else {
            actionBar.setVisibility(View.GONE);
        }
        // 如果是自己提供的服务，就不显示详情页的底栏
        UserSession uSession = UserSession.getInstance(this);
        if ((uSession != null) && (uSession.userId == mServiceDetail.provider.id)) {
            actionBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Uses the same key as onResume, pairing the two calls.
        com.g.a.g.c("app_ServiceDetail_time");
    }

    @Override
    public void onResume() {
        super.onResume();
        com.g.a.g.b(this, "app_ServiceDetail_time");
    }



}
