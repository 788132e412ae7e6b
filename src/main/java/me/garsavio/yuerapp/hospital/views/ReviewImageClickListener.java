/*
 * Opens the gallery for a tapped review image. GalleryActivity is started with the review's image
 * URIs, with "arg_deletable" set to false, and with the tapped position under "f0".
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.widget.image.GalleryActivity;
import me.garsavio.yuerapp.hospital.model.HospitalReview;

final class ReviewImageClickListener implements AdapterView.OnItemClickListener {
    final Context context;
    final HospitalReviewHolder holder;
    final HospitalReview review;

    ReviewImageClickListener(HospitalReviewHolder hospitalReviewHolder, Context context, HospitalReview hospitalReview) {
        this.holder = hospitalReviewHolder;
        this.context = context;
        this.review = hospitalReview;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // FLAG_ACTIVITY_NEW_TASK is set because the stored context need not be an activity, and
        // Android requires that flag to start an activity from a non-activity context.
        new IntentEx(this.context, GalleryActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putKeyValueExtras("arg_image_uri", this.review.getImageUris(), "arg_deletable", false, "f0", position).startActivity(this.context);
    }
}
