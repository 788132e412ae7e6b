package me.garsavio.GarsavioDoctor.Modules.HealthTools;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.model.HealthToolItem;
import me.garsavio.base.image.WebImageView;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * A health tool row: icon, name and description.
 */
public class ListItemHolder extends G7ViewHolder<HealthToolItem> {

    @ViewBinding(idStr = "health_tool_cell_icon")
    protected WebImageView mIconView;
    @ViewBinding(idStr = "health_tool_cell_name")
    protected TextView mNameView;
    @ViewBinding(idStr = "health_tool_cell_desc")
    protected TextView mDescView;

    @Override
    public int getViewLayout(HealthToolItem item) {
        return LayoutRes.cell_health_tool;
    }

    @Override
    protected void setData(Context context, HealthToolItem item) {
        mIconView.setImageURL(item.image, context);
        mNameView.setText(item.name);
        mDescView.setText(item.description);
    }
}
