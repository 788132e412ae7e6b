/*
 * Title-less, cancelable dialog with two buttons for one doctor. The pay button gets
 * PayClickListener, which reads mDoctorId, and the free button gets AskClickListener. Both
 * listeners reach the host activity through this fragment.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.garsavio.GarsavioYuer.R;

public class NewsToDoctorDialog extends DialogFragment {

    /**
     * Package-visible so PayClickListener can read it; it is refilled from the arguments in
     * onCreate.
     */
    String mDoctorId;

    private static final String ARG_DOCTOR_ID = "doctor_id";

    /**
     * The doctor id is stored on the instance field for PayClickListener, and also in fragment
     * arguments so it is restored when the fragment is recreated.
     */
    public static NewsToDoctorDialog getInstance(String doctorId) {
        NewsToDoctorDialog dialog = new NewsToDoctorDialog();
        dialog.mDoctorId = doctorId;
        Bundle args = new Bundle();
        args.putString(ARG_DOCTOR_ID, doctorId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments survive the fragment being recreated, while the field set in getInstance does
        // not, so the id is read again here.
        if (getArguments() != null) {
            mDoctorId = getArguments().getString(ARG_DOCTOR_ID);
        }
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // and not later.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.cyDialogTheme);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_to_doctor, container);

        view.findViewById(R.id.news_to_doctor_textview_pay).setOnClickListener(new PayClickListener(this));

        view.findViewById(R.id.news_to_doctor_textview_free).setOnClickListener(new AskClickListener(this));

        return view;
    }
}
