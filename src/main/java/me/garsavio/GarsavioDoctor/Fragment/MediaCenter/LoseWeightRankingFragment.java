/*
 * Shows a weight-loss program's ranking list, fetched with QueryRankingOperation by program id,
 * tip id and device id. From this screen the user can pick and upload a photo, share the result to
 * social platforms, or subscribe to the program again. Program id, tip id and program arrive as
 * intent arguments. The list callback is the base class's callback wrapped in RankingListCallback.
 * uploadIcon, uploadPostPhoto and modPostPhoto each send one upload step with their own callback
 * object. Sharing first sends ProgramShareOperation; share() then reads both mRankingResult and
 * mRaningShareResult.
 */
package me.garsavio.GarsavioDoctor.Fragment.MediaCenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.data.program.HealthProgram;
import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;
import me.garsavio.base.dialog.ChoosePhotoDialogFragment;
import me.garsavio.GarsavioDoctor.Dialog.PhotoCompletedCallback;
import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataListFragment;
import me.garsavio.model.network.GoldTaskFinishOperation;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.GarsavioDoctor.Utility.SNSUtils.SNSDialogFragment;
import me.garsavio.GarsavioDoctor.cells.loseweight.RankingCell;
import me.garsavio.GarsavioDoctor.manager.PhotoPathPreferences;
import me.garsavio.widget.image.ImageUploader;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.GarsavioDoctor.net.operation.ProgramShareOperation;
import me.garsavio.GarsavioDoctor.net.operation.ProgramShareResult;
import me.garsavio.GarsavioDoctor.net.operation.QueryRankingOperation;
import me.garsavio.GarsavioDoctor.net.operation.RankingItem;
import me.garsavio.GarsavioDoctor.net.operation.RankingResult;
import me.garsavio.GarsavioDoctor.net.operation.UpdateRankingPhotoOperation;
import me.garsavio.GarsavioDoctor.net.request.SubscribeHealthProgramOperation;
import me.garsavio.GarsavioDoctor.net.request.SubscribeHealthProgramRequest;
import me.garsavio.G7Annotation.Adapter.GroupedAdapter;
import me.garsavio.G7Annotation.Adapter.HomoCellAdapter;
import me.garsavio.G7Annotation.Annotation.BroadcastResponder;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

@ContentView(idStr = "fragment_lose_weight_ranking")
public class LoseWeightRankingFragment extends RemoteDataListFragment<RankingItem> {

    @ViewBinding(idStr = "loseweightranking_layout_list")
    private View mListLayout;
    @ViewBinding(idStr = "loseweightranking_layout_ranking")
    private View mRankingLayout;
    @ViewBinding(idStr = "loseweightranking_layout_icon")
    View mIconLayout;
    @ViewBinding(idStr = "loseweightranking_textview_title")
    TextView mHeadView;
    @ViewBinding(idStr = "loseweightranking_layout_final")
    View mFinalView;
    @ViewBinding(idStr = "loseweightranking_layout_share_compare")
    View mShareCompareLayout;
    @ViewBinding(idStr = "loseweightranking_rb_compare_rb")
    private CheckBox mShareCompareRadion;
    /**
     * Besides showing the picked photo, its tag holds that photo's local file path;
     * onUploadIconClicked reads the tag, and initView restores it from PhotoPathPreferences.
     */
    @ViewBinding(idStr = "loseweightranking_iv_icon")
    ImageView mIconView;
    @ViewBinding(idStr = "loseweightranking_iv_photo_pre")
    me.garsavio.base.image.WebImageView mPrePhotoView;
    @ViewBinding(idStr = "loseweightranking_iv_photo_post")
    me.garsavio.base.image.WebImageView mPostPhotoView;
    
    /**
     * Boxed Integer; uploadIcon and modPostPhoto call toString on it, so it must be set before
     * either runs.
     */
    @IntentArgs(key = "hp5")
    protected Integer mProgramId;
    @IntentArgs(key = "hp6")
    protected int mTipId;
    @IntentArgs(key = "hp7")
    protected HealthProgram mProgram;
    
    /**
     * Read by share and sendShareOperation without a null check, so the ranking must have loaded
     * before either runs.
     */
    RankingResult mRankingResult;
    /**
     * Supplies the share link read by share; it must be set before share runs.
     */
    ProgramShareResult mRaningShareResult;
    boolean mSplashShowed = false;
 
    /**
     * Each share image URL is this base joined with one of the four file names below: the success
     * pair when weight was lost, the fail pair otherwise.
     */
    private static final String SHARE_IMAGE_HOST_PATH = "http://media.example/static/";
    private static final String SHARE_IMAGE_RANKING_SUCC = "lose_weight_share_ranking_success.jpg";
    private static final String SHARE_IMAGE_RANKING_FAIL = "lose_weight_share_ranking_fail.jpg";
    private static final String SHARE_IMAGE_ICON_RANKING_SUCC = "lose_weight_share_icon_ranking_success.jpg";
    private static final String SHARE_IMAGE_ICON_RANKING_FAIL = "lose_weight_share_icon_ranking_fail.jpg";

