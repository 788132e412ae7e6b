package me.garsavio.GarsavioDoctor.holder.favor;

import android.content.Context;

import me.garsavio.GarsavioDoctor.data.DiseaseFavor;

/**
 * A favourite disease: its name.
 */
public class DiseaseViewHolder extends TwoLineViewHolder<DiseaseFavor> {
    @Override
    protected void setData(Context context, DiseaseFavor item) {
        mTitleView.setText(item.getDiseaseName());
    }
}
