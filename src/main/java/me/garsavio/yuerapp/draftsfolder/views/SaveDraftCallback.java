/*
 * Receives the two choices of the save-draft dialog: save, or quit.
 */
package me.garsavio.yuerapp.draftsfolder.views;

public interface SaveDraftCallback {
    void onQuit();

    void onSaveDraft();
}
