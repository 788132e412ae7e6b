/*
 * Shows the user's coin tasks and profile, and lets the user bind a phone, open the exchange
 * screen, rename themselves or change their photo. Task info comes from the launching intent if
 * present; otherwise it is loaded by a blocking request. User details are re-read from the stored
 * User in onResume, so changes made on other screens show up when the user returns. A name change
 * is sent directly. A photo is scaled, uploaded, and then applied through modifyPhoto, whose
 * callbacks are given this activity.
 */
package me.garsavio.GarsavioDoctor.Modules.CoinModule;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.Activities.Account.BindPhoneActivity;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.dialog.ChoosePhotoDialogFragment;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.model.network.UploadTask;
import me.garsavio.model.account.User;
import me.garsavio.model.network.PersonalInfoRequest;
import me.garsavio.yuerapp.modules.coinmodule.CoinExchangeActivity;
import me.garsavio.yuerapp.modules.coinmodule.TaskListAdapter;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(idStr = "activity_my_task")
public class MyTaskActivity extends CYSupportNetworkActivity {

    /**
     * Optional task info passed by the caller. When it is absent, onContinueCreate fetches it.
     */
    @IntentArgs(key = "arg_2")
    CoinTaskInfo coinTaskInfo;

    @ViewBinding(idStr = "mytask_iv_photo")
    me.garsavio.base.image.WebImageView photoView;

    @ViewBinding(idStr = "mytask_tv_name")
    TextView nameView;

    @ViewBinding(idStr = "mytask_tv_phone_num")
    private TextView phoneNumView;

    @ViewBinding(idStr = "mytask_btn_goto_bind")
    private TextView gotoBindBtn;

    @ViewBinding(idStr = "mytask_tv_coin_num")
    private TextView coinNumView;

    @ViewBinding(idStr = "mytask_sv")
    private ScrollView scrollView;

    @ViewBinding(idStr = "mytask_lv_tasks")
    private ListView taskListView;

    private TaskListAdapter adapter;

    /**
     * Tag used both to show the photo chooser and to find it again after the activity is
     * recreated.
     */
    private static final String CHOOSE_PHOTO_DIALOG_TAG = "choos_photo_dialog";


