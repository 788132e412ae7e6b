/*
 * Binds the record row's time and message TextViews from an inflated row view by id, so the
 * holder's setData can fill them.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class MyGoldCoinFragment$GoldCoinRecordViewHolder$$Processor<T extends MyGoldCoinFragment$GoldCoinRecordViewHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T holder, View view) {
        holder.mRecordTime = getView(view, R.id.record_time, holder.mRecordTime);
        holder.mRecordMsg = getView(view, R.id.record_msg, holder.mRecordMsg);
    }
}
