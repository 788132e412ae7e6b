/*
 * Renders one gold-coin mission row. setData sets the icon, title and reward text, colours the row
 * pink or grey by whether the mission is done, and picks the row's click behaviour from the
 * mission type. The view fields are filled by GoldCoinMissingViewHolder$$Processor under the same
 * ids as the ViewBinding annotations, and setData needs them bound first.
 * setChildViewOnClickListener keeps the listener it is given as a MissionClickCallback.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.usercenter.model.Mission;

public class GoldCoinMissingViewHolder extends G7ViewHolder<Mission>{

    @ViewBinding(id = R.id.gold_mission_icon)
    RoundedImageView mMissionIcon;

    @ViewBinding(id = R.id.gold_mission_num)
    TextView mMissionGoldNum;

    @ViewBinding(id = R.id.gold_mission_title)
    TextView mMissionTitle;

    @ViewBinding(id = R.id.gold_mission_done_icon)
    ImageView mMissionDone;

    @ViewBinding(id = R.id.gold_mission_num_icon)
    ImageView mMissionGoldNumIcon;

    @ViewBinding(id = R.id.root_view)
    RelativeLayout mRootView;

    MissionClickCallback listener;
    
    @Override
    public int getViewLayout(Mission model) {
        return R.layout.layout_gold_mission;
    }

    @Override  
    public void setChildViewOnClickListener(View.OnClickListener l) {  
        super.setChildViewOnClickListener(l);  
        // The cast throws ClassCastException unless the listener passed in implements
        // MissionClickCallback.
        listener = (MissionClickCallback) l;  
    }

    @Override
    protected void setData(Context context, final Mission mission) {
        mMissionIcon.setImageURL(mission.icon, context);
        mMissionTitle.setText(mission.name);
        // The reward gets a leading plus sign, so a reward of 20 shows as "+20". %d needs an
        // integral value.
        mMissionGoldNum.setText(String.format("+%d", mission.reward));

        int activeColor = context.getResources().getColor(R.color.yuer_pink);
        int textColor = context.getResources().getColor(R.color.color_999999);
        // Any done value above zero counts as finished. The title, reward and coin icon turn
        // yuer_pink, the done mark shows, and the row gets no click listener.
        if (mission.done > 0) {
            mMissionTitle.setTextColor(activeColor);
            mMissionGoldNum.setTextColor(activeColor);
            mMissionGoldNumIcon.setColorFilter(activeColor);
            mMissionDone.setVisibility(View.VISIBLE);
            mRootView.setOnClickListener(null);
        } else {
            // Unfinished rows use the grey colour_999999 and hide the done mark.
            mMissionTitle.setTextColor(textColor);
            mMissionGoldNum.setTextColor(textColor);
            mMissionGoldNumIcon.setColorFilter(textColor);
            mMissionDone.setVisibility(View.GONE);
            // Unfinished rows branch on type. sign_in rows get a claim listener built with the
            // context, register rows get no listener, and every other type gets
            // GoldCoinMissionClickListener.
            if ("sign_in".equals(mission.type)) {
                mRootView.setOnClickListener(new GoldCoinClaimClickListener(GoldCoinMissingViewHolder.this, mission, context));
            } else if ("register".equals(mission.type)) {
                mRootView.setOnClickListener(null);
            } else {
                mRootView.setOnClickListener(new GoldCoinMissionClickListener(GoldCoinMissingViewHolder.this, mission));
            }
        }
    }
}
