/*
 * Screen for writing a circle topic from text, images held by an ImageGridFragment, and tags kept
 * as a List on mTagsLayout's view tag. On start it restores a draft passed in the intent or, once
 * only, the draft id saved in preferences on an earlier exit. Pressing back with text or images
 * opens a save dialog, which calls back onQuit or onSaveDraft. onSaveDraft writes through
 * DraftsDao, and an insert records the new id so the next launch restores it. submit checks
 * content, tags and uploads before it sends CreateTopicRequest and deletes the restored draft.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.image.ImageGridFragment;
import me.garsavio.widget.image.ImageItem;
import me.garsavio.widget.image.UploadState;
import me.garsavio.yuerapp.circle.api.CreateTopicRequest;
import me.garsavio.yuerapp.draftsfolder.a.DraftsDao;
import me.garsavio.yuerapp.draftsfolder.b.Draft;
import me.garsavio.yuerapp.draftsfolder.views.SaveDraftCallback;
import me.garsavio.yuerapp.draftsfolder.views.SaveDraftDialogFragment;
import me.garsavio.yuerapp.global.PickTagsActivity;
import me.garsavio.yuerapp.global.TagItem;

@ContentView(id = R.layout.activity_circle_topic_create)
public class CircleTopicCreateActivity extends CYSupportActivity implements SaveDraftCallback {

    public static final String ARG_DRAFT_ITEM = "draft_item";

    public static final String ARG_TAG_ITEM = "tag_item";

    /**
     * Preference file and keys for the draft saved on exit. LAST_DRAFT_ID is -1 when there is
     * none, and LAST_DRAFT_REVERTED becomes true once that draft has been restored.
     */
    public static final String PREF_NAME = "draft";
    public static final String LAST_DRAFT_ID = "last_draft_id";
    public static final String LAST_DRAFT_REVERTED = "last_draft_reverted";

    private static final String SAVE_DRAFT_DIALOG_TAG = "save_draft";

    @ViewBinding(id = R.id.circle_topic_create_et_content)
    protected EditText mEditView;
    @ViewBinding(id = R.id.circle_topic_create_layout_tags)
    protected ViewGroup mTagsLayout;

    @ViewBinding(id = R.id.circle_topic_create_fragment_images)
    protected ImageGridFragment mImageGridFragment;
    @ViewBinding(id = R.id.circle_topic_create_layout_add_tag)
    protected LinearLayout tags_container;
    @ViewBinding(id = R.id.circle_add_tag)
    protected TextView circleAddTag;
    @IntentArgs(key = ARG_DRAFT_ITEM)
    public Draft mDraftData;
    @IntentArgs(key = ARG_TAG_ITEM)
    public TagItem mTagItem;

    /**
     * Created lazily by onSaveDraft, deleteDraft or revertLastDraft. onDestroy closes it only if
     * one was created.
     */
    private DraftsDao mDBManager;
    
    /**
     * Set in onCreate when no draft came in the intent, otherwise by the insert path in
     * onSaveDraft when it is first needed. revertLastDraft writes through it.
     */
    private SharedPreferences mPreferences;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("发布新内容");

        TextView naviButton = getCYSupportActionBar().getNaviButton();
        naviButton.setVisibility(View.VISIBLE);
        naviButton.setText("提交");
        naviButton.setOnClickListener(new TopicCreateSubmitClickListener(this));

        ImageGridFragment fragment = mImageGridFragment;
        fragment.setShowDelete(true);

        // A draft from the intent wins. On that path preferences are not read, so any saved last
        // draft waits for a later launch.
        if (mDraftData != null) {
            revertDraft();
        } else {
            mPreferences = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            long lastId = mPreferences.getLong(LAST_DRAFT_ID, -1);
            boolean reverted = mPreferences.getBoolean(LAST_DRAFT_REVERTED, false);
            // restore the draft saved on the last exit, once only
            if (lastId != -1 && !reverted) {
                // On this path the incoming mTagItem is not shown; the restored draft's tags are
                // used instead.
                revertLastDraft(lastId);
            } else {
                if (mTagItem != null) {
                    // The single tag is wrapped in a list because updateTagsLayout stores a whole
                    // list on the layout's tag.
                    List<TagItem> list = new ArrayList<TagItem>();
                    list.add(mTagItem);
                    updateTagsLayout(list);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mDBManager != null) {
            mDBManager.closeDB();
        }
    }

    /**
     * Fills the editor, image grid and tag layout from mDraftData. Empty content, images or tags
     * leave that part unchanged.
     */
    private void revertDraft() {
        Draft data = mDraftData;
        if (data != null) {
            String content = data.content;
            if (!TextUtils.isEmpty(content)) {
                mEditView.setText(content);
            }
            List<String> imageUrls = data.getImageUrls();
            List<ImageItem> beans = new ArrayList<ImageItem>();
            List<Uri> uris = new ArrayList<Uri>();
            if (imageUrls != null && !imageUrls.isEmpty()) {
                for (String url : imageUrls) {
                    ImageItem bean;
                    if (url.startsWith("file://")) {
                        Uri imageUri = Uri.parse(url);
                        bean = new ImageItem(imageUri, UploadState.INIT, true);
                        uris.add(imageUri);
                    } else {
                        bean = new ImageItem(url, true);
                    }
                    beans.add(bean);
                }
                mImageGridFragment.setImages(beans);
                if (uris.size() > 0) {
                    final List<Uri> list = uris;
                    Handler handler = new Handler();
                    // The reload task runs 100 ms later on the thread that created the Handler,
                    // here the one running onCreate. Only local uris are passed to it.
                    handler.postDelayed(new TopicCreateReloadImageTask(this, list), 100);
                }
            }
            List<TagItem> tags = data.getTags();
            if (tags != null && !tags.isEmpty()) {
                updateTagsLayout(tags);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (needShowSaveDialog()) {
            showSaveDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only typed text or at least one image triggers the dialog; tags alone do not.
     */
    private boolean needShowSaveDialog() {
        String content = mEditView.getText().toString();
        List<TagItem> tags = getTags();
        List<ImageItem> uris = mImageGridFragment.getImageInfoUrls();

        if (!TextUtils.isEmpty(content) || (uris != null && !uris.isEmpty())) {
            return true;
        }
        return false;
    }

    private void showSaveDialog() {
        SaveDraftDialogFragment fragment = SaveDraftDialogFragment.getInstance(this);
        showDialog(fragment, SAVE_DRAFT_DIALOG_TAG);
    }

    /**
     * Save dialog callback for leaving without saving.
     */
    @Override
    public void onQuit() {
        dismissDialog(SAVE_DRAFT_DIALOG_TAG);
        quitImmediately();
    }

    private void quitImmediately() {
        // Calls the superclass directly so the save-dialog check in onBackPressed is skipped.
        super.onBackPressed();
    }

    @Override
    public void onSaveDraft(){
        dismissDialog(SAVE_DRAFT_DIALOG_TAG);

        // When editing an existing draft, that same object is filled and later updated; otherwise
        // a new row is built.
        Draft data = mDraftData != null ? mDraftData : new Draft();
        
        List<ImageItem> uris = mImageGridFragment.getImageInfoUrls();
        List<String> newUrls = new ArrayList<String>();
        for (ImageItem bean : uris) {
            // A null image item stops the save entirely. The dialog is already dismissed and the
            // activity stays open.
            if (bean == null) {
                return;
            } else {
                if (!TextUtils.isEmpty(bean.remoteUrl)) {
                    newUrls.add(bean.remoteUrl);
                } else {
                    newUrls.add(bean.localUri.toString());
                }
            }
        }
        data.formatImageUrls(newUrls);
        data.content = mEditView.getText().toString();
        List<TagItem> tagItems = getTags();
        data.formatTags(tagItems);
        data.createdTime = new Date();

        if (mDBManager == null) {
            mDBManager = new DraftsDao(this);
        }
        // An existing draft is updated in place without touching preferences. An insert returning
        // -1 also leaves preferences unchanged.
        if (mDraftData != null) {
            mDBManager.updateDraftsInfo(data);
        } else {
            long id = mDBManager.insertDraftsInfo(data);
            if (id != -1) {
                if (mPreferences == null) {
                    mPreferences = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                }
                // Records the new row as the last draft, not yet restored, so the next launch
                // without an intent draft reopens it once.
                mPreferences.edit().putLong(LAST_DRAFT_ID, id).commit();
                mPreferences.edit().putBoolean(LAST_DRAFT_REVERTED, false).commit();
            }
        }
        quitImmediately();
    }

    @ClickResponder(id = R.id.circle_topic_create_layout_add_tag)
    protected void onAddTagLayoutClick(View v) {
        // Opens PickTagsActivity with request code 1793, passing the current tag list when one
        // exists.
        IntentEx intent = new IntentEx(this, PickTagsActivity.class);
        ViewGroup container = mTagsLayout;
        List<TagItem> tags = (List<TagItem>) container.getTag();
        if (tags != null) {
            intent.putKeyValueExtras("extra_tags", container.getTag());
        }
        intent.startActivityForResult(this, 1793);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only an OK result for request 1793 replaces the tags; anything else goes to the
        // superclass.
        if (requestCode == 1793 && resultCode == RESULT_OK) {
            List<TagItem> selectedList = IntentEx.getListExtra(intent, TagItem.class);
            updateTagsLayout(selectedList);
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Checks run in order: empty text shows a toast; no tags shows a toast, flashes the tag area
     * and moves focus to the editor; images still uploading show a toast. Only then is the topic
     * sent.
     */
    final void submit() {
        String content = mEditView.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入内容");
            return;
        }
        List<Integer> tagIds = getTagIds();
        if (tagIds == null || tagIds.isEmpty()) {
            showToast("请至少选择一个标签");
            startBgAlpha();
            // The keyboard is hidden only when the window's softInputMode is 0, meaning no state
            // or adjust flags are set.
            if (getWindow().getAttributes().softInputMode == 0) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            mEditView.requestFocus();
        } else {
            if (!mImageGridFragment.getUnuploadedUris().isEmpty()) {
                showToast("您还有图片正在上传");
                return;
            }
            String[] imageUris = mImageGridFragment.getImageUrls();
            TopicCreateFinishListener listener = new TopicCreateFinishListener(this);
            // The tag ids are fetched again for the request, and the third parameter is sent as an
            // empty string.
            new CreateTopicRequest().setParams(content, imageUris, "", getTagIds()).setListener(listener).send(this, this);
            // The restored draft is deleted as soon as the request is sent, without waiting for
            // its response.
            deleteDraft();
        }
    }

    private void startBgAlpha() {
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.bg_alpha_anim);
        // The cast requires R.anim.bg_alpha_anim to load as an AnimationSet.
        AnimationSet anim = (AnimationSet)animation;
        anim.setAnimationListener(new TopicCreateTagAnimationListener(this));
        tags_container.startAnimation(anim);
    }

    /**
     * Returns null rather than an empty list when no tags are set; submit checks for both.
     */
    private List<Integer> getTagIds() {
        List<Integer> ids = null;
        List<TagItem> tags = getTags();
        if (tags != null && !tags.isEmpty()) {
            ids = new ArrayList<Integer>(tags.size());
            for (TagItem t : tags) {
                ids.add(t.id);
            }
        }
        return ids;
    }

    /**
     * The list lives on mTagsLayout's view tag and stays null until updateTagsLayout has run.
     */
    private List<TagItem> getTags() {
        ViewGroup container = mTagsLayout;
        List<TagItem> tags = (List<TagItem>) container.getTag();
        return tags;
    }

    protected void updateTagsLayout(List<TagItem> selected) {
        ViewGroup container = mTagsLayout;
        // The list is stored before the views are rebuilt, so getTags sees the new selection. Each
        // TextView keeps its tag id as its own view tag.
        container.setTag(selected);
        container.removeAllViews();
        for (TagItem t : selected) {
            TextView tv = new TextView(this);
            tv.setText(t.text);
            tv.setMaxLines(1);
            tv.setTag(t.id);
            tv.setTextSize(15);
            tv.setTextColor(getResources().getColor(R.color.pink_f97fa4));
            tv.setPadding(10, 5, 10, 5);
            container.addView(tv);
        }
    }

    /**
     * Only a draft that was restored from the database is removed. Clearing mDraftData makes a
     * second call do nothing.
     */
    private void deleteDraft() {
        if (mDraftData != null) {
            if (mDBManager == null) {
                mDBManager = new DraftsDao(this);
            }
            mDBManager.deleteDraft(mDraftData.id);
            mDraftData = null;
        }
    }

    private void revertLastDraft(long id) {
        if (mDBManager == null) {
            mDBManager = new DraftsDao(this);
        }
        // Restoring sets mDraftData, so a later onSaveDraft updates this row instead of inserting
        // a new one and leaves LAST_DRAFT_ID at -1.
        mDraftData = mDBManager.queryDraftInfo(id);
        revertDraft();
        // mPreferences was set by onCreate before this call. Resetting the id and marking it
        // reverted stops the next launch from restoring it again.
        mPreferences.edit().putLong(LAST_DRAFT_ID, -1).commit();
        mPreferences.edit().putBoolean(LAST_DRAFT_REVERTED, true).commit();
    }
}
