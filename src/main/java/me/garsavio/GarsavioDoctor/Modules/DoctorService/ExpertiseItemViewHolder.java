package me.garsavio.GarsavioDoctor.Modules.DoctorService;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.model.consult.DoctorCategory;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A category of expertise with its expertise names; a tapped name lists the doctors good at it.
 */
public class ExpertiseItemViewHolder extends G7ViewHolder<DoctorCategory> {

    @ViewBinding(idStr = "expertise_cell_category")
    protected TextView mCategoryView;
    @ViewBinding(idStr = "expertise_cell_names")
    protected LinearLayout mNamesLayout;

    @Override
    public int getViewLayout(DoctorCategory item) {
        return LayoutRes.cell_expertise;
    }

    @Override
    protected void setData(final Context context, DoctorCategory item) {
        mCategoryView.setText(item.category);
        mNamesLayout.removeAllViews();
        if (item.nameList == null) {
            return;
        }
        for (final String name : item.nameList) {
            TextView nameView = new TextView(context);
            nameView.setText(name);
            nameView.setPadding(20, 12, 20, 12);
            nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NV.o(context, DocListByExpertiseActivity.class, "expertise_7", name);
                }
            });
            mNamesLayout.addView(nameView);
        }
    }
}
