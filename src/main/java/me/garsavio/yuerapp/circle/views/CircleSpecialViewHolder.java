/*
 * Renders one CircleCollectionItem as a view_subject_item row: icon, icon name, title, the
 * description with line breaks removed, the collect and browse counts, and tags. Tags are laid out
 * in at most two horizontal rows. Each tag TextView forwards clicks through
 * CircleSpecialTagClickForwarder. onTagClickListener is set only when setChildViewOnClickListener
 * receives a CircleSpecialTagListener. The public view fields are assigned by
 * CircleSpecialViewHolder$$Processor.
 */
package me.garsavio.yuerapp.circle.views;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

/**
 *
 * 话题适配器
 *
 */
public class CircleSpecialViewHolder extends G7ViewHolder<CircleCollectionItem> {
     /**
      * The fields are public so the processor class can assign them directly.
      */
     @ViewBinding(id=R.id.subject_type_imageview) public RoundedImageView subjectTypeImageview;
     @ViewBinding(id=R.id.subject_imageview) public ImageViewEx subjectImageview;
     @ViewBinding(id=R.id.subject_content) public TextView subjectContent;
     @ViewBinding(id=R.id.subject_tags_container) public LinearLayout subjectTagsContainer;
     @ViewBinding(id=R.id.subject_collect_num) public TextView subjectCollectNum;
     @ViewBinding(id=R.id.subject_browse_num) public TextView subjectBrowseNum;
     @ViewBinding(id=R.id.subject_tips) public TextView subjectTips;
     @ViewBinding(id=R.id.icon_name) public TextView iconName;
    
    /** 监听器 */
    public CircleSpecialTagListener onTagClickListener;

    /**
     * 加载视图
     * @param item 数据
     */
    public int getViewLayout(CircleCollectionItem item) {
        // Every item uses the same layout, whatever its content.
        return R.layout.view_subject_item;
    }
    public void setChildViewOnClickListener(View.OnClickListener listener) {
        super.setChildViewOnClickListener(listener);
        // A listener that doesn't implement CircleSpecialTagListener leaves onTagClickListener
        // unchanged.
        if (listener instanceof CircleSpecialTagListener)
            this.onTagClickListener = (CircleSpecialTagListener) listener;
    }
    /** 加载数据 */
    protected void setData(Context context, CircleCollectionItem status) {
        subjectTypeImageview.setImageURL(status.icon, context);
        // The current time is used as a fallback when created_time fails to parse.
        Date createTime = new Date(System.currentTimeMillis());
        try {
            createTime = DateHelper.defaultDateFormat.get().parse(status.created_time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateTimeUtil.getCircleTimeStr(createTime);
        iconName.setText(status.icon_name);
        String content = status.desc;
        if (content != null) {
            // Removes every CR and LF character, so "a\r\nb" becomes "ab". A null desc is passed
            // to setText as null.
            Matcher m = Pattern.compile("\r|\n").matcher(content);
            content = m.replaceAll("");
        }
        subjectContent.setText(content);
        subjectTips.setText(status.title);
        subjectImageview.setHWRatio(0.5f);
        subjectImageview.setImageURL(status.image, context);
        // String concatenation makes setText receive text rather than a number, which TextView
        // would treat as a resource id.
        subjectCollectNum.setText(""+status.collect_count);
        subjectBrowseNum.setText(""+status.click_count);
        // The tag area is hidden when tags is null or empty.
        if (status.tags != null && status.tags.size() > 0) {
            subjectTagsContainer.setVisibility(View.VISIBLE);
            inflateTags(subjectTagsContainer, status, context);
        } else {
            subjectTagsContainer.setVisibility(View.GONE);
        }
        
    }
    
    /** 分割标签 */
    private void inflateTags(LinearLayout subjectTagsContainer2,CircleCollectionItem status,final Context context) {
        List<CircleItemTag> tags = status.tags;
        // Removes rows from any earlier fill of this container before new ones are built.
        subjectTagsContainer.removeAllViews();
        
        // 测量一行的宽度
        int displayWidth = DisplayUtils.getDisplayWidth(context);
        // Usable width is the screen width minus 16dp on each side. For example, at a 1080px
        // screen with density 3: 1080 - 2×48 = 984px.
        int everyLineWidth = displayWidth - DisplayUtils.dip2px(context, 16)*2;
        //调整一下TAG ICON
        ImageView icon = new ImageView(context);
        icon.setImageResource(R.drawable.subject_show_tags_icon);
        int padding = DisplayUtils.dip2px(context, 5);
        icon.setPadding(padding, padding, padding, padding);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        icon.setLayoutParams(params);
        // Reserves 26dp for the tag icon. Continuing the example: 984 - 78 = 906px remain for tag
        // text on the first row.
        everyLineWidth -= DisplayUtils.dip2px(context, 26);
        
        
        int HORIZONAL_SPACING = 0; 
        int lineWidth = 0;
        // Both rows share these params: full width and a fixed height of 20dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(context, 20));
        LinearLayout linearLayout1 = new LinearLayout(context);
        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout1.setLayoutParams(layoutParams);
        linearLayout2.setLayoutParams(layoutParams);
        subjectTagsContainer.addView(linearLayout1);
        // The icon is always the first child of the first row.
        linearLayout1.addView(icon);
        for (final CircleItemTag item : tags) {
            
            TextView textView = new TextView(context);
            TextPaint paint = textView.getPaint();
            LinearLayout.LayoutParams layoutParams_cell = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams_cell.setMargins(0, 0, DisplayUtils.dip2px(context, 10), 0);
            textView.setLayoutParams(layoutParams_cell);
            textView.setTextColor(context.getResources().getColor(R.color.text_color_pink_ff6c85));
            
            //Region of the rendered text
            Rect r = new Rect();
            // The text size is set on this TextView's own paint, in pixels converted from 14dp, so
            // the measurement below uses that size.
            paint.setTextSize(DisplayUtils.dip2px(context, 14));
            paint.getTextBounds(item.tag, 0, item.tag.length(), r);
            textView.setText(item.tag);
            // Only the text's bounds are measured; the 10dp right margin is added to lineWidth
            // after the tag is placed.
            HORIZONAL_SPACING = r.width();
            // A tag goes into the first row only if it fits in the remaining width. Example:
            // lineWidth 880, tag 40, limit 906 gives 920 > 906, so it goes to the second row. A
            // later, shorter tag can still fit in the first row, and the second row has no width
            // limit.
            if (lineWidth+HORIZONAL_SPACING <= everyLineWidth) {
                linearLayout1.addView(textView);
                lineWidth += (HORIZONAL_SPACING + DisplayUtils.dip2px(context, 10));
            } else {
                linearLayout2.addView(textView);
            }
            // Each tag gets its own forwarder carrying this holder and that tag.
            textView.setOnClickListener(new CircleSpecialTagClickForwarder(this, item));
            
        }
        // The second row is attached only when some tag overflowed into it.
        if (linearLayout2.getChildCount() > 0) {
            subjectTagsContainer.addView(linearLayout2);
        }
    }
}
