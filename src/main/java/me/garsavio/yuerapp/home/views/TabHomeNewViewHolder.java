/*
 * Renders one HomeRecommendation row: setData fills the icon, name, title and main image from the
 * item's fields. A tap on the row goes to a listener built with this holder and the item, which
 * can reach onChildClickListener when the adapter's listener implements it.
 */
package me.garsavio.yuerapp.home.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ImageViewEx;
import me.garsavio.yuerapp.home.model.HomeRecommendation;

public class TabHomeNewViewHolder extends G7ViewHolder<HomeRecommendation> {
    @ViewBinding(id = R.id.icon)
    public ImageViewEx icon;

    @ViewBinding(id = R.id.icon_name)
    public TextView iconName;

    @ViewBinding(id = R.id.imageview)
    public ImageViewEx imageView;

    @ViewBinding(id = R.id.item)
    public View item;

    @ViewBinding(id = R.id.title)
    public TextView title;
    /**
     * Stays null unless the listener given to setChildViewOnClickListener implements
     * OnChildClickListener.
     */
    public OnChildClickListener onChildClickListener;

    @Override
    public int getViewLayout(HomeRecommendation data) {
        return R.layout.view_home_reccomdation;
    }

    @Override
    public void setChildViewOnClickListener(View.OnClickListener onClickListener) {
        // The base class still receives every listener; only those of the right type are also kept
        // as the child click listener.
        super.setChildViewOnClickListener(onClickListener);
        if (onClickListener instanceof OnChildClickListener) {
            this.onChildClickListener = (OnChildClickListener) onClickListener;
        }
    }

    @Override
    protected void setData(Context context, HomeRecommendation recommendationData) {
        this.icon.setImageURL(recommendationData.icon, context);
        this.iconName.setText(recommendationData.iconName);
        this.title.setText(recommendationData.title);
        // The ratio and the default image are set before the URL, so they apply to the image load
        // that follows.
        this.imageView.setHWRatio(0.573F);
        this.imageView.setDefaultResourceId(R.drawable.default_image);
        this.imageView.setImageURL(recommendationData.imageUrl, context);
        // Each bind attaches a new listener for the current item, so a reused row never acts on
        // stale data.
        this.item.setOnClickListener(new HomeItemClickListener(this, recommendationData));
    }
}
