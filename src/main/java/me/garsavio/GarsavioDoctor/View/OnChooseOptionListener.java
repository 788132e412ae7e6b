package me.garsavio.GarsavioDoctor.View;

/**
 * Told of a choice in the option bar: the clinic (its id) or the sort order (its parameter).
 */
public interface OnChooseOptionListener {
    void onChooseOption(int optionType, String param);
}
