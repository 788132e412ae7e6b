/*
 * Binds UserIncomeViewHolder's time, amount and status text views to the views with matching ids
 * in an inflated row.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class UserIncomeViewHolder$$Processor<T extends UserIncomeViewHolder> extends GeneralProcessor<T> {

    @Override
    protected void bindViewsInternal(T holder, View view) {
        holder.incomeTime = getView(view, R.id.income_time, holder.incomeTime);

        holder.incomeNum = getView(view, R.id.income_num, holder.incomeNum);

        holder.incomeStatus = getView(view, R.id.income_status, holder.incomeStatus);

    }

}