    /**
     * Remote icon URL that modPostPhoto sends along with the post photo URL; null until assigned.
     */
    String mIconUrl;

    @ClickResponder(idStr = "loseweightranking_iv_icon")
    private void onPhotoClicked(View v) {
        ChoosePhotoDialogFragment newInstance = ChoosePhotoDialogFragment.getNewInstance();
        newInstance.setPhotoCompletedCallback(new PhotoCompletedCallback(mIconView));
        // Crop is set to a 1:1 aspect ratio, so the picked photo comes out square.
        newInstance.setNeedCrop(true, 1, 1);
        showDialog(newInstance, "upload_icon");
    }

    final void uploadIcon(String localPath) {
        UploadIconCallback cb = new UploadIconCallback(this);
        // Sends an empty photo URL and the local path as the icon; modPostPhoto fills the same two
        // slots the other way round, with the photo URL and mIconUrl.
        UpdateRankingPhotoOperation upLogoOp = new UpdateRankingPhotoOperation(mProgramId.toString(), "", localPath, cb);
        getScheduler().sendBlockOperation(getActivity(), upLogoOp,
                getActivity().getString(StringRes.uploading_hint));
    }

    @ClickResponder(idStr = "loseweightranking_btn_upload")
    final void onUploadIconClicked(View v) {
        String path = (String) mIconView.getTag();
        // A null or empty tag means no photo was picked yet, so only a toast is shown and nothing
        // is uploaded.
        if (TextUtils.isEmpty(path)) {
            showToast("请选择照片");
        } else {
            // The path is saved before uploading so initView can restore the same thumbnail the
            // next time the screen opens.
            PhotoPathPreferences.setPhotoPath(getActivity(), path);
            
            ImageUploader uploadImageOp = new ImageUploader(getActivity());
            UploadImageCallback cb = new UploadImageCallback(this);
            // The local path is turned into a file Uri for ImageUploader; UploadImageCallback
            // receives the outcome.
            uploadImageOp.setCallback(cb).upload(android.net.Uri.fromFile(new java.io.File(path)));
         }
    }

    @ClickResponder(idStr = "loseweightranking_btn_share")
    private void onShareClicked(View v) {
        sendShareOperation();
    }

    final void modPostPhoto(String photoUrl) {
        ModPostPhotoCallback c = new ModPostPhotoCallback(this);
        UpdateRankingPhotoOperation op = new UpdateRankingPhotoOperation(mProgramId.toString(), photoUrl, mIconUrl, c);
        getScheduler().sendBlockOperation(getActivity(), op,
                getActivity().getString(StringRes.uploading_hint));
    }

    final void uploadPostPhoto(String photoUrl) {
        ImageUploader uploadImageOp = new ImageUploader(getActivity());
        PostPhotoUploadCallback cb = new PostPhotoUploadCallback(this);
        uploadImageOp.setCallback(cb).upload(android.net.Uri.fromFile(new java.io.File(photoUrl)));
    }

    @BroadcastResponder(action = "share_succeed")
    private void onShareSuccess(Context context, Intent intent) {
        // Each share_succeed broadcast sends one GoldTaskFinishOperation under the "jianfei" task
        // name.
        getScheduler().sendOperation(
            new GoldTaskFinishOperation("jianfei", "", null));
    }
    
    final void share() {
        // The title is the result's showMsg; the sign of the user's own weight change picks the
        // images.
        String title = mRankingResult.showMsg;
        char overMistake = ' ';
        // Finds the item whose rank equals the user's rank and takes the first character of its
        // lostWeight; with no match, overMistake stays a space.
        for (RankingItem i : mRankingResult.rankList) {
            if (i.rank == mRankingResult.rank) {
                overMistake = i.lostWeight.charAt(0);
                break;
            }
        }
        
        String imgUrl;
        String imgHeadUrl;
        // Example: lostWeight "-2.5" gives '-' and the success images; "+1.0", or no matching
        // item, gives the fail images.
        if (overMistake == '+') {
            imgUrl = SHARE_IMAGE_HOST_PATH + SHARE_IMAGE_RANKING_FAIL;
            imgHeadUrl = SHARE_IMAGE_HOST_PATH + SHARE_IMAGE_ICON_RANKING_FAIL;
        } else if (overMistake == '-') {
            imgUrl = SHARE_IMAGE_HOST_PATH + SHARE_IMAGE_RANKING_SUCC;
            imgHeadUrl = SHARE_IMAGE_HOST_PATH + SHARE_IMAGE_ICON_RANKING_SUCC;
        } else {
            imgUrl = SHARE_IMAGE_HOST_PATH + SHARE_IMAGE_RANKING_FAIL;
            imgHeadUrl = SHARE_IMAGE_HOST_PATH + SHARE_IMAGE_ICON_RANKING_FAIL;
        }
        
        String link = mRaningShareResult.shareLink;
        String comment = getString(StringRes.loseweight_ranking_share_comment);
        
        // Weibo gets title and link joined into one text plus the large image and a callback;
        // QZone gets title, comment, image and link; WeChat gets the title twice with the icon
        // image and link.
        SNSDialogFragment sns = new SNSDialogFragment(getActivity())
                .addSinaWeiboPlatform((title + link), imgUrl, new RankingWeiboShareCallback(this))
                .addQZoneSharePlatform(title, comment, imgUrl, link, null)
                .addWXSharePlatform(title, title, imgHeadUrl, link);
        
        showDialog(sns, "");
    }

