/*
 * Gson-mapped fields for one vaccine entry, plus flags that VaccineActivity computes from the
 * baby's birthday after parsing and before the list is shown.
 */
package me.garsavio.yuerapp.yuertoolbox.vaccination.model;

import com.google.gson.annotations.SerializedName;

public final class VaccineItem {
    @SerializedName(value = "ageStage")
    public String ageStage;             // 疫苗阶段，如：1月龄

    /**
     * Has no serialized name; VaccineActivity derives it from ageStage at 30 days per month and
     * 360 per year.
     */
    public int timeStadgeDays;          // 时间（天）

    @SerializedName(value = "id")
    public String id;

    @SerializedName(value = "offsetMonth")
    public String offsetMonth;

    @SerializedName(value = "vaccineName")
    public String vaccineName;

    @SerializedName(value = "isFree")
    public boolean isFree;

    @SerializedName(value = "isNeed")
    public boolean isNeed;              // 是否必须的

    @SerializedName(value = "tag")
    public boolean tag;

    @SerializedName(value = "remark")
    public String remark;

    public boolean isPassedTime = false;// 是否已过时间

    /**
     * Set by VaccineActivity.calcPassedTime; only isPassedTime and isBegining are written there.
     */
    public boolean isBegining = false; // 用来标识疫苗阶段的第一个未打的疫苗（今天应该打的）

    public boolean isFinished = false;
}
