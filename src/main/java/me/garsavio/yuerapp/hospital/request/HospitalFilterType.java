/*
 * Filter dimensions; the constants are lowercase, so name() yields strings such as sub_type and
 * tag_lv1 unchanged.
 */
package me.garsavio.yuerapp.hospital.request;

public enum  HospitalFilterType {
     province, city, type, sub_type, tag_lv1, tag_lv2, sort
}
