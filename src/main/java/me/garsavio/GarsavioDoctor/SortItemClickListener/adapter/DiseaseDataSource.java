package me.garsavio.GarsavioDoctor.SortItemClickListener.adapter;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.data.DiseaseItem;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * A row of the disease list: the disease's name.
 */
public class DiseaseDataSource extends G7ViewHolder<DiseaseItem> {

    @ViewBinding(id = android.R.id.text1)
    protected TextView mNameView;

    @Override
    public int getViewLayout(DiseaseItem item) {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void setData(Context context, DiseaseItem item) {
        mNameView.setText(item.getName());
    }
}
