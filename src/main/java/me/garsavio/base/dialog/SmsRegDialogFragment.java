/*
 * Full-screen, untitled dialog showing the SMS registration selection layout; because
 * setCancelable(false) is called, back presses and outside taps do not close it, so it closes only
 * when dismissed in code.
 */
package me.garsavio.base.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.garsavio.GarsavioYuer.R;

public class SmsRegDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_register_selection_smsreg, container);
        return v;
    }
}
