package me.garsavio.GarsavioDoctor.Modules.AskDoctor.Experts.SearchPage;

/**
 * Told the text to search for when the user confirms the search dialog.
 */
public interface SearchDialogListener {
    void startSearch(String search);
}
