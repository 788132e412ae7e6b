/*
 * Fills one row of the drafts list. bind writes the creation day and month, shows or hides the
 * text, then passes the tags and topic image URLs to their views. Each tag view gets its own
 * listener holding its tag, so a tap reports that tag to the owning DraftsListActivity. The view
 * fields are set outside this class, and bind needs all of them set before it runs.
 */
package me.garsavio.yuerapp.draftsfolder.views;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import me.garsavio.cyutil.os.DateTimeUtil;
import me.garsavio.yuerapp.circle.views.CircleTopicImages;
import me.garsavio.yuerapp.draftsfolder.b.Draft;
import me.garsavio.yuerapp.global.TagItem;

final class DraftItemHolder {
    /**
     * Shared with DraftTagClickListener, which reaches the activity through this field.
     */
    final DraftsListActivity activity;

    public TextView dayView;
    public TextView monthView;
    public ImageView coverImage;
    protected TextView contentView;
    public View tagsContainer;
    protected TextView firstTagView;
    protected TextView secondTagView;
    protected TextView thirdTagView;
    protected CircleTopicImages topicImages;

    private DraftItemHolder(DraftsListActivity draftsListActivity) {
        this.activity = draftsListActivity;
    }

    // The byte parameter only tells this constructor apart from the private one.
    DraftItemHolder(DraftsListActivity activity, byte unused) {
        this(activity);
    }

    // Shows up to three tags; tag views without a tag are hidden.
    private void bindTags(Draft item) {
        if (item != null) {
            List<TagItem> tags = item.getTags();
            TextView[] views = {this.firstTagView, this.secondTagView, this.thirdTagView};
            if (tags == null || tags.size() <= 0) {
                this.tagsContainer.setVisibility(View.GONE);
            } else {
                this.tagsContainer.setVisibility(View.VISIBLE);
                // At most three tags show. With two tags, views 0 and 1 get text and listeners,
                // and view 2 is hidden with its listener cleared, so no listener from an earlier
                // bind of this holder stays on it.
                for (int index = 0; index < 3; index++) {
                    if (index < tags.size()) {
                        views[index].setText(tags.get(index).text);
                        views[index].setVisibility(View.VISIBLE);
                        TagItem tag = tags.get(index);
                        views[index].setOnClickListener(new DraftTagClickListener(this, tag));
                    } else {
                        views[index].setOnClickListener(null);
                        views[index].setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * True only when the draft has text and both the tags and image URL strings are empty.
     */
    private static boolean isTextOnly(Draft item) {
        if (item == null || TextUtils.isEmpty(item.content) || !TextUtils.isEmpty(item.tags) || !TextUtils.isEmpty(item.imageUrls)) {
            return false;
        }
        return true;
    }

    private void bindTopicImages(Draft draft) {
        if (draft != null) {
            this.topicImages.setData(draft.getTopicImageUrls());
            // Image taps on the topic images go to the activity.
            this.topicImages.setOnImageClick(this.activity);
        }
    }

    public final void bind(Draft item) {
        // item and its createdTime must be non-null here, unlike in bindTags. Date.getDate gives
        // the day of the month, padded to two digits, so the 5th shows as "05".
        this.dayView.setText(String.format(Locale.CHINA, "%02d", new Object[]{Integer.valueOf(item.createdTime.getDate())}));
        this.monthView.setText(String.format(Locale.CHINA, "/%s", new Object[]{DateTimeUtil.getMonthStr(item.createdTime)}));
        if (TextUtils.isEmpty(item.content)) {
            this.contentView.setVisibility(View.GONE);
        } else {
            this.contentView.setVisibility(View.VISIBLE);
            this.contentView.setText(item.content);
        }
        bindTags(item);
        bindTopicImages(item);
    }
}
