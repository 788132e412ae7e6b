/*
 * Full-screen photo viewer reached through a registered URL. It takes either a local file path or
 * a remote URL from the extras, loads the image with Picasso and makes it zoomable.
 */
package me.garsavio.base.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.base.image.WebImageView;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 显示图片页面。
 */
@URLRegister(url = "garsavio://utility/view_image/")
@ContentView(idStr = "view_photo_view")
public class ViewPhotoActivity extends CYSupportActivity {

    @ViewBinding(idStr = "image_view")
    WebImageView imageView;

    PhotoViewAttacher mPhotoViewAttacher;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        Bundle param = this.getIntent().getExtras();
        String imageUrl = null;
        String imagePath = param.getString("j4");
        // A local path under "j4" takes priority over a URL under "j5", and the path is turned
        // into a file URI string for Picasso. If neither key is present, imageUrl stays null.
        if (imagePath != null) {
            imageUrl = Uri.fromFile(new File(imagePath)).toString();
        } else if (param.containsKey("j5")) {
            imageUrl = param.getString("j5");
        }
        // The load is asynchronous. PhotoLoadCallback either closes the screen on error or
        // replaces the attacher on success.
        Picasso.with(this)
                .load(imageUrl)
                .into(imageView, new PhotoLoadCallback(this));

        // An attacher is created at once and replaced by PhotoLoadCallback when the image arrives,
        // so the zoom applies to the loaded bitmap.
        mPhotoViewAttacher = new PhotoViewAttacher(imageView);
        mPhotoViewAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
        
        this.setTitle(getString(R.string.view_image));
    }

}
