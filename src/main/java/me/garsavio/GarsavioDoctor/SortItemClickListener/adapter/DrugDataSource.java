package me.garsavio.GarsavioDoctor.SortItemClickListener.adapter;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.data.DrugItem;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * A row of the drug list: the drug's name.
 */
public class DrugDataSource extends G7ViewHolder<DrugItem> {

    @ViewBinding(id = android.R.id.text1)
    protected TextView mNameView;

    @Override
    public int getViewLayout(DrugItem item) {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void setData(Context context, DrugItem item) {
        mNameView.setText(item.name);
    }
}
