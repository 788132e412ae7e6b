/*
 * Renders one ExpertInfo row from view_tarento_item. The processor fills the four view fields, and
 * setData then shows the portrait, the name, the positional title, and one line joining the
 * proficiency titles.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.services.model.ExpertInfo;

public class TarentoViewHolder extends G7ViewHolder<ExpertInfo> {

    @ViewBinding(id = R.id.tarento_portrait)
    public RoundedImageView tarentoPortrait;

    @ViewBinding(id = R.id.tarento_name)
    public TextView tarentoName;

    @ViewBinding(id = R.id.tarento_positional)
    public TextView tarentoPositional;

    @ViewBinding(id = R.id.tarento_proficient)
    public TextView tarentoProficient;

    @Override
    protected void setData(Context context, ExpertInfo tarentoInfo) {
        tarentoPortrait.setDefaultResourceId(R.drawable.portrait_default);
        tarentoPortrait.setImageURL(tarentoInfo.portrait, context);
        tarentoName.setText(tarentoInfo.name);
        tarentoPositional.setText(tarentoInfo.positionalTitle);
        String proficientTitle = "";
        // Each title is prefixed with three spaces, and trim drops the leading ones, so ["A", "B"]
        // becomes "A   B". An empty list shows an empty string, and a null list makes the loop
        // throw.
        for (String info : tarentoInfo.proficientTitles) {
            proficientTitle += "   " + info;
        }
        tarentoProficient.setText(proficientTitle.trim());
    }

    @Override
    public int getViewLayout(ExpertInfo tarentoInfo) {
        return R.layout.view_tarento_item;
    }
}
