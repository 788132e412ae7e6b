/*
 * Gson model for one age stage of the schedule; the JSON array under "vaccine" becomes
 * vaccineList.
 */
package me.garsavio.yuerapp.yuertoolbox.vaccination.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import me.garsavio.yuerapp.global.BaseConfig;

/**
 * 一组疫苗计划的内容（包括时间）
 */
public class VaccineGroup extends BaseConfig implements Serializable {
    @SerializedName(value = "vaccine")
    public List<VaccineItem> vaccineList;
}
