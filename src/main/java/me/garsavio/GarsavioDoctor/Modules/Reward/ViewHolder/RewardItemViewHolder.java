package me.garsavio.GarsavioDoctor.Modules.Reward.ViewHolder;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.Modules.Reward.Data.RewardItem;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * A reward row: its text, time and reward.
 */
public class RewardItemViewHolder extends G7ViewHolder<RewardItem> {

    @ViewBinding(idStr = "reward_cell_content")
    protected TextView mContentView;
    @ViewBinding(idStr = "reward_cell_time")
    protected TextView mTimeView;
    @ViewBinding(idStr = "reward_cell_price")
    protected TextView mPriceView;

    @Override
    public int getViewLayout(RewardItem item) {
        return LayoutRes.cell_reward_item;
    }

    @Override
    protected void setData(Context context, RewardItem item) {
        mContentView.setText(item.getContent());
        mTimeView.setText(item.getCreatedTime());
        mPriceView.setText(item.getPrice() + "元");
    }
}
