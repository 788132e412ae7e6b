package me.garsavio.yuerapp.usercenter.model;

import com.a.a.a.c_2;

import java.util.ArrayList;

/**
 * myGold is text, not a number. Either list is null until it is set.
 */
public final class GoldCoinData {
    @c_2(a = "my_gold")
    public String myGold;
    @c_2(a = "my_missions")
    public ArrayList<Mission> goldCoinMissions;
    @c_2(a = "my_records")
    public ArrayList<GoldCoinRecord> goldCoinRecords;
}
