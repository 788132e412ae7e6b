package me.garsavio.yuerapp.global;

/**
 * Sent and stored as the ordinal ("baby_gender"): 1 is a boy and 2 a girl, 0 not set.
 */
public enum BabyGender {
    UNKONW,
    BOY,
    GIRL
}
