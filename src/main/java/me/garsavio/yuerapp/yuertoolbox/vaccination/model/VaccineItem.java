package me.garsavio.yuerapp.yuertoolbox.vaccination.model;

import com.a.a.a.c_2;

public final class VaccineItem {
    @c_2(a = "ageStage")
    public String ageStage;             // 疫苗阶段，如：1月龄

    /**
     * Not read from data; VaccineActivity fills it from ageStage and leaves 0 for unlisted stages.
     */
    public int timeStadgeDays;          // 时间（天）

    @c_2(a = "id")
    public String id;

    /**
     * Read with Integer.parseInt, so it must be a whole number of months.
     */
    @c_2(a = "offsetMonth")
    public String offsetMonth;

    @c_2(a = "vaccineName")
    public String vaccineName;

    @c_2(a = "isFree")
    public boolean isFree;

    @c_2(a = "isNeed")
    public boolean isNeed;              // 是否必须的

    @c_2(a = "tag")
    public boolean tag;

    @c_2(a = "remark")
    public String remark;

    public boolean isPassedTime = false;// 是否已过时间

    public boolean isBegining = false; // 用来标识疫苗阶段的第一个未打的疫苗（今天应该打的）

    public boolean isFinished = false;
}
