package me.garsavio.GarsavioDoctor.View;

/**
 * Told each PIN once all its digits are typed.
 */
public interface PinCodeInputListener {
    void onInputPin(String pin);
}
