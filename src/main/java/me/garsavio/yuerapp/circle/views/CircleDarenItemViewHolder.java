/*
 * Binds one CircleUser to a list row showing portrait, nickname, a formatted summary, title labels
 * and a follow toggle. setData fills the fixed fields and then calls setFollowView, which also
 * fills the titles row and attaches the follow click listener.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.circle.model.CircleUser;

public class CircleDarenItemViewHolder extends G7ViewHolder<CircleUser> {

    @ViewBinding (id = R.id.daren_image)
    public RoundedImageView mDarenImage;
    @ViewBinding (id = R.id.daren_name)
    public TextView mDarenName;
    @ViewBinding (id = R.id.daren_summary)
    public TextView mDarenSummary;
    @ViewBinding (id = R.id.circle_topic_tv_follow)
    public TextView mFollowView;
    @ViewBinding(id=R.id.titles)
    public TextView mTitles;

    @Override
    public int getViewLayout(CircleUser user) {
        return R.layout.view_darent_list_item;
    }

    @Override
    protected void setData(Context context, CircleUser user) {

        // Daren image
        mDarenImage.setDefaultResourceId(R.drawable.portrait_default);
        // The default resource is set before the URL, so the placeholder is in place while the
        // image loads or if it fails.
        mDarenImage.setImageURL(user.portrait, context);

        // Daren name
        mDarenName.setText(user.nickname);

        // Daren Summary
        String summary = context.getResources().getString(R.string.daren_summary, user.topicCount, user.praiseCount);
        // The resource string is formatted with the topic and praise counts, then parsed as HTML
        // so any markup in it is rendered.
        mDarenSummary.setText(Html.fromHtml(summary));

        // Follow
        setFollowView(context, user);
    }
    /**
     * Reads only user.hasFollowed and user.titles, so it can be called again to redraw the row
     * after the follow state changes.
     */
    protected void setFollowView(Context context, CircleUser user) {
        boolean isFollowed = user.hasFollowed;
        // The selected state is the inverse of the follow flag: a user not yet followed shows a
        // selected button.
        mFollowView.setSelected(!isFollowed);
        String text = isFollowed ? context.getString(R.string.relation_followed) :context.getString(R.string.relation_follow);
        mFollowView.setText(text);

        int resId = isFollowed ? R.color.text_light: R.color.text_normal;
        mFollowView.setTextColor(context.getResources().getColor(resId));

        StringBuilder sb = new StringBuilder();
        if(user.titles != null && user.titles.size() > 0) {
            for(String title : user.titles) {
                // Joins titles with single spaces and no trailing space; ["a", "b"] becomes "a b".
                if(sb.length() > 0) {
                    sb.append(" ");
                }
                sb.append(title);
            }
            mTitles.setText(sb.toString());
            mTitles.setVisibility(View.VISIBLE);
        } else {
            mTitles.setVisibility(View.GONE);
        }


        // A new listener is set on every bind, replacing the one from the recycled row's previous
        // user.
        mFollowView.setOnClickListener(new DarenFollowClickListener(this, user, context));
    }
}
