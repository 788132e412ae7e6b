/*
 * Renders one LiveSummary as a list row and wires its taps. setData writes the creator, status,
 * price and title into the bound views. It attaches listeners built with the holder plus either
 * the creator id or the live id. mListener is captured in setChildViewOnClickListener and stays
 * null unless a LiveListClickListener is passed.
 */
package me.garsavio.yuerapp.live.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.live.model.LiveSummary;
import me.garsavio.yuerapp.live.model.LiveUser;

public class LiveListViewHolder extends G7ViewHolder<LiveSummary> {

    @ViewBinding(id = R.id.live_performer_image)
    RoundedImageView performerImage;
    @ViewBinding(id = R.id.live_title)
    TextView liveTitle;
    @ViewBinding(id = R.id.live_performer)
    TextView livePerformer;
    @ViewBinding(id = R.id.live_performer_title)
    TextView livePerformerTitle;
    @ViewBinding(id = R.id.live_status)
    TextView liveStatus;
    @ViewBinding(id = R.id.live_price)
    TextView livePrice;
    @ViewBinding(id = R.id.live_list_item_container)
    View container;
    LiveListClickListener mListener;

    @Override
    public int getViewLayout(LiveSummary data) {
        return R.layout.view_live_list_item;
    }

    @Override
    public void setChildViewOnClickListener(View.OnClickListener listener) {
        // The base class receives every listener, but only a LiveListClickListener is also stored.
        // Any other kind leaves the previous mListener in place.
        super.setChildViewOnClickListener(listener);

        if (listener instanceof LiveListClickListener)
            mListener = (LiveListClickListener) listener;
    }

    @Override
    protected void setData(Context context, LiveSummary data) {
        // proId stays 0 when there is no creator. In that case the performer views are cleared
        // and their listeners removed.
        int proId = 0;
        LiveUser creator = data.creator;
        if (creator != null) {
            proId = creator.id;
            this.performerImage.setVisibility(View.VISIBLE);
            this.performerImage.setImageURL(creator.portrait, context);
            this.performerImage.setOnClickListener(new PerformerImageClickListener(this, proId));

            this.livePerformer.setText(
                    !TextUtils.isEmpty(creator.nickname) ? creator.nickname : "");
            this.livePerformer.setOnClickListener(new PerformerAvatarClickListener(this, proId));

            this.livePerformerTitle.setText(
                    !TextUtils.isEmpty(creator.title) ? creator.title : "");
        } else {
            // INVISIBLE rather than GONE keeps the avatar's space, so rows without a creator keep
            // their layout.
            this.performerImage.setVisibility(View.INVISIBLE);
            this.performerImage.setOnClickListener(null);
            this.livePerformer.setText("");
            this.livePerformer.setOnClickListener(null);
            this.livePerformerTitle.setText("");
        }

        // The raw status string is shown as is; no mapping to labels happens here.
        this.liveStatus.setText(
                !TextUtils.isEmpty(data.status) ? data.status : "");

        // The price is fed into the live_price format string as is, with no separate case for free
        // sessions.
        String price = String.format(context.getResources().getString(R.string.live_price), data.price);
        this.livePrice.setText(price);

        final String liveId = data.liveId;
        // The container listener is built with this row's live id.
        this.container.setOnClickListener(new ListItemClickListener(this, liveId));
        this.liveTitle.setText(data.title);
    }
}
