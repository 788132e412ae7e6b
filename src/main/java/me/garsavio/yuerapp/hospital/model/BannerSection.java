package me.garsavio.yuerapp.hospital.model;

import java.util.List;

import com.a.a.a.c_2;

/**
 * HospitalAdsFragment and HospitalAdsViewHolder show at most the first three hospitals of this
 * list.
 */
public final class BannerSection {
    @c_2(a = "hospitals")
    public List<HospitalSummary> hospitals;

    @c_2(a = "section_name")
    public String sectionName;
}
