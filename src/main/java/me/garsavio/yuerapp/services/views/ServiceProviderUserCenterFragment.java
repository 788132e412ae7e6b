/*
 * Shows a service provider's public profile page. The page has an image banner, name, avatar,
 * follower count, a follow or edit button, and a tabbed pager whose tabs depend on whether the
 * provider is an authenticated expert. The base class sends the request built by getInitRequest
 * and passes the UserProfile to onInitResponse, which stores it and calls refresh. refresh updates
 * the count and the button, rebuilds the pager and tabs through updateViewPagerUI, then fills
 * either the expert layout or the normal layout. Scrolling fades the action bar in over the
 * banner, and banner auto-scroll follows onResume and onPause. Many click, page and animation
 * listeners take this fragment and read its package-visible fields.
 */
package me.garsavio.yuerapp.services.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BannerFragmentEx;
import me.garsavio.widget.widget.CYAutoScrollViewPager;
import me.garsavio.widget.widget.GuideDotView;
import me.garsavio.widget.widget.HorizontalListView;
import me.garsavio.widget.widget.MatchListScrollView;
import me.garsavio.widget.widget.TabItem;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.config.BannerItem;
import me.garsavio.yuerapp.services.model.ProficientUserProfile;
import me.garsavio.yuerapp.services.model.RelatedExpert;
import me.garsavio.yuerapp.services.model.UserProfile;
import me.garsavio.yuerapp.services.request.PublicUserProfileRequest;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Field ids must stay in step with the assignments in
 * ServiceProviderUserCenterFragment$$Processor, which writes these fields directly.
 */
