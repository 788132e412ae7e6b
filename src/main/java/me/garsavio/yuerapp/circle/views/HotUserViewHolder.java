/*
 * Draws one CircleUserSummary as a row: background image, first title, portrait, nickname, topic
 * count and praise count. A click on the whole row goes to a HotUserClickListener built from this
 * holder and the item. The listener passed to setChildViewOnClickListener is kept in
 * onItemClickListener when it implements HotItemListener.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.base.image.WebImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.circle.model.CircleUserSummary;

public class HotUserViewHolder extends G7ViewHolder<CircleUserSummary> {

    @ViewBinding(id = R.id.hotuser_container)
    public LinearLayout hotuser_container;

    @ViewBinding(id = R.id.tag_item_image)
    public WebImageView tag_item_image;

    @ViewBinding(id = R.id.tag_item_title)
    public TextView tag_item_title;

    @ViewBinding(id = R.id.hot_user_portrait)
    public RoundedImageView hot_user_portrait;

    @ViewBinding(id = R.id.hot_user_content)
    public TextView hot_user_content;

    @ViewBinding(id = R.id.tag_topic_num)
    public TextView tag_topic_num;

    @ViewBinding(id = R.id.tag_praise_num)
    public TextView tag_praise_num;

    /**
     * Stays null unless the listener passed to setChildViewOnClickListener implements
     * HotItemListener.
     */
    public HotItemListener onItemClickListener;

    @Override
    public int getViewLayout(CircleUserSummary item) {
        return R.layout.view_hottag_item;
    }

    @Override
    public void setChildViewOnClickListener(
            View.OnClickListener childViewOnClickListener) {
        super.setChildViewOnClickListener(childViewOnClickListener);
        if (childViewOnClickListener instanceof HotItemListener) {
            onItemClickListener = (HotItemListener) childViewOnClickListener;
        }
    }

    @Override
    protected void setData(Context context, CircleUserSummary item) {
        // The default image is set before the URL, so it is in place when this item's load starts.
        tag_item_image.setDefaultResourceId(R.drawable.default_image);
        tag_item_image.setImageURL(item.background, context);
        // Only the first title is shown. When titles is null or empty, the text view is
        // cleared.
        if (item.titles != null && item.titles.size() > 0) {
            tag_item_title.setText(item.titles.get(0));
        } else {
            tag_item_title.setText("");
        }
        // The portrait gets no default resource here, unlike the background image above.
        hot_user_portrait.setImageURL(item.portrait, context);
        hot_user_content.setText(item.nickname);
        tag_topic_num.setText(item.topic_count);
        tag_praise_num.setText(item.praise_count);
        // A new listener is created per bind, so the click refers to the item bound last.
        hotuser_container.setOnClickListener(new HotUserClickListener(this, item));
    }

    private void setFollowView(Context context, CircleUserSummary user) {
    }

}
