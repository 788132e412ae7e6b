package me.garsavio.GarsavioDoctor;

import me.garsavio.GarsavioYuer.R;

/**
 * The strings that the other version's classes name through this holder: each field is the app's R
 * value of the same name, so the fields stay constants.
 */
public final class StringResources {
    public static final int ask_doc_remark_content_sugg = R.string.ask_doc_remark_content_sugg;
    public static final int favor_add_failed = R.string.favor_add_failed;
    public static final int favor_add_ok = R.string.favor_add_ok;
    public static final int favor_remove_failed = R.string.favor_remove_failed;
    public static final int favor_remove_ok = R.string.favor_remove_ok;
    public static final int health_program_list_title = R.string.health_program_list_title;
    public static final int newsdetail_default_image = R.string.newsdetail_default_image;
    public static final int submitting = R.string.submitting;

    private StringResources() {
    }
}
