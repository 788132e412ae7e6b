package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Names the stars given: one word a star, from the problemcomment_general list.
 */
final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final ProblemAssessActivity activity;
    final TextView textView;
    final String[] labels;

    RatingChangeListener(ProblemAssessActivity activity, TextView textView, String[] labels) {
        this.activity = activity;
        this.textView = textView;
        this.labels = labels;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        int stars = (int) rating;
        textView.setText(stars > 0 && stars <= labels.length ? labels[stars - 1] : "");
    }
}
