/*
 * Binds CircleIndexNaviViewHolder's round image and title text from an inflated item view by id.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class CircleIndexNaviViewHolder$$Processor<T extends CircleIndexNaviViewHolder> extends GeneralProcessor<T> {
    /**
     * getView receives each field's current value along with the id.
     */
    @Override
    protected void bindViewsInternal(T object, View view) {
        object.mImageView = getView(view, R.id.circle_index_navi_riv, object.mImageView);
        object.mTextView = getView(view, R.id.circle_index_title, object.mTextView);
    }

}
