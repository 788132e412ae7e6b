/*
 * Gson model holding my_gold as a string and the my_missions and my_records arrays parsed into
 * Mission and GoldCoinRecord lists.
 */
package me.garsavio.yuerapp.usercenter.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class GoldCoinData {
    @SerializedName(value = "my_gold")
    public String myGold;
    @SerializedName(value = "my_missions")
    public ArrayList<Mission> goldCoinMissions;
    @SerializedName(value = "my_records")
    public ArrayList<GoldCoinRecord> goldCoinRecords;
}
