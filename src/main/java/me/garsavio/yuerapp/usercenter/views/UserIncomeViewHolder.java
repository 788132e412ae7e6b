/*
 * Shows one income entry's time, amount and status, and colors the row by its status.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.usercenter.model.Income;

public class UserIncomeViewHolder extends G7ViewHolder<Income> {
    @ViewBinding(id=R.id.income_num)
    public TextView incomeNum = null;
    @ViewBinding(id=R.id.income_status)
    public TextView incomeStatus = null;
    @ViewBinding(id=R.id.income_time)
    public TextView incomeTime = null;

    @Override
    public int getViewLayout(Income object) {
        return R.layout.view_income_item;
    }

    @Override
    protected void setData(Context context, Income income) {
        this.incomeTime.setText(income.time);
        // The amount becomes text by string concatenation, with no formatting.
        this.incomeNum.setText(income.income+"");
        this.incomeStatus.setText(income.status);

        // A status equal to the fixed settled text greys all three views; any other status,
        // including null, gets dark text and a pink status. Both branches set every color, so none
        // carries over from an earlier bind of this holder.
        if ("已结清".equals(income.status)) {
            this.incomeTime.setTextColor(context.getResources().getColor(R.color.color_999999));
            this.incomeNum.setTextColor(context.getResources().getColor(R.color.color_999999));
            this.incomeStatus.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else {
            this.incomeTime.setTextColor(context.getResources().getColor(R.color.color_333333));
            this.incomeNum.setTextColor(context.getResources().getColor(R.color.color_333333));
            this.incomeStatus.setTextColor(context.getResources().getColor(R.color.text_color_pink_ff6c85));
        }
    }
}
