package me.garsavio.GarsavioDoctor.Modules.AddReg;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tapped booking opens its status.
 */
final class ListItemClickListener implements AdapterView.OnItemClickListener {

    final AddRegListFragment fragment;

    ListItemClickListener(AddRegListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof AddRegDetail) {
            NV.o(fragment, AddRegStatusActivity.class, "add_reg_id", ((AddRegDetail) item).id,
                    "add_reg_detail", item);
        }
    }
}
