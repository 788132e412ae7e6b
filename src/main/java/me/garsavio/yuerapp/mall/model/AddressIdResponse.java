/*
 * Gson-mapped reply whose "data" member carries a numeric address id, with a message and a success
 * flag.
 */
package me.garsavio.yuerapp.mall.model;

import com.google.gson.annotations.SerializedName;

public final class AddressIdResponse {
    @SerializedName("data")
    public int addrId;
    @SerializedName("msg")
    public String msg;
    @SerializedName("success")
    public boolean success;
}
