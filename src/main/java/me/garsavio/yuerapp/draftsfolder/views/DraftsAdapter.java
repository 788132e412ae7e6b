/*
 * Adapts the activity's mDatas list to list rows. It reads that list directly instead of keeping
 * its own copy, so the activity must call notifyDataSetChanged after changing or replacing mDatas.
 * Each row reuses a DraftItemHolder kept in the view tag, binds the draft at its position and gets
 * a delete listener for that position. getItem and getItemId return null and 0, so callers index
 * mDatas themselves.
 */
package me.garsavio.yuerapp.draftsfolder.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.circle.views.CircleTopicImages;

final class DraftsAdapter extends BaseAdapter {
    final DraftsListActivity activity;

    private DraftsAdapter(DraftsListActivity draftsListActivity) {
        this.activity = draftsListActivity;
    }

    /**
     * Package-visible constructor used by DraftsListActivity; it delegates to the private one.
     */
    DraftsAdapter(DraftsListActivity draftsListActivity, byte marker) {
        this(draftsListActivity);
    }

    @Override
    public int getCount() {
        // Reports zero rows while mDatas is null.
        return activity.mDatas != null ? activity.mDatas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DraftItemHolder holder = null;
        // Inflation and view lookups happen only for a new row. Recycled rows take their holder
        // from the view tag instead.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.view_drafts_listview_item, null);
            holder = new DraftItemHolder(activity, (byte) 0);
            holder.contentView = (TextView) convertView.findViewById(R.id.circle_topic_tv_content);
            holder.firstTagView = (TextView) convertView.findViewById(R.id.circle_top_tag1);
            holder.secondTagView = (TextView) convertView.findViewById(R.id.circle_top_tag2);
            holder.thirdTagView = (TextView) convertView.findViewById(R.id.circle_top_tag3);
            holder.topicImages = (CircleTopicImages) convertView.findViewById(R.id.circle_topic_grid_images);
            holder.dayView = (TextView) convertView.findViewById(R.id.topic_date);
            holder.monthView = (TextView) convertView.findViewById(R.id.topic_month);
            holder.tagsContainer = convertView.findViewById(R.id.topic_tags);
            // The delete_btn view is held as coverImage, and the delete listener is attached to
            // it.
            holder.coverImage = (ImageView) convertView.findViewById(R.id.delete_btn);
            convertView.setTag(holder);
        } else {
            holder = (DraftItemHolder) convertView.getTag();
        }
        // Binding and the new delete listener run on every call, so a recycled row shows, and
        // deletes, the draft at its current position.
        holder.bind(activity.mDatas.get(position));

        // Here we can deal with the delete operation
        holder.coverImage.setOnClickListener(new DraftDeleteClickListener(this ,position));
        return convertView;
    }
}
