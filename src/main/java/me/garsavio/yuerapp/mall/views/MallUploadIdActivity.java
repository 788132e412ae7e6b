/*
 * Collects a name, an ID-card number and front and back ID photos, then submits them with
 * UploadIdCardRequest. Tapping an image opens a photo chooser tagged with its side.
 * uploadAndModifyPhoto uploads the chosen image once an upload token is available. The delete
 * buttons clear a side. fontUrl and backUrl hold each side's uploaded address, and clickCommit
 * won't submit until both are non-empty.
 */
package me.garsavio.yuerapp.mall.views;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.qiniu.android.storage.UploadOptions;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.dialog.ChoosePhotoDialogFragment;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.h.upload.UploadFacade;
import me.garsavio.common.userinfo.IdCardValidator;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.global.TokenManager;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.mall.model.OrderSubmitRequest;
import me.garsavio.yuerapp.mall.request.UploadIdCardRequest;

@ContentView(id = R.layout.activity_upload_id)
public class MallUploadIdActivity extends BaseDialogActivity {
    @ViewBinding(id = R.id.mall_id_idnum)
    public EditText idEdit;
    @ViewBinding(id = R.id.mall_id_name)
    public EditText nameEdit;
    @ViewBinding(id = R.id.mall_id_font)
    public RoundedImageView idFontImageView;
    @ViewBinding(id = R.id.mall_id_back)
    public RoundedImageView idBackImageView;
    @ViewBinding(id = R.id.mall_id_font_delete)
    public ImageView deletFontBtn;
    @ViewBinding(id = R.id.mall_id_back_delete)
    public ImageView deleteBackBtn;
    @ViewBinding(id = R.id.add_id_font)
    public ImageView addIdFontImageVew;
    @ViewBinding(id = R.id.add_id_back)
    public ImageView addIdBackImageVew;
    private static final String CHOOSE_PHOTO_DIALOG_TAG = "choose_photo_dialog";
    /**
     * Side codes passed through PhotoSelectedCallback and the upload callbacks to tell the front
     * from the back.
     */
    private static final int PARAM_FONT = 0;
    private static final int PARAM_BACK = 1;
    private TokenManager tokenManager;
    /**
     * Uploaded address for each side; empty means that side has no photo yet, and the commit check
     * treats it as missing.
     */
    String fontUrl = "";
    String backUrl = "";

    @IntentArgs(key = "arg_mall_create_order_request")
    public OrderSubmitRequest orderData;
    @IntentArgs(key = "order_total_price")
    public String orderPrice;
    @IntentArgs(key = "order_good_name")
    public String orderGoodsName;

    @ClickResponder(id = R.id.mall_id_confirm)
    protected void clickCommit(View view) {
        if (TextUtils.isEmpty(this.nameEdit.getText().toString())) {
            this.showToast("请输入姓名");
        } else if (!IdCardValidator.verify(this.idEdit.getText().toString())) {
            this.showToast("请输入正确的身份证号码");
        } else if (TextUtils.isEmpty(this.fontUrl) || TextUtils.isEmpty(this.backUrl)) {
            this.showToast("请上传身份证正反面");
        } else {
            this.showLoadingProgress();
            UploadIdCardRequest request = new UploadIdCardRequest(this.fontUrl, this.backUrl,
                    UserSession.getInstance(this).userId,
                    this.idEdit.getText().toString(),
                    this.nameEdit.getText().toString());
            request.setListener(new UploadIdResponseListener(this))
                    .setErrorListener(new UploadIdErrorListener(this))
                    .send(this, this);
        }
    }

    @ClickResponder(id = R.id.mall_id_font)
    protected void clickUploadFontImg(View view) {
        this.uploadIdImg(PARAM_FONT);
    }

    @ClickResponder(id = R.id.mall_id_back)
    protected void clickUploadBackImg(View view) {
        this.uploadIdImg(PARAM_BACK);
    }

    @ClickResponder(id = R.id.mall_id_font_delete)
    protected void deleteFontImg(View view) {
        // Clearing the address blocks submission until this side is chosen again; the default
        // image and hidden button restore the empty look.
        this.fontUrl = "";
        this.idFontImageView.setImageResource(R.drawable.id_font_default);
        this.deletFontBtn.setVisibility(View.INVISIBLE);
    }

    @ClickResponder(id = R.id.mall_id_back_delete)
    protected void deleteBackImg(View view) {
        // Mirrors deleteFontImg for the back side.
        this.backUrl = "";
        this.idBackImageView.setImageResource(R.drawable.id_back_default);
        this.deleteBackBtn.setVisibility(View.INVISIBLE);
    }

    private void uploadIdImg(int param) {
        // Cropping is off, so the photo goes on as picked; the callback carries param to name the
        // side it fills.
        ChoosePhotoDialogFragment chooseDlg = ChoosePhotoDialogFragment.getNewInstance("上传宝宝照片");
        chooseDlg.setPhotoCompletedCallback(new PhotoSelectedCallback(this, param));
        chooseDlg.setNeedCrop(false);
        this.showDialog(chooseDlg, CHOOSE_PHOTO_DIALOG_TAG);
    }

    @ClickResponder(id = R.id.back_btn)
    protected void clickBackBtn(View view) {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so that uploadAndModifyPhoto can check and fetch tokens for any later
        // photo.
        this.tokenManager = new TokenManager(this, this.getScheduler());
        // Needs deleteBackBtn to be bound by super.onCreate, so it must come after that call; it
        // takes the initial focus.
        this.deleteBackBtn.requestFocus();
    }

    protected void uploadAndModifyPhoto(Uri uri, int param) {
        // With a valid local token, the image is read from uri, turned into bytes and uploaded at
        // once. Otherwise a remote token is requested first, and UploadTokenCallback keeps uri and
        // param for that side.
        if (this.tokenManager.checkToken()) {
            this.showLoadingProgress();
            UploadFacade.upload(ImageUtils.bitmapToBytes(ImageUtils.getBitmap(this, uri)), null,
                    this.tokenManager.getLocalToken(), new UploadImageCallback(this, param, uri),
                    new UploadOptions(null, null, false, new UploadProgressListener(this), new UploadCancelCheck(this)));
        } else {
            this.tokenManager.getRemoteToken(new UploadTokenCallback(this, uri, param));
        }
    }
}
