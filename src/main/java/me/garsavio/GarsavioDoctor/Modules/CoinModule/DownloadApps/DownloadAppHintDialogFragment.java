/*
 * A cancelable hint dialog with no title bar, themed with cyDialogTheme. Its acknowledge button
 * gets a listener built around this fragment.
 */
package me.garsavio.GarsavioDoctor.Modules.CoinModule.DownloadApps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.garsavio.widget.dialog.CYDialogFragment;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StyleRes;

public class DownloadAppHintDialogFragment extends CYDialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, StyleRes.cyDialogTheme);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutRes.dialog_download_app_hint, container);
        // The listener receives this fragment so that the button can dismiss it.
        v.findViewById(IdRes.download_app_hint_textview_i_know).setOnClickListener(new HintDismissListener(this));
        return v;
    }
}
