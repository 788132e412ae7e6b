/*
 * Gson model pairing a section title with a list of plain tag strings; HospitalSummary nests one
 * under characteristics.
 */
package me.garsavio.yuerapp.hospital.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class HospitalCharacteristics {
    @SerializedName(value = "section_name")
    public String sectionName;

    @SerializedName(value = "tags")
    public List<String> tags;
}
