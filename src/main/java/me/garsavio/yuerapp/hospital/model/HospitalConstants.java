/*
 * Shared string keys, each built by prepending PREFIX, so EXTRA_HOSPITAL_ID reads
 * "hospital_const.extra_hospital_id"; interface fields are implicitly public static final.
 */
package me.garsavio.yuerapp.hospital.model;

public interface HospitalConstants {
    String PREFIX = "hospital_const.";

    String EXTRA_HOSPITAL_ID = PREFIX + "extra_hospital_id";
    String EXTRA_HOSPITAL_NAME = PREFIX + "extra_hospital_name";

    String EXTRA_REVIEW_TYPE = PREFIX + "extra_review_type";
    String EXTRA_REVIEW_TAGS = PREFIX + "extra_review_tags";
}
