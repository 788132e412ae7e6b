package me.garsavio.GarsavioDoctor.View;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;

/**
 * The PIN entry of a screen: its PIN field (pin_code_edittext) and hint line (pin_code_hint).
 * Once PIN_LENGTH digits are typed, the listener gets the PIN.
 */
public class PinCodeInputView implements TextWatcher {
    public static final int PIN_LENGTH = 4;
    private final EditText mEditText;
    private final TextView mHintView;
    private final PinCodeInputListener mListener;

    public PinCodeInputView(Activity activity, PinCodeInputListener listener) {
        mListener = listener;
        mEditText = (EditText) activity.findViewById(R.id.pin_code_edittext);
        mHintView = (TextView) activity.findViewById(R.id.pin_code_hint);
        mEditText.addTextChangedListener(this);
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * Clears the typed digits.
     */
    public void reset() {
        mEditText.setText("");
    }

    public void setHint(int resId) {
        mHintView.setText(resId);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == PIN_LENGTH) {
            mListener.onInputPin(s.toString());
        }
    }
}
