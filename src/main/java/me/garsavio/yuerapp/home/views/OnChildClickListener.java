/*
 * Click listener that also receives the recommendation item a child view stands for.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

import me.garsavio.yuerapp.home.model.HomeRecommendation;

public interface OnChildClickListener extends View.OnClickListener {
    void onChildClick(HomeRecommendation item);
}
