/*
 * Shows the clinic list from the ClinicManager singleton in a ListView inside a titleless,
 * cancelable dialog. G7BaseAdapter binds each ClinicInfo2 with ClinicViewHolder. Item clicks go to
 * a ClinicItemClickListener that holds this fragment, and through it the public mListener set by
 * setChooseClinicListener.
 */
package me.garsavio.GarsavioDoctor.Dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.Collection;

import me.garsavio.model.consult.ClinicInfo2;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.Manager.ClinicManager;
import me.garsavio.GarsavioDoctor.StyleRes;
import me.garsavio.GarsavioDoctor.ViewHolder.ClinicViewHolder;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Utils.ViewBinder;

/**
 * 显示科室列表--该对话框用于显示科室列表
 */
public class ClinicListDialogFragment extends DialogFragment {
    /**
     * Public, and assigned only by setChooseClinicListener; nothing in this class calls it.
     */
    public ChooseClinicListener mListener;

    protected void initViews(View rootView) {
        ListView listview = (ListView) rootView.findViewById(IdRes.clinics_listview);
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        adapter.setHolderForObject(ClinicInfo2.class, ClinicViewHolder.class);
        // The raw Collection cast lets the clinic list be added to the adapter as a single group
        // with an empty title. The list is fetched when the view is built.
        adapter.addGroup((Collection) ClinicManager.getInstance().getClinicList(), "");

        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new ClinicItemClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, StyleRes.cyDialogTheme);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflator,
                             ViewGroup viewGroup, Bundle savedInstanceState) {

        View rootView = layoutInflator.inflate(LayoutRes.dialog_clinic_list, viewGroup);

        // Binding runs before initViews, which looks up its views from the same root.
        ViewBinder.bindView(rootView, this);
        initViews(rootView);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setChooseClinicListener(ChooseClinicListener listener) {
        mListener = listener;
    }
}
