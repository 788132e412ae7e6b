package me.garsavio.GarsavioDoctor.cells.loseweight;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.net.operation.RankingItem;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.base.image.WebImageView;

/**
 * A row of the lose-weight ranking: place, icon, name and weight lost. A tap on the device's own
 * icon goes to the listener set with setOnClickMyIconListener; the adapter makes a new cell for
 * each row view, so the listener is kept for the class.
 */
public class RankingCell extends G7ViewHolder<RankingItem> {
    private static View.OnClickListener sMyIconListener;

    @ViewBinding(idStr = "cell_ranking_textview_rank")
    protected TextView mRankView;
    @ViewBinding(idStr = "cell_ranking_iv_icon")
    protected WebImageView mIconView;
    @ViewBinding(idStr = "cell_ranking_textview_name")
    protected TextView mNameView;
    @ViewBinding(idStr = "cell_ranking_textview_weight")
    protected TextView mWeightView;

    public void setOnClickMyIconListener(View.OnClickListener listener) {
        sMyIconListener = listener;
    }

    @Override
    public int getViewLayout(RankingItem item) {
        return LayoutRes.cell_lose_weight_ranking;
    }

    @Override
    protected void setData(Context context, RankingItem item) {
        mRankView.setText(String.valueOf(item.rank));
        mIconView.setImageURL(item.icon, context);
        mNameView.setText(item.nickname);
        mWeightView.setText(item.lostWeight);
        mIconView.setOnClickListener(item.isMine ? sMyIconListener : null);
    }
}
