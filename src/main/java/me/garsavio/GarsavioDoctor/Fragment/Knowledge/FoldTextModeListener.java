package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

/**
 * Told when the symptom list leaves text mode and folds back to the body map.
 */
public interface FoldTextModeListener {
    void onFoldTextMode();
}
