/*
 * Names the screens that RefreshTracker can flag for a one-time refresh.
 */
package me.garsavio.model.utils;

public enum RefreshPage {
    HEALTH_PROGRAM_LIST,
    HEALTH_PROGRAM_TIP,
    PATIENT_PROFILE_LIST,
    COMMENT_NICKNAME,
    USER_CENTER
}
