/*
 * Lists points records under a header that shows the point total and a horizontal row of mission
 * buttons. Each load sends GoldRecordsRequest, and getItemsFromResult keeps the response as
 * mCoinInfo, redraws the header from it and hands the records to the base list. The header views
 * are created in onViewCreated, so updateUI must run after that. A tap on a mission arrives
 * through onMissionClick and opens MissionDetailActivity with the mission's name and type.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.widget.widget.HorizontalListView;
import me.garsavio.yuerapp.usercenter.model.GoldCoinData;
import me.garsavio.yuerapp.usercenter.model.GoldCoinRecord;
import me.garsavio.yuerapp.usercenter.model.Mission;
import me.garsavio.yuerapp.usercenter.request.GoldRecordsRequest;

public class MyGoldCoinFragment extends BaseListFragment<GoldCoinRecord, GoldCoinData> implements MissionClickCallback{

    protected TextView mGoldCoinNum;
    protected View mGoldCoinHeader;
    /**
     * Last accepted response, which supplies the header's missions and total; getItemsFromResult
     * decides when it is replaced.
     */
    protected GoldCoinData mCoinInfo;
    protected HorizontalListView mHlvButtons;
    private G7BaseAdapter mAdapter;

    @Override
    protected List<GoldCoinRecord> getItemsFromResult(GoldCoinData result, boolean cache) {
        // The first response is always kept, and later ones replace it only when they carry at
        // least one mission, so a reply with a null or empty mission list leaves the earlier
        // missions and total on screen; the records still come from the new result.
        if (mCoinInfo == null || (result.goldCoinMissions !=null
                && result.goldCoinMissions.size() > 0) ){
            mCoinInfo = result;
        }

        updateUI();
        return result.goldCoinRecords;
    }

    @Override
    protected ApiRequest<GoldCoinData> getRequest(int page) {
        // page is ignored, so every load sends the same records request.
        return new GoldRecordsRequest();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getAdapter().addViewHolder(MyGoldCoinFragment$GoldCoinRecordViewHolder.class);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // Inflated against the list so its layout params fit, but not attached; addHeaderView
        // attaches it.
        mGoldCoinHeader = LayoutInflater.from(getActivity()).inflate(R.layout.view_uc_gold_coin_head, getListView(),false);
        mHlvButtons = (HorizontalListView) mGoldCoinHeader.findViewById(R.id.gold_coin_hlv_buttons);
        mGoldCoinNum = (TextView)mGoldCoinHeader.findViewById(R.id.gold_coin_num);

        getListView().addHeaderView(mGoldCoinHeader);
        getListView().setHeaderDividersEnabled(true);
        getListView().setDividerHeight(0);
    }

    protected void updateUI() {
        // A new adapter is built on each update, and mAdapter always points at the one now on
        // screen, which onDataChanged refreshes.
        mAdapter = new G7BaseAdapter(getActivity());
        mAdapter.setHolderForObject(Mission.class, GoldCoinMissingViewHolder.class);
        mAdapter.addAllItems(mCoinInfo.goldCoinMissions);
        // This fragment is passed as the child click listener, and it implements
        // MissionClickCallback, whose onMissionClick opens the mission details.
        mAdapter.setChildViewOnClickListener(this);
        mHlvButtons.setAdapter(mAdapter);
        mHlvButtons.requestLayout();
        mGoldCoinNum.setText(mCoinInfo.myGold);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDataChanged() {
        // Redraws the mission button row from the adapter's current items.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMissionClick(Mission mission) {
        // These extra keys match the IntentArgs keys that MissionDetailActivity reads.
        new IntentEx(getActivity(), MissionDetailActivity.class)
                .putKeyValueExtras("arg_mission_name", mission.name)
                .putKeyValueExtras("arg_mission_type", mission.type)
                .startActivity(getActivity());
    }
}
