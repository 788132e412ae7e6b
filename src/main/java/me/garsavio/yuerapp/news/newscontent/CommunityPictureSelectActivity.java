/*
 * Lets the user pick pictures in an embedded fragment and hands the chosen list back to the
 * caller. onContinueCreate reads the pick limit, draws the footer and gives the fragment the
 * starting list and two listeners. A limit of 1 shows a single-pick footer with preview and add
 * buttons. Any other limit shows a multi-pick footer with a "sent/limit" label. The send text and
 * the add button both finish with RESULT_OK and the list under "pic_uri_list". Preview opens
 * CommunityImageViewPagerActivity.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.news.CommunityPictureSelectFragment;

@TargetApi(12)
@ContentView(idStr = "activity_community_picture_select")
public class CommunityPictureSelectActivity extends CYSupportActivity {

    @ViewBinding(idStr = "community_picture_select_fragment")
    protected CommunityPictureSelectFragment mFragment;

    @ViewBinding(idStr = "multi_image_select_layout")
    protected RelativeLayout mMultiSelectedLayout;

    @ViewBinding(idStr = "community_picture_select_textview_send")
    protected TextView mSendButton;

    @ViewBinding(idStr = "single_image_select_layout")
    protected RelativeLayout mSingleSelectedLayout;

    @ViewBinding(idStr = "preview_pic")
    protected TextView mPreviewPicButton;

    @ViewBinding(idStr = "is_pic_selected_img")
    protected ImageView mSingleSelectedImageView;

    @ViewBinding(idStr = "add_pic")
    protected TextView mAddButton;

    /**
     * This starts as an empty list, so the size checks in updateSendView still work when the
     * caller sends no list.
     */
    @IntentArgs(key = "pic_uri_list")
    protected ArrayList<Uri> mSelectUris = new ArrayList<Uri>();

    /**
     * Static, so every instance shares it. Each screen sets it from "pic_selected_max_count",
     * or back to 9 when its intent does not carry that extra.
     */
    public static int maxCount = 9;

    private void parseIntent() {
        Bundle extras = getIntent().getExtras();
        // The value comes from the extra when present; otherwise the default of 9 is used.
        if (extras.containsKey("pic_selected_max_count")) {
            maxCount = extras.getInt("pic_selected_max_count");
        } else {
            maxCount = 9;
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // parseIntent must run before updateSendView, because the footer layout and label depend
        // on maxCount.
        parseIntent();
        setTitle("我的相册");
        // The footer is drawn once here from the starting selection.
        updateSendView();

        mFragment.setSelectUris(mSelectUris);
        mFragment.setSelectChangedListener(new SelectChangeListener(this));
        mFragment.setTakePhotoSuccessListener(new TakePhotoResultListener(this));
    }

    /**
     * Both ids return the same list, under the key the caller used to send it, and then close the
     * screen. The list may be empty if nothing was picked.
     */
    @ClickResponder(idStr = {"community_picture_select_textview_send", "add_pic"})
    protected void onSend(View v) {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent.putExtra("pic_uri_list", mSelectUris));
        finish();
    }

    @ClickResponder(idStr = "preview_pic")
    protected void previewPic(View v) {
        Intent intent = new Intent();
        intent.setClass(this, CommunityImageViewPagerActivity.class);
        intent.putExtra("pic_uri_list", mFragment.getSelectUris());
        // The pager opens on the first selected picture, and the screen is told to hide deleting.
        intent.putExtra("pic_uri", (Parcelable) mFragment.getSelectUris().get(0));
        intent.putExtra("is_show_delete_pic", false);
        startActivity(intent);
    }

    /**
     * In single mode the buttons use color A2 and are enabled only when at least one URI is
     * picked, with the arrow drawable showing the selected state. Otherwise they fall back to A5,
     * disabled, with the unselected arrow.
     */
    protected void updateSendView() {
        if (maxCount == 1) {
            mMultiSelectedLayout.setVisibility(View.GONE);
            mSingleSelectedLayout.setVisibility(View.VISIBLE);

            if (mSelectUris.size() > 0) {
                mPreviewPicButton.setTextColor(getResources().getColor(R.color.A2));
                mPreviewPicButton.setEnabled(true);
                mAddButton.setTextColor(getResources().getColor(R.color.A2));
                mAddButton.setEnabled(true);
                mSingleSelectedImageView.setBackgroundResource(R.drawable.photo_selected_arrow);
            } else {
                mPreviewPicButton.setTextColor(getResources().getColor(R.color.A5));
                mPreviewPicButton.setEnabled(false);
                mAddButton.setTextColor(getResources().getColor(R.color.A5));
                mAddButton.setEnabled(false);
                mSingleSelectedImageView.setBackgroundResource(R.drawable.photo_unselected_arrow);
            }
        } else {
            mSingleSelectedLayout.setVisibility(View.GONE);
            mMultiSelectedLayout.setVisibility(View.VISIBLE);
            // For example, 3 picked with maxCount 9 gives "发送  3/9".
            mSendButton.setText("发送  " + mSelectUris.size() + "/" + maxCount);
        }
    }

}
