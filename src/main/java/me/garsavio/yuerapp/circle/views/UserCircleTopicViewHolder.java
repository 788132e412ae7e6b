/*
 * Row holder for a user's topic list. After the base binding, it shows the topic's day and month
 * and the praise view. It exposes a delete button only on topics written by the current session
 * user.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.DateTimeUtil;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.GarsavioYuerApp;
import me.garsavio.yuerapp.circle.model.CircleTopic;
import me.garsavio.yuerapp.global.UserSession;

public class UserCircleTopicViewHolder extends CircleTopicBaseViewHolder {

    @ViewBinding(id = R.id.topic_date)
    public TextView mTopicDate;

    @ViewBinding(id = R.id.topic_month)
    public TextView mTopicMonth;

    @ViewBinding(id = R.id.delete_btn)
    public View mDeleteBtn;

    @Override
    public int getViewLayout(CircleTopic topic) {
        return R.layout.view_user_circle_topic_item;
    }

    @Override
    public void setData(Context context, CircleTopic topic) {
        super.setData(context, topic);

        // Both fields are formatted with Locale.CHINA: the day is zero-padded to two digits, so 7
        // becomes "07", and the month string gets a leading slash.
        Locale locale = Locale.CHINA;
        mTopicDate.setText(String.format(locale, "%02d", topic.createdTime.getDate()));
        mTopicMonth.setText(String.format(locale, "/%s", DateTimeUtil.getMonthStr(topic.createdTime)));

        setPraiseView(context, topic);


        // The delete button is set up only when a session exists, the topic has an author, and the
        // author id equals the session user id. The topic is stored in the button's tag.
        UserSession userSession = UserSession.getInstance(GarsavioYuerApp.getAppContext());
        if(userSession != null){
            if(topic.author != null){
                if(topic.author.id == userSession.userId){
                    mDeleteBtn.setVisibility(View.VISIBLE);
                    mDeleteBtn.setTag(topic);
                    mDeleteBtn.setOnClickListener(new TopicItemClickListener(this));
                }


            }
        }

    }
}
