/*
 * Binds ConfirmPhotoActivity to its confirm-photo layout. It supplies the layout id, copies the
 * image URI string from the extras under key "j4", sends clicks on the "confirm" view to the
 * confirm handler, and fills the photo image view.
 */
package me.garsavio.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class ConfirmPhotoActivity$$Processor<T extends ConfirmPhotoActivity>
        extends ActivityProcessor<T> {

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_confirm_photo;
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle bundle) {
        if (bundle != null) {
            // Passing the current field value as the default leaves it unchanged when the key is
            // absent.
            target.mImageUriString = bundle.getString("j4", target.mImageUriString);
        }
    }

    @Override
    protected void bindViewsInternal(final T target) {
        View v;
        v = this.getView(target, "confirm", null);
        // If no "confirm" view is found, no click handler is set and binding goes on.
        if (v != null) v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onConfirmBtnClicked(v);
                    }
                });
        target.mPhoto = this.getView(target, R.id.photo, target.mPhoto);
    }
}
