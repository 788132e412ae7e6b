/*
 * A list-row holder that shows one collected topic: its type icon and name, the time it was
 * collected, title, cover image, collect and browse counts, and its tags. setData fills the bound
 * views and hands the tags to inflateTags. inflateTags measures each tag's text and lays the tags
 * out in at most two horizontal rows. setChildViewOnClickListener passes its listener up and also
 * keeps it here when it is a TagClickListener.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.date.DateHelper;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.cyutil.garsavio.DisplayUtils;
import me.garsavio.cyutil.os.DateTimeUtil;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ImageViewEx;
import me.garsavio.yuerapp.circle.model.CircleCollectionItem;
import me.garsavio.yuerapp.circle.model.CircleItemTag;

public class SpecialTopicCollectionViewHolder extends G7ViewHolder<CircleCollectionItem> {

    @ViewBinding(id = R.id.subject_type_imageview)
    public RoundedImageView subjectTypeImageview;
    @ViewBinding(id = R.id.subject_time)
    public TextView subjectTime;
    @ViewBinding(id = R.id.subject_imageview)
    public ImageViewEx subjectImageview;
    @ViewBinding(id = R.id.subject_content)
    public TextView subjectContent;
    @ViewBinding(id = R.id.subject_tags_container)
    public LinearLayout subjectTagsContainer;
    @ViewBinding(id = R.id.subject_collect_num)
    public TextView subjectCollectNum;
    @ViewBinding(id = R.id.subject_browse_num)
    public TextView subjectBrowseNum;
    @ViewBinding(id = R.id.icon_name)
    public TextView iconName;

    /**
     * setChildViewOnClickListener stores its listener here when it is a TagClickListener;
     * otherwise this keeps whatever it held before.
     */
    public TagClickListener onTagClickListener;

    /**
     * 获取layout
     *
     * @return 布局id
     */
    @Override
    public int getViewLayout(CircleCollectionItem model) {
        return R.layout.view_subject_collection;
    }

    @Override
    public void setChildViewOnClickListener(View.OnClickListener l) {
        super.setChildViewOnClickListener(l);
        // The listener still goes to super first, so general child clicks keep working when it is
        // also a tag listener.
        if (l instanceof TagClickListener) {
            onTagClickListener = (TagClickListener) l;
        }
    }

    @Override
    protected void setData(Context context, CircleCollectionItem model) {
        subjectTypeImageview.setImageURL(model.icon, context);

        // The current time is the fallback, so a collectTime that fails to parse is shown as just
        // now.
        Date d = new Date(System.currentTimeMillis());
        try {
            d = DateHelper.defaultDateFormat.get().parse(model.collectTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String timeStr = DateTimeUtil.getCircleTimeStr(d);

        iconName.setText(model.icon_name);
        subjectContent.setText(model.title);
        subjectTime.setText("收藏于" + timeStr);
        subjectImageview.setHWRatio(.5f);
        subjectImageview.setImageURL(model.image, context);
        // Concatenating with a string turns the count into text, so setText shows the number
        // itself.
        subjectCollectNum.setText(model.collect_count + "");
        subjectBrowseNum.setText(model.click_count + "");
        // A null or empty tag list hides the whole tag area instead of leaving an empty row.
        if (model.tags != null && model.tags.size() > 0) {
            subjectTagsContainer.setVisibility(View.VISIBLE);
            inflateTags(subjectTagsContainer, model, context);
        } else {
            subjectTagsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the tag area from scratch. A fixed icon leads the first row, and each tag goes into
     * the first row while its measured width still fits. Otherwise it falls into a single overflow
     * row, which does not wrap further.
     */
    private void inflateTags(LinearLayout subjectTagsContainer, CircleCollectionItem model, Context context) {
        List<CircleItemTag> itemsTag = model.tags;
        // Clears the rows from any earlier call, so tags do not pile up when setData runs again on
        // this holder.
        subjectTagsContainer.removeAllViews();
        // width available to the first row of tags
        int containerWidth = DisplayUtils.getDisplayWidth(context) - DisplayUtils.dip2px(context, 16) * 2
                - DisplayUtils.dip2px(context, 10 + 5 + 5 + 6);
        // The leading icon's width is not added to contentWidth.
        ImageView tagsview = new ImageView(context);
        tagsview.setImageResource(R.drawable.subject_show_tags_icon);
        tagsview.setPadding(DisplayUtils.dip2px(context, 5), DisplayUtils.dip2px(context, 5),
                DisplayUtils.dip2px(context, 5), DisplayUtils.dip2px(context, 5));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        tagsview.setLayoutParams(layoutParams);

        int contentWidth = 0;
        // Both rows share this one params object: full width and 20dp tall.
        LinearLayout.LayoutParams layoutParamsTag = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(context, 20));
        LinearLayout llforFirstRow = new LinearLayout(context);
        LinearLayout llforRest = new LinearLayout(context);
        llforFirstRow.setOrientation(LinearLayout.HORIZONTAL);
        llforRest.setOrientation(LinearLayout.HORIZONTAL);
        llforFirstRow.setLayoutParams(layoutParamsTag);
        llforRest.setLayoutParams(layoutParamsTag);
        subjectTagsContainer.addView(llforFirstRow);
        llforFirstRow.addView(tagsview);

        for (CircleItemTag tag : itemsTag) {
            TextView button = new TextView(context);
            TextPaint paint = button.getPaint();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, DisplayUtils.dip2px(context, 10), 0);
            button.setLayoutParams(params);
            button.setTextColor(context.getResources().getColor(R.color.text_color_pink_ff6c85));
            Rect rect = new Rect();
            // Text is measured at 14dp with the button's own paint. The rect width excludes the
            // 10dp right margin.
            paint.setTextSize(DisplayUtils.dip2px(context, 14));
            paint.getTextBounds(tag.tag, 0, tag.tag.length(), rect);
            button.setText(tag.tag);

            // For example, with containerWidth 604 px and contentWidth 500, a tag 120 px wide
            // gives 620 > 604, so it goes to the second row. A later 80 px tag gives 580, so it
            // still joins the first row, and with a 10dp margin of 20 px contentWidth becomes 600.
            // Tag order across the two rows can therefore differ from the list order.
            if (rect.width() + contentWidth > containerWidth) {
                llforRest.addView(button);
            } else {
                llforFirstRow.addView(button);
                contentWidth += rect.width() + DisplayUtils.dip2px(context, 10);
            }
            // Every tag gets its own listener, built from this holder and that tag.
            button.setOnClickListener(new SpecialTopicTagClickListener(this, tag));
        }
        // The overflow row is attached only when at least one tag overflowed.
        if (llforRest.getChildCount() > 0) {
            subjectTagsContainer.addView(llforRest);
        }
    }
}
