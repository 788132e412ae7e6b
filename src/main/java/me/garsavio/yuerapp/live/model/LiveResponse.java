package me.garsavio.yuerapp.live.model;

import com.a.a.a.c_2;

import java.io.Serializable;

/**
 * Must stay Serializable along with the LiveOrderData it holds.
 */
public final class LiveResponse
        implements Serializable
{

    @c_2(a = "msg")
    public String msg;

    @c_2(a = "data")
    public LiveOrderData data;

    @c_2(a = "success")
    public boolean success;
}
