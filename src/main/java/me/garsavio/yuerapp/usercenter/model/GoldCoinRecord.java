package me.garsavio.yuerapp.usercenter.model;

import com.a.a.a.c_2;

/**
 * One entry of GoldCoinData.goldCoinRecords; createTime stays raw text and is never parsed here.
 */
public final class GoldCoinRecord {
    @c_2(a = "created_time")
    public String createTime;
    @c_2(a = "id")
    public int id;
    @c_2(a = "content")
    public String content;
}
