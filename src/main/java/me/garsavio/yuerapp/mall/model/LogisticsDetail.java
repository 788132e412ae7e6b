/*
 * Gson-mapped tracking result with the waybill number, company name and the "list" of
 * LogisticsTrace entries; it uses the same JSON keys as ExpressDetail.
 */
package me.garsavio.yuerapp.mall.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LogisticsDetail {

    @SerializedName("codeNumber")
    public String codeNumber;

    @SerializedName("companyName")
    public String companyName;

    @SerializedName("list")
    public List<LogisticsTrace> logisticsItems;

}
