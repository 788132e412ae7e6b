package me.garsavio.yuerapp.usercenter.model;

import com.a.a.a.c_2;

/**
 * income is a float, so amounts are binary approximations. Round them before displaying or
 * comparing.
 */
public final class Income {

    public static final String INCOME_STATUS_FINISHED = "已结清";

    @c_2(a = "time")
    public String time;
    @c_2(a = "income")
    public float income;
    @c_2(a = "status")
    public String status;

}
