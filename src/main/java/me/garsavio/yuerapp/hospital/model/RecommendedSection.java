/*
 * Named section of HospitalListItem rows, held by HospitalIndex under the recommended_hospitals
 * key.
 */
package me.garsavio.yuerapp.hospital.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class RecommendedSection {
    @SerializedName(value = "hospitals")
    public List<HospitalListItem> hospitals;

    @SerializedName(value = "section_name")
    public String sectionName;
}
