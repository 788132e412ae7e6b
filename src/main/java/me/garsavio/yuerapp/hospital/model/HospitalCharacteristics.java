package me.garsavio.yuerapp.hospital.model;

import java.util.List;

import com.a.a.a.c_2;

/**
 * Groups tags under a section name. HospitalDetail.characteristics is a plain list of strings
 * instead.
 */
public final class HospitalCharacteristics {
    @c_2(a = "section_name")
    public String sectionName;

    @c_2(a = "tags")
    public List<String> tags;
}
