/*
 * Highlights the tag area of the topic create screen while an animation plays. At the start the
 * tag container turns pink and the add-tag text white; at the end the container gets its
 * white-and-gray selector back and the text turns black.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.animation.Animation;

import me.garsavio.GarsavioYuer.R;

final class TopicCreateTagAnimationListener implements Animation.AnimationListener {
    final CircleTopicCreateActivity activity;

    TopicCreateTagAnimationListener(CircleTopicCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.activity.tags_container.setBackgroundResource(R.drawable.selector_white_and_gray);
        this.activity.circleAddTag.setTextColor(this.activity.getResources().getColor(R.color.text_black));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.activity.tags_container.setBackgroundColor(this.activity.getResources().getColor(R.color.color_pink));
        this.activity.circleAddTag.setTextColor(this.activity.getResources().getColor(R.color.white));
    }
}
