/*
 * Keeps one shared instance of a two-button dialog that offers saving to drafts or leaving without
 * saving. getInstance builds and configures the instance on first use, and replaces the callback
 * only when a non-null one is passed, so a later call without a callback keeps the earlier one.
 * dismiss clears both the callback and the shared instance, so the next getInstance builds a fresh
 * dialog.
 */
package me.garsavio.yuerapp.draftsfolder.views;

import me.garsavio.widget.dialog.ChoiceDialogFragment;

public class SaveDraftDialogFragment extends ChoiceDialogFragment {

    private static SaveDraftDialogFragment mFragment;
    SaveDraftCallback mSaveDraftCallback;

    public static SaveDraftDialogFragment getInstance() {
        return getInstance(null);
    }

    public static SaveDraftDialogFragment getInstance(SaveDraftCallback callback) {
        if (mFragment == null) {
            mFragment = new SaveDraftDialogFragment();
            // Configured only once, when the shared instance is first created.
            mFragment.initDialog();
        }
        if (callback != null) {
            mFragment.setCallback(callback);
        }
        return mFragment;
    }

    private void initDialog() {
        setShowTitle(false);
        addButton("保存到草稿箱");
        addButton("退出不保存");
        setOnButtonClickListener(new SaveDraftDialogListener(this));
        setDismissOnItemClick(false);
    }

    private void setCallback(SaveDraftCallback callback) {
        mSaveDraftCallback = callback;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mSaveDraftCallback != null) {
            mSaveDraftCallback = null;
        }

        if (mFragment != null) {
            mFragment = null;
        }
    }
}
