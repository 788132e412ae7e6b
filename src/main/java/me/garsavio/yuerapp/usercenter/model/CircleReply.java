package me.garsavio.yuerapp.usercenter.model;

import java.text.ParseException;
import java.util.Date;

import com.a.a.a.c_2;

import me.garsavio.base.date.DateHelper;
import me.garsavio.yuerapp.circle.model.CircleUser;

public class CircleReply {

    @c_2(a = "id")
    public String id;
    @c_2(a = "created_by")
    public CircleUser author;
    @c_2(a = "created_time")
    public String created_time_text;
    public Date createdTime;
    @c_2(a = "topic_id")
    public String topic_id;
    @c_2(a = "content")
    public String content;
    @c_2(a = "ancestor_reply_id")
    public String ancestorReplyId;
    @c_2(a = "topic_url")
    public String topic_url;
    @c_2(a = "reply_to")
    public CircleUser reply_to;
    @c_2(a = "reply_to_content")
    public String reply_to_content;



    /**
     * Parses only when no Date is cached, so later calls reuse the first result. If the text
     * cannot be parsed, the current time is used instead.
     */
    public void ensureCreatedTime() {
        if (createdTime == null) {
            try {
                createdTime = DateHelper.defaultDateTimeFormat.get().parse(created_time_text);
            } catch (ParseException e) {
                e.printStackTrace();
                createdTime = new Date();
            }
        }
    }

}
