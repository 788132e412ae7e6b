/*
 * Binds one CircleUserSummary into a hot-user cell: the avatar loads from the portrait URL and the
 * nickname fills the text view.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.circle.model.CircleUserSummary;

public class CircleTagHotUserViewHolder extends G7ViewHolder<CircleUserSummary> {

    @ViewBinding(id = R.id.proficient_item)
    View item;

    @ViewBinding(id = R.id.proficient_image)
    RoundedImageView headImage;

    @ViewBinding(id = R.id.proficient_name)
    TextView name;

    /**
     * Listener supplied by the adapter; setData passes this holder, and with it this field, to
     * each item's CircleTagHotUserClickForwarder.
     */
    View.OnClickListener mListener;

    @Override
    public int getViewLayout(CircleUserSummary user) {
        return R.layout.view_circle_tag_hot_user;
    }

    @Override
    public void setChildViewOnClickListener(View.OnClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void setData(Context ctx, CircleUserSummary user) {
        headImage.setImageURL(user.portrait, ctx);
        name.setText(user.nickname);
        // The user is stored as the item's tag, so it can be read back from the clicked view.
        item.setTag(user);
        item.setOnClickListener(new CircleTagHotUserClickForwarder(this));
    }
}
