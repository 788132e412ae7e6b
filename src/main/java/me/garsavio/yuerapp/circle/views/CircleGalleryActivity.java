/*
 * Customizes a photo gallery screen: the action bar is hidden, each page gets side margins, and
 * tap and long press on a photo go to separate listener objects. saveImgFile downloads the photo
 * on the page currently shown, with a progress dialog open while it runs.
 */
package me.garsavio.yuerapp.circle.views;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import me.garsavio.share.image.ImageDownloadTask;
import me.garsavio.widget.image.GalleryActivity;
import uk.co.senab.photoview.PhotoViewAttacher;

public class CircleGalleryActivity extends GalleryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCYSupportActionBar().showActionBar(false);
    }
    @Override
    protected void setUpPhotoViewAttacher(PhotoViewAttacher attacher) {
        // The base setup runs first, so these two listeners are attached after it and replace any
        // set there for the same events.
        super.setUpPhotoViewAttacher(attacher);
        attacher.setOnViewTapListener(new GalleryTapListener(this));
        attacher.setOnLongClickListener(new GalleryLongClickListener(this));
    }
    
    @Override
    protected void setUpViewPageContent(View dv) {
        // The page keeps its base setup, and its layout params are then replaced with full-size
        // params plus the margins.
        super.setUpViewPageContent(dv);
        // The margins are 6 pixels left and right, not dp.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(6, 0, 6, 0);
        dv.setLayoutParams(lp);
    }

    final void saveImgFile() {
        // The dialog is shown before the task starts; the listener passed in receives the download
        // result.
        showProgressDialog("正在下载图片");
        ImageDownloadTask down = new ImageDownloadTask(this, new BitmapDownloadListener(this), true);
        // The URI is taken at the pager's current index, so it saves whichever image is visible
        // when called.
        down.execute(new String[] { mImageUris.get(
                        mViewPager.getCurrentItem()).toString() });
    }
}
