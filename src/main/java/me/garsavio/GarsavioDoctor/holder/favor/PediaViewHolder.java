package me.garsavio.GarsavioDoctor.holder.favor;

import android.content.Context;

import me.garsavio.GarsavioDoctor.data.PediaFavor;

/**
 * A favourite encyclopaedia page: its title.
 */
public class PediaViewHolder extends TwoLineViewHolder<PediaFavor> {
    @Override
    protected void setData(Context context, PediaFavor item) {
        mTitleView.setText(item.getPediaTitle());
    }
}
