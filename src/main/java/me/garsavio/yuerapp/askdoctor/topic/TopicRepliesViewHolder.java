/*
 * Renders one TopicReply row: name, time, content, an optional quote of the reply it refers to,
 * and a portrait. Doctor rows show the doctor's avatar, and the doctor's name with a fixed suffix.
 * Other rows show the user's avatar and nickname. The views come from cell_topic_replies through
 * TopicRepliesViewHolder$$Processor.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.WebImageView;
import me.garsavio.g7anno.annotation.ViewBinding;

public class TopicRepliesViewHolder extends G7ViewHolder<TopicReply> {
    @ViewBinding(idStr = "topic_replies_imageview_portrait")
    protected WebImageView portraitView;

    @ViewBinding(idStr = "topic_replies_textview_name")
    protected TextView nameView;

    @ViewBinding(idStr = "topic_replies_textview_time")
    protected TextView timeView;

    @ViewBinding(idStr = "topic_replies_textview_content")
    protected TextView contentView;

    @ViewBinding(idStr = "topic_replies_textview_quote")
    protected TextView quoteView;

    @ViewBinding(idStr = "topic_replies_button_reply")
    protected ImageButton replyView;

    @ViewBinding(idStr = "topic_replies_quote_layout")
    protected View quoteLayoutView;

    @Override
    public int getViewLayout(TopicReply data) {
        return R.layout.cell_topic_replies;
    }

    @Override
    protected void setData(Context context, TopicReply data) {

        // Starts with the nickname; doctor rows overwrite it below.
        nameView.setText(data.getNickname());
        timeView.setText(data.getCreatedTime());

        // Rows are recycled, so visibility is set in both branches.
        if (TextUtils.isEmpty(data.getQuote())) {
            quoteLayoutView.setVisibility(View.GONE);
        } else {
            quoteLayoutView.setVisibility(View.VISIBLE);

            // The topic_item_quote format receives the quote and the nickname of the referred
            // reply, and the result is parsed as HTML, so tags in the format are applied.
            quoteView.setText(Html.fromHtml(
                    context.getString(R.string.topic_item_quote,
                            data.getQuote(),
                            data.getReferNickName())));
        }

        contentView.setText(data.getContent());

        if (data.getClinicDoctor() != null) {
            // The default portrait is shown first, so a recycled row does not keep the previous
            // row's image while the URL loads.
            portraitView.setDefaultResourceId(R.drawable.default_doc_portrait);
            portraitView.setImageResource(R.drawable.default_doc_portrait);
            if (!TextUtils.isEmpty(data.getClinicDoctor().mAvatar)) {
                portraitView.setImageURL(data.getClinicDoctor().mAvatar, context);
            }
            nameView.setText(data.getClinicDoctor().mDoctorName + "医生");
        } else {
            // Non-doctor rows reset to the same default portrait before loading the user's avatar,
            // if one is set.
            portraitView.setImageResource(R.drawable.default_doc_portrait);
            if (!TextUtils.isEmpty(data.getUserAvatarUrl())) {
                portraitView.setImageURL(data.getUserAvatarUrl(), context);
            }
        }
    }
}
