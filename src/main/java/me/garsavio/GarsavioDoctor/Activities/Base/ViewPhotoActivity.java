/*
 * Shows one image with pinch zoom and is opened through a registered app URL. A local file path in
 * extra "j4" is decoded to the view's measured size, and a remote URL in extra "j5" loads while
 * the loading indicator shows and reports to PhotoLoadCallback. If "j4" is present, "j5" is
 * ignored. A PhotoViewAttacher then adds zooming with CENTER_INSIDE scaling.
 */
package me.garsavio.GarsavioDoctor.Activities.Base;

import me.garsavio.base.activity.CYSupportActivity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.image.ImageLoader;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import uk.co.senab.photoview.PhotoViewAttacher;

@URLRegister(url="garsavio://utility/view_image/")
@ContentView(idStr = "view_photo_view")
public class ViewPhotoActivity extends CYSupportActivity {

    @ViewBinding(idStr = "image_view")
    me.garsavio.base.image.WebImageView imageView;

    private PhotoViewAttacher mPhotoViewAttacher;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        Bundle extra = this.getIntent().getExtras();
        if (extra.containsKey("j4")) {
            // Measure specs of 0 are unspecified, so the measured size is the view's own preferred
            // size and serves as the decode bounds.
            this.imageView.measure(0, 0);

            String path = extra.getString("j4");
            Bitmap bitmap = ImageLoader.getInstance(this).loadLocalImage(path, this.imageView.getMeasuredWidth(), this.imageView.getMeasuredHeight());
            // An unreadable file ends the activity before the zoom attacher is created.
            if (bitmap == null) {
                this.showToast("无效的图片");
                this.finish();
                return;
            }

            this.imageView.setImageBitmap(bitmap);
        } else if (extra.containsKey("j5")) {
            String url = extra.getString("j5");

            this.imageView.setImageURL(url, this);
            this.getLoadingFragment().showLoading();
            ImageLoader.getInstance(this).showImage(this.imageView, new PhotoLoadCallback(this));
        }

        // Runs when neither extra is present too, attaching zoom to an empty view.
        this.mPhotoViewAttacher = new PhotoViewAttacher(this.imageView);
        this.mPhotoViewAttacher.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        this.setTitle(this.getString(StringRes.view_image));
    }
}
