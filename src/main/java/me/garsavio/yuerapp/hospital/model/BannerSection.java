/*
 * Gson-decoded banner section: its title plus the hospital summaries whose images the ad views
 * display.
 */
package me.garsavio.yuerapp.hospital.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class BannerSection {
    @SerializedName(value = "hospitals")
    public List<HospitalSummary> hospitals;

    @SerializedName(value = "section_name")
    public String sectionName;
}
