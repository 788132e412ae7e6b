package me.garsavio.weibohelper;

/**
 * Gets what WeiboShareDialogFragment's screens returned: a finished sign-in or the edited text.
 */
public interface OnWeiboActivityResultCallback {
    void onEditReturn(String content);

    void onLoginReturn();
}