    private void sendShareOperation() {
        ShareOperationCallback cb = new ShareOperationCallback(this,
                getActivity().getApplication());
        int compare = 0;
        // compare is 1 only when the checkbox exists and is checked; otherwise it stays 0.
        if (mShareCompareRadion != null && mShareCompareRadion.isChecked()) {
            compare = 1;
        }
        // Sent with the device id, the tip id as a string, and the ranking result's type; the
        // callback is given this fragment and the application.
        ProgramShareOperation op = new ProgramShareOperation(mProgramId, me.garsavio.cyutil.os.DeviceInfo.getInstance(getActivity()).getDeviceId(),
                "" + mTipId, compare, mRankingResult.type, cb);
        getScheduler().sendBlockOperation(getActivity(), op, "");
    }
    
    final void onceMore() {
        SubscribeHealthProgramRequest req = new SubscribeHealthProgramRequest(mProgramId);
        SubscribeHealthProgramOperation op = new SubscribeHealthProgramOperation(req, new OnceMoreSubscribeCallback(this, getActivity().getApplication()));
        // Sent with sendOperation, without the blocking hint that the uploads show.
        getScheduler().sendOperation(op);
    }

    final void showOnceMoreDialog() {
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setTitle(getString(StringRes.loseweight_ranking_once_more));
        dialog.setMessage(getString(StringRes.loseweight_ranking_once_more_msg));
        // Buttons are cancel then OK, in that order; OnceMoreDialogListener receives the click.
        dialog.setButtons(getString(StringRes.cancel),
                getString(StringRes.ok)
                );
        dialog.setOnButtonClickListener(new OnceMoreDialogListener(this));
        showDialog(dialog, "");
    }
    
    /**
     * Subclasses override this to turn the splash off.
     */
    protected boolean shouldShowSplash() {
        return true;
    }
    
    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        ListView list = getListView();
        list.setDivider(getResources().getDrawable(DrawableRes.list_divider));
        // The 0.5dp divider is converted to pixels and truncated to int: at density 1.0 that gives
        // 0 pixels, at 3.0 it gives 1.
        list.setDividerHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getResources().getDisplayMetrics()));

        /*从上次所选中恢复照片*/
        String photoPath = PhotoPathPreferences.getPhotoPath(getActivity());
        if (photoPath != null) {
            // Limits the thumbnail to 80dp square in pixels, for example 240 pixels at density
            // 3.0.
            int maxSize = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 80, getResources()
                            .getDisplayMetrics());
            Bitmap thumb = ImageUtils.getThumb(photoPath, maxSize,
                    maxSize);
            // The tag is set only when a thumbnail decoded and the view exists, so the path
            // restored here always comes with a visible image.
            if (thumb != null && mIconView != null) {
                mIconView.setImageBitmap(thumb);
                mIconView.setTag(photoPath);
            }
        }
    }
    
    @Override
    protected OperationCallback getWebOperationCallback(int skip) {
        // The base class's callback for this skip is passed into RankingListCallback.
        return new RankingListCallback(this, super.getWebOperationCallback(skip));
    }
    
    @Override
    protected GroupedAdapter getListAdapter() {
        // One RankingCell serves every row, and its icon-click listener is set once here.
        RankingCell i = new RankingCell();
        i.setOnClickMyIconListener(new MyIconClickListener(this));
        return new HomoCellAdapter<>(getActivity(), i);
    }
    
    @Override
    protected BaseOperation getLoadDataWebOperation(int skip, int limit) {
        // skip and limit are not part of the request; only the callback receives skip.
        return new QueryRankingOperation(mProgramId,
                mTipId, me.garsavio.cyutil.os.DeviceInfo.getInstance(getActivity()).getDeviceId(),
                getWebOperationCallback(skip));
    }
    
    @Override
    protected boolean isPullRefreshEnabled() {
        // Pull-to-refresh is turned off for this list.
        return false;
    }
}
