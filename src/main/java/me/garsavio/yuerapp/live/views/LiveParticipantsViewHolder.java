/*
 * Renders one CircleUser row in the participants list. The holder names the row layout, and
 * setData fills the three views bound through their ViewBinding ids, so those fields must be set
 * before setData runs.
 */
package me.garsavio.yuerapp.live.views;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.circle.model.CircleUser;

public class LiveParticipantsViewHolder extends G7ViewHolder<CircleUser> {

    @ViewBinding(id = R.id.daren_image)
    public RoundedImageView mDarenImage;

    @ViewBinding(id = R.id.daren_name)
    public TextView mDarenName;

    @ViewBinding(id = R.id.daren_summary)
    public TextView mDarenSummary;

    @Override
    public int getViewLayout(CircleUser data) {
        return R.layout.view_participants_item;
    }

    @Override
    protected void setData(Context context, CircleUser data) {

        // The default drawable is set before the URL, so the view has a fallback resource in place
        // when the portrait load begins.
        mDarenImage.setDefaultResourceId(R.drawable.portrait_default);
        mDarenImage.setImageURL(data.portrait, context);

        mDarenName.setText(data.nickname);

        Resources r = context.getResources();
        // topicCount and praiseCount fill the participants_summary format string in that order;
        // the result is parsed as HTML, so markup in that resource shows as styled text.
        String txt = r.getString(R.string.participants_summary, data.topicCount, data.praiseCount);
        mDarenSummary.setText(Html.fromHtml(txt));
    }
}