    /**
     * OnCreate
     */
    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.mytask_title);
        scrollView.smoothScrollTo(0, 0);

        if(coinTaskInfo != null) {
            renderTaskInfo(coinTaskInfo);
        } else {
            loadAndRenderTaskInfo();
        }

        nameView.addTextChangedListener(new NameTextWatcher(this));
        // A chooser found under the tag was restored by the fragment manager. It gets a callback
        // bound to this new activity instance.
        ChoosePhotoDialogFragment photoChooseDialog = (ChoosePhotoDialogFragment) getSupportFragmentManager().findFragmentByTag(CHOOSE_PHOTO_DIALOG_TAG);
        if(photoChooseDialog != null) {
            initChoosePhotoDialog(photoChooseDialog);
        }
    }

    private void initChoosePhotoDialog(ChoosePhotoDialogFragment dialog) {
        dialog.setPhotoCompletedCallback(new PhotoChooseCallback(this));
    }

    /*request and try to render Taskinfo */
    final void loadAndRenderTaskInfo() {
        // The callback is given this activity; renderTaskInfo is the render step it can use.
        TaskInfoCallback callback = new TaskInfoCallback(this, this);
        CoinTaskOperation taskOperation = new CoinTaskOperation(callback);
        getScheduler().sendBlockOperation(this, taskOperation, getString(StringRes.mytask_loading));
    }

    /*render the taskInfo*/
    final void renderTaskInfo(CoinTaskInfo taskInfo) {
        coinNumView.setText("" + taskInfo.totalCoin);
        // A new adapter is built on every render, so reloading replaces the list rather than
        // updating it in place.
        adapter = new TaskListAdapter (this, taskInfo.tasks);
        taskListView.setAdapter(adapter);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 39 is the one onBindPhoneClicked uses. A successful bind reloads the tasks.
        // Code 807 with RESULT_OK also triggers a reload.
        if (requestCode == 39 && resultCode == RESULT_OK) {
            loadAndRenderTaskInfo();
        } else if (requestCode == 807 && resultCode == RESULT_OK) {
            loadAndRenderTaskInfo();
        }
    }

    /**
     * onResume -> render the UserInfo
     */
    @Override
    protected void onResume() {
        super.onResume();
        renderUserInfo();
    }

    private void renderUserInfo() {
        User user = User.getUser(this);
        // An empty portrait URL falls back to the default user drawable.
        if(!TextUtils.isEmpty(user.getPortraitUrl())) {
            photoView.setImageURL(user.getPortraitUrl(), this);
        } else {
            photoView.setImageResource(DrawableRes.icon_default_user_photo);
        }

        if(!TextUtils.isEmpty(user.getDisplayName())) {
            nameView.setText(user.getDisplayName());
        } else {
            nameView.setText("");
        }

        if(user.isHasBindPhone()) {
            user.getBindPhone();
            phoneNumView.setText(user.getBindPhone());
            // INVISIBLE hides the bind button but keeps its layout space.
            gotoBindBtn.setVisibility(View.INVISIBLE);
        } else {
            phoneNumView.setText("");
            gotoBindBtn.setVisibility(View.VISIBLE);
        }
    }

    @ClickResponder(idStr = "mytask_btn_goto_bind")
    private void onBindPhoneClicked(View view) {
        NV.or(this, 39, BindPhoneActivity.class);
    }

    @ClickResponder(idStr = "mytask_btn_goto_exchange")
    protected void onGotoExchange(View view) {
        NV.o(this, CoinExchangeActivity.class);
    }

    @ClickResponder(idStr = "mytask_btn_set_name")
    private void onSetNameClicked(View view) {
        // NameEditDialogFragment is the concrete subclass of the abstract SetNameDialogFragment,
        // built with this activity.
        SetNameDialogFragment dialog = new NameEditDialogFragment(this);
        showDialog(dialog, "set_name");
    }

    /*修改额头像*/
    @ClickResponder(idStr = "mytask_iv_photo")
    private void onPhotoClicked(View view) {
        ChoosePhotoDialogFragment dialog = ChoosePhotoDialogFragment.getNewInstance();
        initChoosePhotoDialog(dialog);
        // The chooser is asked for a 100×100 crop.
        dialog.setNeedCrop(true, 100, 100);
        showDialog(dialog, CHOOSE_PHOTO_DIALOG_TAG);
    }


    final void modifyName(String newName) {
        NameModifyCallback callback = new NameModifyCallback(this, this, newName);
        // Only the name is filled in; the photo argument is null.
        PersonalInfoRequest operation = new PersonalInfoRequest(newName, null, callback);
        getScheduler().sendBlockOperation(this, operation, getString(StringRes.mytask_modifying_name));
    }

    final void modifyPhoto(String photo) {
        PhotoModifyCallback callback = new PhotoModifyCallback(this, this, photo);
        // Only the photo is filled in; the name argument is null.
        PersonalInfoRequest operation = new PersonalInfoRequest(null, photo, callback);
        getScheduler().sendBlockOperation(this, operation, getString(StringRes.mytask_modifying_photo));
    }

    final void uploadAndModifyPhoto(String photo) {
        // The image is scaled to 200×200 first. If the scaled path comes back empty, nothing is
        // uploaded and no progress dialog appears.
        String photoPath = ImageUtils.scaleImageTo(photo, 200, 200);

        if(!me.garsavio.cyutil.pinyin.StringUtils.isEmpty(photoPath)) {
            PhotoUploadCallback callback = new PhotoUploadCallback(this);
            UploadTask item = new UploadTask(photoPath, 67);
            // The progress dialog is shown before the upload starts, and the upload callback is
            // given this activity.
            showProgressDialog(getString(StringRes.uploading_hint));
            me.garsavio.model.network.MediaUploader.uploadOneMedia(this, item, callback);
        }
    }
}
