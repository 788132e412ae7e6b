/*
 * Drives the home header showing the user's pregnancy week or baby stage: portrait, stage label,
 * height and weight or a due-date countdown, and weekly tabs over a ViewPager with a tip line. New
 * data arrives through the EventBus handler updateYuerTip, which stores the YuerTip and, when one
 * is posted, redraws via updateChildStatus, which then rebuilds the tabs with initTabs. Tab and
 * page changes both go through refreshTipContent, which moves the triangle marker and reads the
 * week's tip from the local databases. For YUER users a portrait tap picks a cropped photo and
 * uploads it, fetching a token first if needed.
 */
package me.garsavio.yuerapp.home.views;

import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.dialog.ChoosePhotoDialogFragment;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.h.upload.UploadFacade;
import me.garsavio.widget.widget.HomeSlidingTabLayout;
import me.garsavio.yuerapp.global.TokenManager;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.UserStatus;
import me.garsavio.yuerapp.home.database.WeeklyDatabase;
import me.garsavio.yuerapp.home.database.WeeklyInfo;
import me.garsavio.yuerapp.home.database.WeeklyTipDbManager;
import me.garsavio.yuerapp.usercenter.model.YuerTip;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;
import me.garsavio.yuerapp.usercenter.request.UserProfileUpdateRequest;
import me.garsavio.yuerapp.usercenter.views.UserStatusPopupWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(id = R.layout.fragment_baby_status_2_4_0)
public class BabyStatusFragment2_4_0 extends CYDoctorFragment {

    @ViewBinding(id = R.id.baby_status_rl)
    public LinearLayout baby_status_rl;
    @ViewBinding(id = R.id.home_baby_portrait)
    public RoundedImageView mChildPortrait;
    @ViewBinding(id = R.id.upload_icon)
    public ImageView mUploadIcon;
    @ViewBinding(id = R.id.home_index_tabs)
    public HomeSlidingTabLayout mTabs;
    @ViewBinding(id = R.id.home_viewpager)
    public ViewPager mViewPager;
    @ViewBinding(id = R.id.trangle_imageview)
    public ImageView trangleImageview;
    @ViewBinding(id = R.id.tip_content)
    public TextView tipContent;
    @ViewBinding(id = R.id.tip_content_view)
    public View tipContentView;
    @ViewBinding(id = R.id.baby_status_stage)
    public TextView babyStatusStage;
    @ViewBinding(id = R.id.pregnant_hint)
    public TextView mPregnantHint;
    @ViewBinding(id = R.id.home_status_height)
    public TextView mBabyHeitht;
    @ViewBinding(id = R.id.home_status_weight)
    public TextView mBabyWeight;
    private UserStatusPopupWindow mUserStatusSelectWindow;
    private TokenManager tokenManager;
    private final static String CHOOSE_PHOTO_DIALOG_TAG = "choose_photo_dialog";
    /**
     * Tab index of the user's own stage, computed in initTabs; clickBabyStage returns the tabs to
     * it.
     */
    private int mCurrentIndex;
    /**
     * Screen x of the triangle marker as first measured in refreshTipContent; 0 means not yet
     * measured, and once set it is the baseline every later translationX is computed from.
     */
    private int originX = 0;
    // 数据库
    WeeklyTipDbManager tipDbManager;
    /**
     * Indexed by tab position; refreshTipContent takes the selected tab's title from it.
     */
    String[] mWeeklyList;//本地默认tab数据
    /**
     * Latest tip, loaded from file or delivered by event; refreshBabyImage and most of
     * updateChildStatus do nothing while it is null.
     */
    YuerTip mYuerTip;


    /**
     * Finds the weekly entry for the session's current day index and returns the string at that
     * entry's id - 1 in the full weekly list, so id 1 maps to element 0; returns an empty string
     * when no entry is found or that string is empty.
     */
    private String getPregnantTip() {
        String[] strings = WeeklyDatabase.getInstance(getActivity()).queryAllWeeklyInfo();
        UserSession session = UserSession.getInstance(getActivity());
        int days = session.getChildDateIndex();
        WeeklyInfo info = WeeklyDatabase.getInstance(getActivity()).queryWeeklyInfo(days);
        if (info!=null && !TextUtils.isEmpty(strings[info.id-1])){
            return strings[info.id-1];
        }
        return "";
    }

    /**
     * Returns the weekly entry matching the session's current day index; updateChildStatus reads
     * its start field to find the height and weight tip.
     */
    private WeeklyInfo getUserStageInfo (){
        WeeklyDatabase.getInstance(getActivity()).queryAllWeeklyInfo();
        UserSession session = UserSession.getInstance(getActivity());
        int days = session.getChildDateIndex();
        WeeklyInfo info = WeeklyDatabase.getInstance(getActivity()).queryWeeklyInfo(days);
        return info;
    }

