/*
 * Shows the dialog_growth layout in a dialog with no title that uses the app's dialog theme,
 * centered on screen and cancelable.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.garsavio.GarsavioYuer.R;

public class GrowthDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.cyDialogTheme);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog already exists when onCreateView runs, so its window gravity can be set here.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        return inflater.inflate(R.layout.dialog_growth, container);
    }

}
