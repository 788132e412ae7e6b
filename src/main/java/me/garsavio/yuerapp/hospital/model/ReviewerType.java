/*
 * Reviewer kinds; ReviewListRequest sends one as its reviewer_type parameter.
 */
package me.garsavio.yuerapp.hospital.model;

public enum ReviewerType {
    user,
    doctor
}