    /**
     * Rebuilds the weekly tab strip and pager from the list for the current user status, then
     * selects the tab of the user's own stage; it runs on view creation and again after each
     * status refresh.
     */
    private void initTabs(){
        if (UserSession.getInstance(getActivity())!=null){
            mWeeklyList = WeeklyDatabase.getInstance(getActivity()).queryWeeklyInfoByUserStatus();
            UserSession session = UserSession.getInstance(getActivity());
            int days = session.getChildDateIndex();
            WeeklyInfo info = WeeklyDatabase.getInstance(getActivity()).queryWeeklyInfo(days);
            // Tab indexes start at 0 for the first list entry; for YUER they are offset by 37, so
            // entry id 38 is tab 0 and id 40 is tab 2. refreshTipContent adds the same 37 back, so
            // both mappings must change together.
            if (UserSession.getInstance(getActivity()).getUserStatus() == UserStatus.YUER) {
                mCurrentIndex = info.id - 1 -37;
            } else {
                mCurrentIndex = info.id - 1;
            }
            // A fresh adapter is set on every call, since this method runs again from
            // updateChildStatus; it is given this fragment and the activity's fragment manager.
            mViewPager.clearDisappearingChildren();
            WeeklyPagerAdapter adapter = new WeeklyPagerAdapter(this, getActivity().getSupportFragmentManager());
            mViewPager.setAdapter(adapter);
            // Keeps three pages on each side of the current one alive instead of the default one.
            mViewPager.setOffscreenPageLimit(3);
            // Swiping the pager and tapping a tab both end in refreshTipContent, so the marker and
            // tip line follow either kind of navigation.
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    refreshTipContent(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            mTabs.setViewPager(mViewPager);
            mTabs.setCurrentTab(mCurrentIndex);
            mTabs.setTabRefreshListener(new HomeSlidingTabLayout.TabChangeListener() {
                @Override
                public void onTabSelected(int position) {
                    refreshTipContent(position);
                }

                @Override
                public void onTabReselected(final int position) {
                    refreshTipContent(position);
                }

                @Override
                public void onTabUnselected(int position) {

                }
            });
        }
    }

    /**
     * Only a YUER user can change the portrait; for other statuses the tap does nothing. The
     * chosen photo is cropped to 100 by 100 and uploaded only when a non-null URI comes back.
     */
    @ClickResponder(id = R.id.home_baby_portrait)
    public void changeBabyPortrait(View view) {
        if (UserSession.getInstance(getActivity()).getUserStatus() == UserStatus.YUER) {
            ChoosePhotoDialogFragment photoDialog = ChoosePhotoDialogFragment
                    .getNewInstance("上传宝宝照片");
            photoDialog.setPhotoCompletedCallback(new ChoosePhotoDialogFragment.onPhotoPickSuccess() {
                @Override
                public void onPhotoPickSuccess(boolean isVisible, Uri uri) {
                    if (uri != null) {
                        uploadAndModifyPhoto(uri);
                    }
                }
            });
            photoDialog.setNeedCrop(true, 100, 100);
            showDialog(photoDialog, CHOOSE_PHOTO_DIALOG_TAG);
        }
    }

    /**
     * Uploads the image at uri when the cached token passes checkToken; otherwise it fetches a
     * remote token and calls itself again, so the upload starts on the second pass. An empty token
     * ends in a toast instead.
     */
    protected void uploadAndModifyPhoto(final Uri uri) {
        if (tokenManager.checkToken()) {
            showProgressDialog(getString(R.string.uploading_hint));
            // A progress dialog is shown first, then the image is decoded from the URI, turned
            // into bytes and sent with a null key and the local token; PhotoUploadListener,
            // ProgressIgnoringListener and UploadCancelCheck are all built with this fragment.
            UploadFacade.upload(ImageUtils.bitmapToBytes(ImageUtils.getBitmap(getActivity(), uri)), null, tokenManager.getLocalToken(), new PhotoUploadListener(this, uri),
                    new com.qiniu.android.storage.UploadOptions(null, null, false, new ProgressIgnoringListener(this), new UploadCancelCheck(this)));
        } else {
            tokenManager.getRemoteToken(new TokenManager.TokenCallback() {
                @Override
                public void onSuccess(String token) {
                    if (!TextUtils.isEmpty(token)) {
                        uploadAndModifyPhoto(uri);
                    } else {
                        showToast("获取token失败，无法上传图片");
                    }
                }

                @Override
                public void onFail() {

                }
            });
        }
    }

    /**
     * Saves url as the baby image on the user profile; the activity is captured before the request
     * is built, both listeners are constructed with this fragment, and ProfileUpdateListener also
     * gets the url and that activity.
     */
    final void modifyPhoto(final Uri uri, final String url) {
        showProgressDialog(getString(R.string.msg_modifying_photo));
        final FragmentActivity activity = getActivity();
        new UserProfileUpdateRequest().setBabyImage(url)
                .setListener(new ProfileUpdateListener(this, url, activity))
                .setErrorListener(new DismissOnErrorListener(this)).send(activity, this);
    }

    /**
     * Same portrait rule as in updateChildStatus: the tip's own image URL wins; without one, a
     * YUER user gets the image of the tip saved on file, if any, and anyone else gets the demo
     * drawable. Does nothing until both the tip and the portrait view exist.
     */
    public void refreshBabyImage() {
        if (mYuerTip == null || mChildPortrait == null) {
            return;
        }
        UserSession session = UserSession.getInstance(getActivity());
        if (!TextUtils.isEmpty(mYuerTip.image)) {
            mChildPortrait.setImageURL(mYuerTip.image, getActivity());
        } else if (session.getUserStatus() == UserStatus.YUER) {
            YuerTip tip = YuerTip.loadFromFile(getActivity());
            if (tip != null) {
                mChildPortrait.setImageURL(tip.image, getActivity());
            }
        } else {
            mChildPortrait.setImageResource(R.drawable.baby_img_demo);
        }
    }

    /**
     * The EventBus registration here is undone in onDestroy, so events reach this fragment for its
     * whole life, not only while its view exists; the token manager must exist before any upload
     * starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        tokenManager = new TokenManager(getActivity(), getScheduler());
        tipDbManager = WeeklyTipDbManager.getInstance(getActivity());

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the saved tip without redrawing the status area, since a null holder skips
     * updateChildStatus, then builds the tabs once.
     */
    @Override
    public void onViewCreated(View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        updateYuerTip(null);
        initTabs();
    }

    /**
     * Returns the tabs to the user's own stage; when that tab is already selected, the strip is
     * also scrolled to its last position first.
     */
    @ClickResponder(id = R.id.baby_status_stage)
    protected void clickBabyStage(View view) {
        if (mCurrentIndex == mTabs.getCurrentTab()) {
            mTabs.scrollToLastPosition();
        }
        mTabs.setCurrentTab(mCurrentIndex);
    }

    /**
     * Moves the triangle marker under the title of tab index and shows that week's tip. Example:
     * title at x 300 and 120 px wide, marker 20 px wide, originX 50: the target is 300 - 10 + 60 =
     * 350, so translationX animates to 350 - 50 = 300 over 500 ms.
     */
    final void refreshTipContent(int index) {
        TextView titleView = mTabs.getTitleView(index);

        int[] titleViewpostion = new int[2];
        titleView.getLocationOnScreen(titleViewpostion);
        int rawX = titleViewpostion[0];

        int[] trangleViewpostion = new int[2];
        trangleImageview.getLocationOnScreen(trangleViewpostion);
        int trangleX = trangleViewpostion[0];

        // getLocationOnScreen includes any translationX already applied, so only the first reading
        // is kept; later readings would be shifted by earlier animations.
        if (originX != 0) {
            trangleX = originX;
        } else {
            originX = trangleX;
        }
        int position = rawX - trangleImageview.getMeasuredWidth() / 2 + titleView.getMeasuredWidth() / 2;

        ObjectAnimator animator = ObjectAnimator.ofFloat(trangleImageview, "translationX", trangleImageview.getTranslationX(), position - originX);
        animator.setDuration(500);
        animator.start();

        // The tab index is turned back into a weekly entry id (index + 1, plus 37 for YUER, the
        // inverse of initTabs) with its title from mWeeklyList; after queryWeeklyInfoById is given
        // the object, its start field chooses the tip, looked up at start + 1.
        WeeklyInfo info = new WeeklyInfo();
        if (UserSession.getInstance(getActivity()).getUserStatus() == UserStatus.YUER) {
            info.id = index + 1 + 37;
            info.title = mWeeklyList[index];
        } else {
            info.id = index + 1;
            info.title = mWeeklyList[index];
        }
        WeeklyDatabase.getInstance(getActivity()).queryWeeklyInfoById(info);
        YuerTip tip = tipDbManager.queryTipByBirth(info.start + 1, getActivity());

        tipContent.setText(tip.summary);
        // Set anew on every refresh, replacing the previous listener.
        tipContentView.setOnClickListener(new WeeklyTipsClickListener(this));

    }

    /**
     * Redraws the status area from mYuerTip and the session, then rebuilds the tabs; with no tip
     * loaded it only hides the upload icon for non-YUER users.
     */
    protected void updateChildStatus() {

        UserSession session = UserSession.getInstance(getActivity());
        if (session != null) {
            boolean forbiddenUpload = false;

            // Only YUER users may upload, so for other statuses the icon stays hidden and the
            // later visibility rule is skipped.
            if (session.getUserStatus() != UserStatus.YUER) {
                mUploadIcon.setVisibility(View.GONE);
                forbiddenUpload = true;
            }

            if (mYuerTip != null) {
                if (!TextUtils.isEmpty(mYuerTip.image)) {
                    mChildPortrait.setImageURL(mYuerTip.image, getActivity());
                } else if (session.getUserStatus() == UserStatus.YUER) {
                    YuerTip tip = YuerTip.loadFromFile(getActivity());
                    if (tip != null) {
                        mChildPortrait.setImageURL(tip.image, getActivity());
                    }
                } else {
                    mChildPortrait.setImageResource(R.drawable.baby_img_demo);
                }

                // For YUER the upload icon shows only while the tip marks the baby image as the
                // default one.
                if (!forbiddenUpload) {
                    mUploadIcon.setVisibility(mYuerTip.babyImageDefault ? View.VISIBLE : View.GONE);
                }
                babyStatusStage.setText(getPregnantTip());
                WeeklyInfo info = getUserStageInfo();
                // Height and weight come from the tip for the user's current stage at start + 1,
                // the same lookup refreshTipContent uses.
                YuerTip tip = tipDbManager.queryTipByBirth(info.start + 1, getActivity());


                String hint = null;

                int tWhiteColor = getResources().getColor(R.color.white);
                int tRedColor = getResources().getColor(R.color.color_ff4866);
                String sHeight = String.format("身高 %s", tip.height + "cm");
                SpannableString ssHeight = new SpannableString(sHeight);
                // The first two characters, the label, are white and the rest red; for 身高 50cm
                // that is 身高 in white and " 50cm" in red. The weight text below is split the same
                // way.
                ssHeight.setSpan(new ForegroundColorSpan(tWhiteColor), 0, 2,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                ssHeight.setSpan(new ForegroundColorSpan(tRedColor), 2, ssHeight.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                String sWeight = String.format("体重 %s", tip.weight + "kg");
                SpannableString ssWeight = new SpannableString(sWeight);
                ssWeight.setSpan(new ForegroundColorSpan(tWhiteColor), 0, 2,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                ssWeight.setSpan(new ForegroundColorSpan(tRedColor), 2, ssWeight.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                boolean isPregnant = UserSession.getInstance(getActivity()).getUserStatus() == UserStatus.PREGNANT;
                if (isPregnant) {
                    int days = UserSession.getInstance(getActivity()).getChildDateIndex();
                    // A negative day index counts days still to go: -30 gives 距离预产期还有 30天, whose
                    // first eight characters (seven characters and the space) are white and 30天
                    // red. Zero or more shows no hint.
                    if (days >= 0) {
                        mPregnantHint.setText("");
                    } else {
                        hint = String.format("距离预产期还有 %d天", -days);
                        SpannableString ss = new SpannableString(hint);
                        ss.setSpan(new ForegroundColorSpan(tWhiteColor), 0, 8,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        ss.setSpan(new ForegroundColorSpan(tRedColor), 8, ss.length(),
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        mPregnantHint.setText(ss);
                    }

                    mBabyWeight.setVisibility(View.VISIBLE);
                    mBabyHeitht.setText(ssHeight);
                    mBabyWeight.setText(ssWeight);
                } else {
                    mPregnantHint.setText(ssHeight);
                    mBabyHeitht.setText(ssWeight);
                    mBabyWeight.setVisibility(View.GONE);
                }
                // Tabs are rebuilt after every status refresh so they match the current user
                // status.
                initTabs();
            }

        }
    }

    /**
     * Runs on the main thread for posted YuerTipHolder events and is also called directly with
     * null from onViewCreated. A null holder or tip reloads the saved tip from file without
     * redrawing; a real tip replaces mYuerTip and redraws through updateChildStatus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateYuerTip(YuerTipHolder yuerTipHolder) {
        if (yuerTipHolder == null || yuerTipHolder.yuerTip == null) {
            mYuerTip = YuerTip.loadFromFile(getActivity());
        } else {
            mYuerTip = yuerTipHolder.yuerTip;
            updateChildStatus();
        }
    }

}
