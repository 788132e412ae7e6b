/*
 * Fills one sent-reply row with the day and month it was created, the name of the user replied to,
 * the reply text and the text it answers. It also tags the delete button with the reply so the
 * fragment's click handler can find it.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.cyutil.os.DateTimeUtil;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.usercenter.model.CircleReply;

public class UserCommentSendViewHolder extends G7ViewHolder<CircleReply> {
    @ViewBinding(id=R.id.topic_date)
    public TextView tv_topic_date = null;
    @ViewBinding(id=R.id.topic_month)
    public TextView tv_topic_month = null;
    @ViewBinding(id=R.id.topic_comment_username)
    public TextView tv_username = null;
    @ViewBinding(id=R.id.comment_content)
    public TextView tv_conent = null;
    @ViewBinding(id=R.id.comment_reply)
    public TextView tv_reply = null;
    @ViewBinding(id=R.id.delete_btn)
    public View delete_btn = null;

    @Override
    public int getViewLayout(CircleReply model) {
        return R.layout.view_usercenter_topic_comment_send_item;
    }

    @Override
    protected void setData(Context context, CircleReply comment) {
        // Runs before createdTime is read below.
        comment.ensureCreatedTime();
        // getDate gives the day of the month, padded to two digits, so the 5th shows as "05"; the
        // month label follows with a leading slash, as "/" plus getMonthStr's text.
        tv_topic_date.setText(String.format(Locale.CHINA, "%02d", comment.createdTime
                .getDate()));
        tv_topic_month.setText(String.format(Locale.CHINA, "/%s",
                DateTimeUtil.getMonthStr(comment.createdTime)));

        // Without reply_to, the name view is cleared.
        if (comment.reply_to != null)
            tv_username.setText(comment.reply_to.nickname);
        else
            tv_username.setText("");

        tv_conent.setText(comment.content);

        tv_reply.setText(comment.reply_to_content);
        delete_btn.setTag(comment);
        delete_btn.setOnClickListener(new ChildViewClickListener(
                this));
    }
}
