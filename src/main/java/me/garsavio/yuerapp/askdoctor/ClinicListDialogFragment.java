/*
 * Shows a pop-up list of clinics and can add an OK/Cancel bar. The setters must be called before
 * the dialog is created, because onCreateDialog and onCreateView read the title, confirm flag and
 * listeners only once. initListView loads ClinicHelper.getClinicList() into a ClinicSelectAdapter
 * whose rows use DialogClinicsViewHolder. Row clicks, the two buttons and key presses go to
 * separate listener classes, and each listener is handed this fragment. The listener fields and
 * the adapter field are package-private, so those classes can read them.
 */
package me.garsavio.yuerapp.askdoctor;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.consult.ClinicHelper;
import me.garsavio.model.consult.ClinicInfo2;
import me.garsavio.widget.dialog.CYDialogFragment;

/**
 * 用于选择科室的弹出面板
 */
public class ClinicListDialogFragment extends CYDialogFragment {

    private String mTitle;
    /**
     * Kept here until a clinic is chosen; a listener set after the dialog is showing still takes
     * effect because it is only read when a click happens.
     */
    public ClinicClickListener mOnChooseClinicListener;
    CancelListener mOnCancelListener;
    private ListView mListView;

    ClinicSelectAdapter mClinicAdapter;
    private TextView mTitleView;

    /**
     * Defaults to false, which hides the confirm bar and installs no key listener. Set it before
     * show(), or it is ignored until the view and dialog are created again.
     */
    boolean mNeedConfirm = false;

    private void initConfirmView(View v) {

        // The bar is part of the inflated layout, so it is hidden with GONE rather than left out,
        // and it takes no space when not needed.
        ViewGroup layout = (ViewGroup) v.findViewById(R.id.clinic_list_layout_confirm);
        if (!mNeedConfirm) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            View btn = v.findViewById(R.id.clinic_list_btn_ok);
            btn.setOnClickListener(new ClinicConfirmClickListener(this));
            btn = v.findViewById(R.id.clinic_list_btn_cancel);
            btn.setOnClickListener(new ClinicCancelClickListener(this));
        }
    }

    private void initListView(View v) {
        mListView = (ListView) v.findViewById(R.id.clinics_listview);

        mClinicAdapter = new ClinicSelectAdapter(getActivity());
        // Maps the model type to its row holder, so every ClinicInfo2 row is drawn by
        // DialogClinicsViewHolder.
        mClinicAdapter.setHolderForObject(ClinicInfo2.class, DialogClinicsViewHolder.class);

        ArrayList<ClinicInfo2> datas = ClinicHelper.getClinicList();
        // The whole list is added as one group with an empty header label.
        mClinicAdapter.addGroup(datas, "");
        mListView.setAdapter(mClinicAdapter);
        mListView.setOnItemClickListener(new ClinicItemClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set in onCreate, before the dialog exists, so that the no-title style and the
        // theme apply.
        this.setStyle(STYLE_NO_TITLE, R.style.cyDialogTheme);
        this.setCancelable(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (mNeedConfirm) {
            // The key listener is installed only in confirm mode, so without the bar a back press
            // follows the normal cancelable behaviour set in onCreate.
            dialog.setOnKeyListener(new ClinicDialogKeyListener(this));
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.dialog_clinic_list, container);
        mTitleView = (TextView) mainView.findViewById(R.id.clinic_list_title);
        // An empty or null title leaves the text that the layout already holds.
        if (!TextUtils.isEmpty(mTitle)) {
            mTitleView.setText(mTitle);
        }
        // Builds the list before wiring the bar; neither step depends on the other.
        initListView(mainView);
        initConfirmView(mainView);

        return mainView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setChooseClinicListener(ClinicClickListener listener) {
        this.mOnChooseClinicListener = listener;
    }

    public void setNeedConfirm(boolean needconfirm) {
        this.mNeedConfirm = needconfirm;
    }

    public void setOnCancelListener(CancelListener listener) {
        this.mOnCancelListener = listener;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

}
