package me.garsavio.GarsavioDoctor.holder.favor;

import android.widget.TextView;

import me.garsavio.G7Annotation.Adapter.G7ViewHolder;

/**
 * A favourite's row: a title and a line under it.
 */
public abstract class TwoLineViewHolder<T> extends G7ViewHolder<T> {
    protected TextView mTitleView;
    protected TextView mSubtitleView;

    @Override
    public int getViewLayout(T item) {
        return android.R.layout.simple_list_item_2;
    }
}
