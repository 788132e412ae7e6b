/*
 * Gson-mapped shipment tracking result: the "codeNumber" key fills orderNo, and "list" fills the
 * trace entries in received order.
 */
package me.garsavio.yuerapp.mall.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ExpressDetail {
    @SerializedName("codeNumber")
    public String orderNo;
    @SerializedName("companyName")
    public String companyName;
    @SerializedName("list")
    public ArrayList<ExpressTrace> expressList;
}
