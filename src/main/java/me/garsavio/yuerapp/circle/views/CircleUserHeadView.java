/*
 * Header view showing a circle user's name, portrait, follow state and follow counts. Every
 * constructor funnels into the three-argument one, which inflates the layout into this view and
 * caches its children. updateAuthorInfo then fills those children from a CircleUser and can be
 * called again to refresh them.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.widget.widget.FlowLayout;
import me.garsavio.yuerapp.circle.model.CircleUser;

public class CircleUserHeadView extends RelativeLayout {
    public TextView mUserName;
    public TextView mFollowSummary;
    public TextView mFollowView;
    public RoundedImageView mUserPortrait;
    public FlowLayout mTitles;

    public CircleUserHeadView(Context context) {
        this(context, null);
    }

    public CircleUserHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleUserHeadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public void initView() {
        // Inflating with this view as the root attaches the layout's views as children, so the
        // findViewById calls below search them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_circle_user_head, this);
        mUserName = (TextView) findViewById(R.id.circle_user_title_tv);
        mTitles = (FlowLayout) findViewById(R.id.circle_user_titles);
        mFollowView = (TextView) findViewById(R.id.circle_user_tv_follow);
        mFollowSummary = (TextView) findViewById(R.id.circle_user_follow_summary);
        mUserPortrait = (RoundedImageView) findViewById(R.id.circle_user_portrait_riv);
    }

    public void updateAuthorInfo(CircleUser user) {
        mUserName.setText(user.nickname);
        mUserPortrait.setDefaultResourceId(R.drawable.portrait_default);
        mUserPortrait.setImageURL(user.portrait, getContext());

        // Same follow styling as the topic holder: selected means not followed, and a followed
        // user gets the lighter colour and the "followed" label.
        int textColorId = user.hasFollowed ? R.color.text_light : R.color.text_normal;
        mFollowView.setTextColor(getContext().getResources().getColor(textColorId));
        mFollowView.setText(user.hasFollowed ? getContext().getString(R.string.relation_followed) : getContext().getString(R.string.relation_follow));
        mFollowView.setSelected(!user.hasFollowed);
        // Locale.CHINA fixes the number formatting. For example, 12 followees and 340 followers
        // give "关注12  粉丝 340".
        mFollowSummary.setText(String.format(Locale.CHINA, "关注%d  粉丝 %d", user.followeeCount, user.followerCount));
    }
}
