/*
 * Renders one CircleUser as a list row showing a portrait and a nickname, and uses
 * view_service_home_proficient_item for every item whatever its data.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.circle.model.CircleUser;

public class ServiceHomeProficientViewHolder extends G7ViewHolder<CircleUser> {
    @ViewBinding(id = R.id.proficient_portrait) public RoundedImageView proficientPortrait;
    @ViewBinding(id = R.id.proficient_name) public TextView proficientName;
    @ViewBinding(id = R.id.proficient_item_container) public LinearLayout item;
    View.OnClickListener mListener;

    @Override
    public int getViewLayout(CircleUser data) {
        return R.layout.view_service_home_proficient_item;
    }

    /**
     * data must be non-null, since its portrait URL and nickname are read directly.
     */
    @Override
    protected void setData(Context context, CircleUser data) {
        proficientPortrait.setDefaultResourceId(R.drawable.portrait_default);
        proficientPortrait.setImageURL(data.portrait, context);
        proficientName.setText(data.nickname);
        // A new ProficientItemClickListener holding this holder is made on every bind, and it
        // replaces any previous listener on the container because a view keeps only one click
        // listener.
        item.setOnClickListener(new ProficientItemClickListener(this));

    }

}