@ContentView(id = R.layout.fragment_service_provider_usercenter)
public class ServiceProviderUserCenterFragment
    extends ServiceTabsBaseFragment<UserProfile>
{
    /**
     * Lets onViewCreated reset the action bar transparency only once per fragment instance, even
     * when the view is created again.
     */
    private boolean isAlpha = false;

    @ViewBinding(id = R.id.circle_index_tabs)
    protected CommonTabLayout mCircleIndexTabs;

    @ViewBinding(id = R.id.service_list_action_bar)
    RelativeLayout ll_actionbar;

    @ViewBinding(id = R.id.root_view)
    MatchListScrollView mScrollView;

    @ViewBinding(id = R.id.action_bar_divider)
    View actionbar_divider;

    @ViewBinding(id = R.id.service_question_btn)
    ImageView mQuestionBtn;

    @ViewBinding(id = R.id.add_follow_btn)
    View mAddFollowBtn;

    @ViewBinding(id = R.id.add_follow_btn_text)
    TextView mAddFollowBtnText;

    public @ViewBinding(id = R.id.service_provider_usercenter_title)
    TextView mActionBarTitleTv;

    @ViewBinding(id = R.id.banner_dot)
    protected GuideDotView mBannerDotView;

    @ViewBinding(id = R.id.banner_viewpager)
    public CYAutoScrollViewPager mBannerPager;

    @ViewBinding(id = R.id.service_provider_name)
    TextView mBannerUserName;

    @ViewBinding(id = R.id.follower_count)
    TextView mFollowerCount;

    @ViewBinding(id = R.id.nick_image)
    RoundedImageView mHeadImage;

    @ViewBinding(id = R.id.place_holder_view)
    View mHolderView;

    @ViewBinding(id = R.id.normal_tab_title)
    View mNormalTagTitle;

    /**
     * Read from the host activity each time getInitRequest runs, which replaces any value stored
     * by setProviderId.
     */
    int mProviderId;
    private String mProviderName;

    @ViewBinding(id = R.id.service_provider_name_layout)
    View mPositionalLayout;

    @ViewBinding(id = R.id.service_provider_positional_title)
    TextView mPositionalTitle;

    @ViewBinding(id = R.id.related_proficient_layout)
    View mRelatedProficientLayout;

    @ViewBinding(id = R.id.related_proficient_list)
    HorizontalListView mRelatedProficientList;

    @ViewBinding(id = R.id.related_proficient_list_btn)
    View mRelatedProficientListBtn;

    @ViewBinding(id = R.id.service_provider_shot_introduction)
    TextView mShortIntroduction;

    @ViewBinding(id = R.id.circle_index_hoverlayout)
    View mTabLayout;

    @ViewBinding(id = R.id.service_provider_tags)
    TagFrameLayout mTagsLayout;

    /**
     * Holds the profile from the latest init response. Every render helper reads it, so they can
     * run only after onInitResponse has set it.
     */
    UserProfile mServiceUserProfile;

    /**
     * Defaults to false and is never set in this class, so the loading overrides below skip the
     * base behaviour unless it is set from elsewhere.
     */
    boolean mForceReload;
    /**
     * Filled by setOnTouchListener during onViewCreated. replyImage reads widthPixels from it, so
     * the view must have been created first.
     */
    DisplayMetrics metric;

    /**
     * Inserts followerCount into the service_follower_count template through String.format.
     */
    final void checkFollowNum() {
        mFollowerCount.setText(String.format(getString(R.string.service_follower_count), mServiceUserProfile.followerCount));
    }


    /**
     * Shows an edit-profile button on the signed-in user's own page and a follow toggle for
     * everyone else. A null session counts as another user.
     */
    final void checkFollowBtnStatus()
    {
        int iconId;
        String btnTxt;
        boolean isUserSelf = false;
        UserSession session = UserSession.getInstance(this.getActivity());
        if ((session != null) && (session.userId == mServiceUserProfile.id)) {
            isUserSelf = true;
        }
        if(isUserSelf)
        {
            // Own profile: the icon is cleared and clicks go to the profile-info listener instead
            // of following.
            mAddFollowBtnText.setCompoundDrawables(null, null, null, null);
            mAddFollowBtnText.setText("编辑资料");
            mAddFollowBtn.setOnClickListener(new ServiceProviderUserInfoClickListener(this));
        }
        else
        {
            if (mServiceUserProfile.hasFollowed) {
                iconId = R.drawable.icon_service_provider_added;
                btnTxt = "已关注";
            } else {
                iconId = R.drawable.icon_service_provider_add;
                btnTxt = "关注";
            }
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds are
            // first set to its minimum size; otherwise the icon would have empty bounds.
            Drawable drawable = getResources().getDrawable(iconId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mAddFollowBtnText.setCompoundDrawables(drawable, null, null, null);
            mAddFollowBtnText.setText(btnTxt);
            // The background follows hasFollowed in the same way as the icon and the label, so all
            // three agree.
            if (mServiceUserProfile.hasFollowed) {
                mAddFollowBtn.setBackgroundResource(R.drawable.service_user_followed_btn);
            } else {
                mAddFollowBtn.setBackgroundResource(R.drawable.circle_tag_delete_btn);
            }
            mAddFollowBtn.setOnClickListener(new ServiceProviderFollowClickListener(this));
        }
        // Made visible in both branches, only after its text and listener are in place.
        mAddFollowBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Order matters: updateViewPagerUI creates mPagerAdapter, and showProficientUser then passes
     * it data through setProfileData.
     */
    private void refresh() {
        checkFollowNum();
        checkFollowBtnStatus();
        ProficientUserProfile proProfile = mServiceUserProfile.proficientUserProfile;
        boolean isProficientUser = false;
        // Only a non-null expert profile with isAuthenticated set makes this an expert page. An
        // unauthenticated expert profile renders as a normal user.
        if (proProfile != null && proProfile.isAuthenticated) {
            isProficientUser = true;
        }
        updateViewPagerUI(isProficientUser);
        if (isProficientUser) {
            showProficientUser(proProfile);
        } else {
            showNormalUser();
        }
    }

    /**
     * A null or empty list hides mRootView entirely. Otherwise each call builds a new adapter that
     * replaces the previous one.
     */
    private void setBannerImages(List<BannerItem> mPagerItems) {
        if (mPagerItems != null && mPagerItems.size() != 0) {
            mRootView.setVisibility(View.VISIBLE);
            // The dot indicator shows only for two or more images, with one dot per image; a
            // single image hides it.
            if (mPagerItems.size() > 1) {
                mBannerDotView.setVisibility(View.VISIBLE);
                mBannerDotView.setDotNum(mPagerItems.size());
            } else {
                mBannerDotView.setVisibility(View.GONE);
            }
            // BannerAdapter needs an owning BannerFragmentEx to be built.
            mAdapter = new me.garsavio.libs.BannerAdapter(new BannerFragmentEx(), mPagerItems);
            mBannerPager.setAdapter(mAdapter);
            // The auto-scroll interval is 5000 ms. Scrolling itself starts and stops in onResume
            // and onPause.
            mBannerPager.setInterval(5000L);
            // Starts at the adapter's getRealFirst position rather than index 0.
            mBannerPager.setCurrentItem(mAdapter.getRealFirst());
            mBannerPager.setOnPageChangeListener(new ServiceProviderBannerPageListener(this));
        } else {
            mRootView.setVisibility(View.GONE);
        }
    }

    me.garsavio.libs.BannerAdapter mAdapter;

    /**
     * Screen metrics are captured before the touch listener is attached, because the banner resize
     * in replyImage depends on metric.widthPixels.
     */
    private void setOnTouchListener() {
        metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        mScrollView.setOnTouchListener(new ServiceProviderBannerTouchListener(this));
    }

    private void showNormalUser() {
        // A normal user gets a one-item banner built from backgroundImage, even when that value is
        // empty.
        List<BannerItem> mPagerItems = new ArrayList<>(1);
        BannerItem item = new BannerItem();
        item.imageUrl = mServiceUserProfile.backgroundImage;
        mPagerItems.add(item);
        setBannerImages(mPagerItems);
        ((ServiceProviderUserCenterActivity) getActivity()).getActionBarTitle().setText(!TextUtils.isEmpty(mServiceUserProfile.nickname) ? mServiceUserProfile.nickname : "");
        // A null or empty nickname shows as an empty string, so old text never remains.
        mBannerUserName.setText(TextUtils.isEmpty(mServiceUserProfile.nickname) ? "" : mServiceUserProfile.nickname);
        // The avatar is replaced only when a portrait URL exists; otherwise the current image
        // stays.
        if (!TextUtils.isEmpty(mServiceUserProfile.portrait)) {
            mHeadImage.setImageURL(mServiceUserProfile.portrait, getActivity());
        }
    }

    /**
     * Fills the expert layout from the proficient profile. The host activity must be a
     * ServiceProviderUserCenterActivity for the title cast to succeed.
     */
    private void showProficientUser(ProficientUserProfile proficientUser)
    {
        ((ServiceProviderUserCenterActivity) getActivity()).getActionBarTitle().setText(!TextUtils.isEmpty(proficientUser.name) ? proficientUser.name : "");
        mBannerUserName.setText(TextUtils.isEmpty(proficientUser.name) ? "" : proficientUser.name);
        if (!TextUtils.isEmpty(proficientUser.headImage)) {
            mHeadImage.setImageURL(proficientUser.headImage, getActivity());
        }
        mPositionalLayout.setVisibility(View.VISIBLE);
        // Tags are set only for a non-empty title list, so an empty list leaves any existing tags
        // in place.
        if (mServiceUserProfile.proficientUserProfile.proficientTitle != null &&
                !mServiceUserProfile.proficientUserProfile.proficientTitle.isEmpty()) {
            mTagsLayout.setTags(mServiceUserProfile.proficientUserProfile.proficientTitle);
        }

        mPagerAdapter.setProfileData(proficientUser);
        List<String> images = proficientUser.images;
        // A null image list keeps the current banner. An empty list still reaches setBannerImages,
        // which hides the root view.
        if (images != null) {
            List<BannerItem> mPagerItems = new ArrayList<>(images.size());
            for (int i = 0; i < images.size(); i++) {
                BannerItem item = new BannerItem();
                item.imageUrl = images.get(i);
                mPagerItems.add(item);
            }
            setBannerImages(mPagerItems);
        }
        mPositionalTitle.setText(!TextUtils.isEmpty(proficientUser.positionalTitle) ? proficientUser.positionalTitle : "");
        mShortIntroduction.setOnClickListener(new ServiceProviderSummaryClickListener(this, proficientUser));

        // Related experts appear in a horizontal list backed by a new adapter. With no related
        // experts, the whole section is hidden.
        boolean hasRelatedProfile = ((proficientUser.relatedProficientUsers != null) && !proficientUser.relatedProficientUsers.isEmpty());
        if (hasRelatedProfile) {
            mRelatedProficientLayout.setVisibility(View.VISIBLE);
            G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
            adapter.setHolderForObject(RelatedExpert.class, RelatedProficientViewHolder.class);
            adapter.addAllItems(proficientUser.relatedProficientUsers);
            adapter.setChildViewOnClickListener(new RelatedExpertClickListener(this));
            mRelatedProficientList.setAdapter(adapter);
            // The divider width is applied after the adapter is set, and requestLayout asks for a
            // new layout pass that uses it.
            mRelatedProficientList.setDividerWidth(getResources().getDimensionPixelSize(R.dimen.related_proficient_divider));
            mRelatedProficientList.requestLayout();
            mRelatedProficientListBtn.setOnClickListener(new TarentoClickListener(this, proficientUser));
        } else {
            mRelatedProficientLayout.setVisibility(View.GONE);
        }
        // Posted to the current thread's Handler, so the hover layout update runs after this
        // method returns and after the view changes above have been made.
        new Handler().post(new HoverLayoutUpdateTask(this));
    }

    /**
     * Builds a new pager adapter and tab list on each call. Tab titles come from one of the two
     * static tag lists in ServiceProviderAdapter, chosen by isProficientUser.
     */
    private void updateViewPagerUI(boolean isProficientUser)
    {
        mPagerAdapter = new ServiceProviderAdapter(getChildFragmentManager(), isProficientUser);
        mViewPager.setAdapter(mPagerAdapter);
        ArrayList<CustomTabEntity> tabEntryList;
        int i;
        if (isProficientUser) {
            tabEntryList = new ArrayList<>(ServiceProviderAdapter.SERVICE_DR_REVIEWS_TAGS.size());
            for (i = 0; i < ServiceProviderAdapter.SERVICE_DR_REVIEWS_TAGS.size(); i++) {
                tabEntryList.add(new TabItem(ServiceProviderAdapter.SERVICE_DR_REVIEWS_TAGS.get(i)));
            }
        } else {
            tabEntryList = new ArrayList<>(ServiceProviderAdapter.SERVICE_NM_REVIEWS_TAGS.size());
            for (i = 0; i < ServiceProviderAdapter.SERVICE_NM_REVIEWS_TAGS.size(); i++) {
                tabEntryList.add(new TabItem(ServiceProviderAdapter.SERVICE_NM_REVIEWS_TAGS.get(i)));
            }
        }
        // The session is looked up once here and handed to the tab listener, not fetched on every
        // tab change.
        UserSession session = UserSession.getInstance(getActivity());
        mCircleIndexTabs.setTabData(tabEntryList);
        mCircleIndexTabs.a(new ServiceProviderUserCenterTabListener(this, session));
        mViewPager.setOnPageChangeListener(new ServiceProviderUserCenterPageListener(this));
        mCircleIndexTabs.a(0);
        // Normal users get one fixed page. Positional info is hidden, the placeholder is kept
        // INVISIBLE so it still takes up space, the hover layout is repositioned, and swiping is
        // disabled.
        if (!isProficientUser) {
            mPositionalLayout.setVisibility(View.GONE);
            mHolderView.setVisibility(View.INVISIBLE);
            mNormalTagTitle.setVisibility(View.VISIBLE);
            mHoverLayout.updatePosition();
            mViewPager.setPagingEnabled(false);
        }
    }

    @Override
    protected ApiRequest<UserProfile> getInitRequest() {
        // Casts the host activity to ServiceProviderUserCenterActivity. The id is sent as a
        // decimal string, so 42 becomes "42".
        this.mProviderId = ((ServiceProviderUserCenterActivity) getActivity()).getProviderId();
        return new PublicUserProfileRequest(this.mProviderId + "");
    }

    @Override
    protected void onInitResponse(UserProfile response) {
        // The base call runs first. The response must be non-null, because refresh reads its
        // fields straight away.
        super.onInitResponse(response);
        mServiceUserProfile = response;
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with startAutoScroll in onResume, so the banner auto-scrolls only while the
        // fragment is resumed.
        mBannerPager.stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBannerPager.startAutoScroll();
    }

    // Fades the action bar in as the banner scrolls away.
    @Override
    public void onScrollChanged(MatchListScrollView scrollView, int horizonOldScrollX, int y, int oldX, int oldY) {
        super.onScrollChanged(scrollView, horizonOldScrollX, y, oldX, oldY);
        // The y argument only screens out negative values; the fraction itself uses
        // mScrollView.getScrollY. For example, a 600 px banner, a 100 px bar and scrollY 250 give
        // 250/500 = 0.5 and alpha 127. From scrollY 500 onwards, alpha stays at 255 and the title
        // turns black.
        if (y >= 0) {
            float scaleY;
            int bannerHeight = getResources().getDimensionPixelSize(R.dimen.service_user_center_banner_height);
            int actionBarHeight = ll_actionbar.getMeasuredHeight();
            scaleY = (mScrollView.getScrollY() * 1.0f) / (bannerHeight - actionBarHeight);
            // mutate gives this view its own drawable state, so the alpha change does not reach
            // other views that share the same drawable.
            ll_actionbar.getBackground().mutate().setAlpha((int) (Math.min(scaleY, 1.0f) * 255.0f));
            actionbar_divider.getBackground().mutate().setAlpha((int) (Math.min(scaleY, 1.0f) * 255.0f));
            if (scaleY >= 1.0f) {
                mActionBarTitleTv.setTextColor(getResources().getColor(R.color.text_black));
            } else if (scaleY >= 0) {
                mActionBarTitleTv.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateViewUI();
        // Starts the bar and the divider fully transparent, which matches scrollY 0 in
        // onScrollChanged.
        if (!isAlpha) {
            ll_actionbar.getBackground().mutate().setAlpha(0);
            actionbar_divider.getBackground().mutate().setAlpha(0);
            isAlpha = true;
        }
        // Runs during view creation, so metric is filled before any touch can trigger a banner
        // resize.
        setOnTouchListener();
    }

    /**
     * Loading, failure and spinner calls reach the base class only when mForceReload is true;
     * otherwise all three do nothing.
     */
    @Override
    protected void removeLoading() {
        if (mForceReload) {
            super.removeLoading();
        }
    }



    @Override
    protected void showInitLoadingFailed(String message) {
        if (mForceReload) {
            super.showInitLoadingFailed(message);
        }
    }

    @Override
    protected void showLoading() {
        if (mForceReload) {
            super.showLoading();
        }
    }

    /**
     * Called from onViewCreated. It turns off bounce on mRootView and wires up the ask-question
     * button.
     */
    protected void updateViewUI() {
        mRootView.bounceEnable = false;
        mQuestionBtn.setOnClickListener(new AskQuestionClickListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHomeTabText(YuerTipHolder holder) {
    }

    float mFirstPosition = 0;

    Boolean mScaling = false;

    // Animates the banner from its current size back to screen width at 16:9.
    public void replyImage() {
        final ViewGroup.LayoutParams lp = mBannerPager.getLayoutParams();
        final float width = (float) mBannerPager.getLayoutParams().width;
        final float height = (float) mBannerPager.getLayoutParams().height;
        final float scaleWidth = (float) metric.widthPixels;
        // Integer division happens before the float cast: a 1080 px wide screen gives 1080*9/16 =
        // 607, and the .5 is dropped.
        final float scaleHeight = (float) (metric.widthPixels * 9 / 16);
        // The animator only produces a fraction from 0 to 1 over 200 ms. The listener receives the
        // shared layout params together with the start and target sizes to interpolate between.
        ValueAnimator anim = ObjectAnimator.ofFloat(new float[]{0.0f, 1.0f}).setDuration(200);
        anim.addUpdateListener(new ServiceProviderBannerAnimationListener(this, lp, width, scaleWidth, height, scaleHeight));
        anim.start();
    }


    /**
     * Stores the id and name, then starts loading. getInitRequest later replaces mProviderId with
     * the activity's value.
     */
    public void setProviderId(int providerId, String providerName) {
        mProviderId = providerId;
        this.mProviderName = providerName;
        loadingInitData();
    }
}
