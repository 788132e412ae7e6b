package me.garsavio.GarsavioDoctor.SortItemClickListener.adapter;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.model.Symptom;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * A row of the symptom list: the symptom's name.
 */
public class SymptomDataSource extends G7ViewHolder<Symptom> {

    @ViewBinding(idStr = "cell_symptoms_list")
    protected TextView mNameView;

    @Override
    public int getViewLayout(Symptom item) {
        return LayoutRes.cell_symptoms_list;
    }

    @Override
    protected void setData(Context context, Symptom item) {
        mNameView.setText(item.getName());
    }
}
