/*
 * Renders one TopicDetail as a list cell showing its creation time and content.
 * TopicDetailsViewHolder$$Processor fills the two TextViews from the cell_topic_detail layout by
 * their id names.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.g7anno.annotation.ViewBinding;

public class TopicDetailsViewHolder extends G7ViewHolder<TopicDetail> {

    @ViewBinding(idStr = "topic_textview_time")
    protected TextView timeView;

    @ViewBinding(idStr = "topic_textview_content")
    protected TextView contentView;

    @Override
    public int getViewLayout(TopicDetail data) {
        return R.layout.cell_topic_detail;
    }

    /**
     * Only time and content are shown; the image, counts and doctor of the topic are left out of
     * the cell.
     */
    @Override
    protected void setData(Context context, TopicDetail data) {

        timeView.setText(data.getCreatedDate());
        contentView.setText(data.getContent());
    }
}
