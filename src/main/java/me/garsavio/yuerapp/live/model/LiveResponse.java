/*
 * Serializable Gson reply envelope holding a success flag, a message string and LiveOrderData as
 * its data.
 */
package me.garsavio.yuerapp.live.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class LiveResponse
        implements Serializable
{

    @SerializedName(value = "msg")
    public String msg;

    @SerializedName(value = "data")
    public LiveOrderData data;

    @SerializedName(value = "success")
    public boolean success;
}
