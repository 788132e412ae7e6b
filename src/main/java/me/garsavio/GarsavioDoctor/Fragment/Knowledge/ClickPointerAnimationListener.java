package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.View;
import android.view.animation.Animation;

/**
 * Once the pointer animation ends, the pointer goes and the touched body part's symptoms open.
 */
final class ClickPointerAnimationListener implements Animation.AnimationListener {
    final AvatarFragment fragment;
    final int x;
    final int y;

    ClickPointerAnimationListener(AvatarFragment fragment, int x, int y) {
        this.fragment = fragment;
        this.x = x;
        this.y = y;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.mClickPointer.setVisibility(View.GONE);
        fragment.handleBodyTouch(x, y);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
