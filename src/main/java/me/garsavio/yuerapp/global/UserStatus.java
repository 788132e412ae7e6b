package me.garsavio.yuerapp.global;

/**
 * The user's life stage. The profile stores and sends it as the ordinal ("user_status"), so the
 * order of the constants is the value the server sees.
 */
public enum UserStatus {
    UNKNOWN,
    BEIYUN,
    PREGNANT,
    YUER
}
