/*
 * Shows the pictures attached to a post in a grid through a PictureGridAdapter built with this
 * fragment, sized by screen width.
 */
package me.garsavio.yuerapp.news;

import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import java.util.ArrayList;

import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(idStr = "fragment_community_post_pic_edit")
public class CommunityPostPicEditFragment extends CYDoctorFragment {

    @ViewBinding(idStr = "post_pic_edit_gridview_picture")
    public GridView mPicGridView;

    public int mPicHeight;
    public int mPicWidth;

    private PictureGridAdapter mImageAdapter;
    ArrayList<Uri> mPicUris;

    public CommunityPostPicEditFragment() {
        // The adapter exists from construction, so setPicUris can notify it even before initView.
        mImageAdapter = new PictureGridAdapter(this);
        mPicUris = new ArrayList<Uri>();
    }

    /**
     * 调整cellview的宽高
     */
    private void adjustItemSize() {
        // Two bands: screens up to 480 pixels wide get 180 by 240 cells, wider ones get 270 by
        // 360, both a 3:4 ratio.
        int width = getResources().getDisplayMetrics().widthPixels;
        if (width <= 480) {
            mPicHeight = 240;
            mPicWidth = 180;
        } else {
            mPicHeight = 360;
            mPicWidth = 270;
        }
    }

    public ArrayList<Uri> getPicUris() {
        return mPicUris;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        adjustItemSize();
        mPicGridView.setAdapter(mImageAdapter);
    }

    public void setPicUris(ArrayList<Uri> uris) {
        // Replaces the list by reference, then refreshes the grid.
        mPicUris = uris;
        if (mImageAdapter != null)
            mImageAdapter.notifyDataSetChanged();
    }
}
