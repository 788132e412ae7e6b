package me.garsavio.yuerapp.usercenter.model;

import com.a.a.a.c_2;

/**
 * One task in the gold-coin list held by GoldCoinData; unset ints stay 0 and unset strings stay
 * null.
 */
public class Mission {
    @c_2(a = "done")
    public int done;
    @c_2(a = "all")
    public int all;
    @c_2(a = "reward")
    public int reward;
    @c_2(a = "name")
    public String name;
    @c_2(a = "type")
    public String type;
    @c_2(a = "icon")
    public String icon;
    @c_2(a = "content")
    public String content;
}
