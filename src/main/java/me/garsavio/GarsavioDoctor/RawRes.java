package me.garsavio.GarsavioDoctor;

import me.garsavio.GarsavioYuer.R;

/**
 * The raw resources that the other version's classes name through this holder: each field is the app's R
 * value of the same name, so the fields stay constants.
 */
public final class RawRes {
    public static final int avt_f_b_map = R.raw.avt_f_b_map;
    public static final int avt_f_f_map = R.raw.avt_f_f_map;
    public static final int avt_m_b_map = R.raw.avt_m_b_map;
    public static final int avt_m_f_map = R.raw.avt_m_f_map;

    private RawRes() {
    }
}
