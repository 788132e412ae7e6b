/*
 * Shows the SMS registration layout as a full-screen, untitled dialog with no logic of its own.
 */
package me.garsavio.GarsavioDoctor.Dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StyleRes;

public class SmsRegDialogFragment extends DialogFragment {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, StyleRes.FullScreenDialog);
		// Not cancelable, so back presses and outside touches leave the dialog open.
		setCancelable(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(LayoutRes.dialog_register_selection_smsreg, container);
		return fragmentView;
	}
}
