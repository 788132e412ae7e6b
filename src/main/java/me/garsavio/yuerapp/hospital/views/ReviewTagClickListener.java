/*
 * Filters the review fragment by the tapped tag. The tag text is stored in the fragment's mTag and
 * blanked for the all tag, and then loadingData(true) reloads with that filter.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;

import me.garsavio.yuerapp.hospital.model.ReviewTag;

final class ReviewTagClickListener implements View.OnClickListener {
    final HospitalReviewFragment fragment;
    final ReviewTag tag;

    ReviewTagClickListener(HospitalReviewFragment hospitalReviewFragment, ReviewTag reviewTag) {
        this.fragment = hospitalReviewFragment;
        this.tag = reviewTag;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.mTag = this.tag.tag;
        // The "all" tag means no tag filter.
        if ("全部".equals(this.fragment.mTag)) {
            this.fragment.mTag = "";
        }
        this.fragment.loadingData(true);
    }
}
