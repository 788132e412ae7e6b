/*
 * Shows a baby status card: portrait, summary, height, weight and a due-date or weekly hint, all
 * drawn from the YuerTip held in mYuerTip. onCreate registers with EventBus and onDestroy
 * unregisters it. In between, updateYuerTip takes YuerTipHolder events on the main thread, stores
 * the tip and redraws through updateChildStatus. Portrait taps by YUER users open a cropping photo
 * picker. uploadAndModifyPhoto uploads image bytes with TokenManager's token, and modifyPhoto
 * sends an image path in a profile update request.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import me.garsavio.yuerapp.global.TokenManager;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.UserStatus;
import me.garsavio.yuerapp.home.database.WeeklyDatabase;
import me.garsavio.yuerapp.home.database.WeeklyInfo;
import me.garsavio.yuerapp.usercenter.model.YuerTip;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;
import me.garsavio.yuerapp.usercenter.request.UserProfileUpdateRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(id = R.layout.fragment_index_baby_status)
public class IndexBabyStatusFragment extends CYDoctorFragment {

    private final static String CHOOSE_PHOTO_DIALOG_TAG = "choose_photo_dialog";
    @ViewBinding(id=R.id.baby_status_rl)
    public RelativeLayout baby_status_rl;
    @ViewBinding(id=R.id.home_baby_portrait)
    public RoundedImageView mChildPortrait;
    @ViewBinding(id=R.id.upload_icon)
    public ImageView mUploadIcon;
    @ViewBinding(id=R.id.second_msg)
    public TextView mSecondMsg;
    @ViewBinding(id=R.id.pregnant_hint)
    public TextView mPregnantHint;
    @ViewBinding(id=R.id.home_status_height)
    public TextView mBabyHeitht;
    @ViewBinding(id=R.id.home_status_weight)
    public TextView mBabyWeight;
    @ViewBinding(id=R.id.home_status_height_label)
    public TextView mBabyHeightLabel;
    @ViewBinding(id=R.id.home_status_weight_label)
    public TextView mBabyWeightLabel;
    /**
     * Created in onCreate, so uploadAndModifyPhoto must not run before onCreate.
     */
    private TokenManager tokenManager;

    @ClickResponder(id = R.id.home_baby_portrait)
    public void changeBabyPortrait(View view) {
        // Only users in YUER status can change the portrait. For any other status a tap does
        // nothing.
        if (UserSession.getInstance(getActivity()).getUserStatus() == UserStatus.YUER) {
            ChoosePhotoDialogFragment dialog = ChoosePhotoDialogFragment.getNewInstance("上传宝宝照片");
            dialog.setPhotoCompletedCallback(new IndexPortraitPickCallback(IndexBabyStatusFragment.this));
            dialog.setNeedCrop(true, 100, 100);
            showDialog(dialog, CHOOSE_PHOTO_DIALOG_TAG);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister call in onDestroy. While the fragment is registered, posted
        // YuerTipHolder events reach updateYuerTip.
        EventBus.getDefault().register(this);
        tokenManager = new TokenManager(getActivity(), getScheduler());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null holder loads the saved tip from file into mYuerTip but does not redraw, because
        // updateYuerTip redraws only for a received tip.
        updateYuerTip(null);
    }

    /**
     * Chooses the portrait source in this order: the held tip's image URL, then for YUER users the
     * image of the tip reloaded from file, then the bundled demo picture. Returns early if no tip
     * is held or the portrait view is not bound.
     */
    public void refreshBabyImage() {
        if (mYuerTip == null || mChildPortrait == null) {
            return;
        }
        UserSession session = UserSession.getInstance(getActivity());
        if (!TextUtils.isEmpty(mYuerTip.image)) {
            mChildPortrait.setImageURL(mYuerTip.image, getActivity());
        } else if (session.getUserStatus() == UserStatus.YUER) {
            // The file load can return null, and then the portrait is left as it was.
            YuerTip tip = YuerTip.loadFromFile(getActivity());
            if (tip != null) {
                mChildPortrait.setImageURL(tip.image, getActivity());
            }
        } else {
            mChildPortrait.setImageResource(R.drawable.baby_img_demo);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Redraws all status views from mYuerTip. If no tip is held, the only effect is hiding the
     * upload icon for non-YUER users. A null session skips even that.
     */
    protected void updateChildStatus() {
        UserSession session = UserSession.getInstance(getActivity());
        if (session == null) {
            return;
        }
        if (session.getUserStatus() != UserStatus.YUER) {
            mUploadIcon.setVisibility(View.GONE);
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
            mSecondMsg.setText(mYuerTip.summary);
            // An empty height or weight is replaced with "0" inside the tip object itself, so
            // later readers of mYuerTip also see "0".
            if(TextUtils.isEmpty(mYuerTip.height)) mYuerTip.height = "0";
            if(TextUtils.isEmpty(mYuerTip.weight)) mYuerTip.weight = "0";
            mBabyHeitht.setText(mYuerTip.height);
            mBabyWeight.setText(mYuerTip.weight);
            // For PREGNANT users a negative date index counts days before the due date. An index
            // of -30 is negated and shows 30 in the countdown text, while zero or above clears the
            // hint. Other statuses show the weekly tip after a fixed prefix.
            if(UserSession.getInstance(getActivity()).getUserStatus() == UserStatus.PREGNANT){
            	int gestational = UserSession.getInstance(getActivity()).getChildDateIndex();
            	if(gestational >= 0){
            		mPregnantHint.setText("");
            	}else{
            		mPregnantHint.setText(String.format("距离预产期还有%d天", -gestational));
            	}
            }else{
            	mPregnantHint.setText(String.format("宝宝%s", getPregnantTip()));
            }
            // For YUER users the upload icon is visible only while babyImageDefault is true.
            if (session.getUserStatus() == UserStatus.YUER) {
                mUploadIcon.setVisibility(mYuerTip.babyImageDefault ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Finds the WeeklyInfo for the child's date index and returns the entry at id - 1 of the full
     * tip array, so ids count from 1 (id 3 reads index 2). Returns an empty string when no week
     * matches or that tip is empty.
     */
    private String getPregnantTip(){
        String [] mWeeklyTips = WeeklyDatabase.getInstance(getActivity()).queryAllWeeklyInfo();
        int dateIndex = UserSession.getInstance(getActivity()).getChildDateIndex();
        WeeklyInfo weekInfo = WeeklyDatabase.getInstance(getActivity()).queryWeeklyInfo(dateIndex);
        if(weekInfo != null && !TextUtils.isEmpty(mWeeklyTips[weekInfo.id - 1])){
            return mWeeklyTips[weekInfo.id - 1];
        }
        return "";
    }

    /**
     * The tip currently shown. It is set only in updateYuerTip and may be null when none is saved
     * on file.
     */
    YuerTip  mYuerTip;

    /**
     * Runs on the main thread, so it can touch views. A null holder, or a holder without a tip,
     * falls back to the tip saved on file.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateYuerTip(YuerTipHolder holder) {
        YuerTip tip = null;
        if (holder == null || holder.yuerTip == null) {
            tip = YuerTip.loadFromFile(getActivity());
        } else {
            tip = holder.yuerTip;
        }
        mYuerTip = tip;
        // only a received tip refreshes the views
        if (holder != null && holder.yuerTip != null) {
            updateChildStatus();
        }
    }

    /**
     * Shows a progress dialog, then sends a UserProfileUpdateRequest that sets the baby image to
     * imagePath. The success listener gets the path and the activity captured before sending, and
     * ProgressErrorListener receives failures.
     */
    final void modifyPhoto (Uri uri, final String imagePath) {
        showProgressDialog(getString(R.string.msg_modifying_photo));
        UserProfileUpdateRequest request = new UserProfileUpdateRequest();
        final FragmentActivity activity = getActivity();
        request.setBabyImage(imagePath)
                .setListener(new PortraitUploadListener(IndexBabyStatusFragment.this, imagePath, activity))
                .setErrorListener(new ProgressErrorListener(IndexBabyStatusFragment.this))
                .send(activity, IndexBabyStatusFragment.this);
    }

    protected void uploadAndModifyPhoto(Uri uri) {
        // With a valid local token, the image at uri is decoded to a bitmap, turned into bytes and
        // uploaded. Qiniu UploadOptions carries no extra params or mime type and no CRC check,
        // plus progress and cancellation handlers tied to this fragment. Otherwise a remote token
        // is requested, and TokenUploadCallback keeps the uri.
        if (tokenManager.checkToken()) {
            showProgressDialog(getString(R.string.uploading_hint));
            UploadFacade.upload(ImageUtils.bitmapToBytes(ImageUtils.getBitmap(getActivity(), uri)), null, tokenManager.getLocalToken(),
                    new IndexPortraitUploadResponseListener(IndexBabyStatusFragment.this, uri),
                    new com.qiniu.android.storage.UploadOptions(null, null, false, new BabyPortraitUploadProgressListener(IndexBabyStatusFragment.this),
                            new BabyPortraitUploadCancelChecker(IndexBabyStatusFragment.this)));
        } else {
            tokenManager.getRemoteToken(new TokenUploadCallback(IndexBabyStatusFragment.this, uri));
        }
    }
}
