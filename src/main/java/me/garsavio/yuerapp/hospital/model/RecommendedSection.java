package me.garsavio.yuerapp.hospital.model;

import java.util.List;

import com.a.a.a.c_2;

/**
 * Same shape as BannerSection, but its hospitals are HospitalListItem rather than HospitalSummary.
 */
public final class RecommendedSection {
    @c_2(a = "hospitals")
    public List<HospitalListItem> hospitals;

    @c_2(a = "section_name")
    public String sectionName;
}
