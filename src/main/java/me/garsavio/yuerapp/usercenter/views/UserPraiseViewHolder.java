/*
 * Shows one praise entry, a TopicSummary, in a list row: the author's avatar, nickname and a
 * formatted creation time. A tap on the avatar goes to the AvatarClickListener, if any, passed in
 * as the child click listener, together with the entry last bound by setData.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.cyutil.os.DateTimeUtil;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.usercenter.model.TopicSummary;

public class UserPraiseViewHolder extends G7ViewHolder<TopicSummary> {
    /**
     * Stays null unless setChildViewOnClickListener received an AvatarClickListener; while null,
     * avatar taps do nothing.
     */
    protected AvatarClickListener mAvatarListener;
    @ViewBinding(id = R.id.daren_image)
    public RoundedImageView mDarenImage;
    @ViewBinding(id = R.id.textview_time)
    public TextView tv_time;
    @ViewBinding(id = R.id.textvew_username)
    public TextView tv_username;
    /**
     * Last item given to setData; the avatar click reports this one.
     */
    private TopicSummary userPraise;

    @Override
    public int getViewLayout(TopicSummary model) {
        return R.layout.view_user_center_praise_item;
    }

    @ClickResponder(id = {R.id.daren_image})
    public void onUserAvtarClicked(View v) {
        if (this.mAvatarListener != null) {
            this.mAvatarListener.onAvatarClick(this.userPraise);
        }
    }

    @Override
    public void setChildViewOnClickListener(View.OnClickListener l) {
        super.setChildViewOnClickListener(l);
        if (l instanceof AvatarClickListener) {
            this.mAvatarListener = (AvatarClickListener) l;
        }
    }

    @Override
    protected void setData(Context context, TopicSummary data) {
        this.userPraise = data;
        // Runs before createdTime is read on the last line of this method.
        data.ensureCreatedTime();
        this.mDarenImage.setDefaultResourceId(R.drawable.portrait_default);
        this.mDarenImage.setImageURL(data.author.portrait, context);
        this.tv_username.setText(data.author.nickname);
        this.tv_time.setText(DateTimeUtil.getDisplayedTimestamp3(data.createdTime.getTime()));
    }
}
