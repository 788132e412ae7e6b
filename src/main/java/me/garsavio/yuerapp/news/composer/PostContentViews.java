/*
 * Builds the views and text that display a post. inflateContentLayout walks a post's content list
 * in order, adding a TextView for each non-empty text item and a WebImageView for each image item
 * to a parent layout. getSpannableStringByMessage formats one reply line: a bold author, a smaller
 * grey time and, for the viewer's own message, a clickable delete icon. Clicks reach the caller's
 * listener through view tags set by ContentClickListener and DeleteMessageSpan.
 */
package me.garsavio.yuerapp.news.composer;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.image.WebImageView;
import me.garsavio.yuerapp.news.newscontent.model.PostContent;
import me.garsavio.yuerapp.news.newscontent.model.PostDetail;

/**
 * 帖子内容的显示通知的显示
 */
public final class PostContentViews {
    /**
     * Value for the layout arguments meaning that the built-in text or image layout is used.
     */
    public static final int LAYOUT_DEFAULT = -1;

    private static void addImageContent(Context context, LinearLayout parentView, PostContent postContent,
                                  View.OnClickListener clickListener, int contentLayout){
        if (contentLayout == LAYOUT_DEFAULT) {
            contentLayout = R.layout.view_image_content;
        }
        // The view is inflated against the parent without attaching, so it gets the parent's
        // layout params, and is then added explicitly.
        WebImageView image = (WebImageView) LayoutInflater.from(context).inflate(contentLayout, parentView, false);
        image.setDefaultResourceId(R.drawable.community_default_image);
        // Only the small image url is loaded here; the full content item reaches the listener
        // through the view tag.
        image.setImageURL(postContent.miniImg, context);
        image.setOnClickListener(new ContentClickListener(clickListener, postContent));
        parentView.addView(image);
    }

    private static void addTextContent(Context context, LinearLayout parentView, PostContent postContent,  int contentLayout){
        // Items with null or empty text add no view at all.
        if(!TextUtils.isEmpty(postContent.content)) {
            if (contentLayout == LAYOUT_DEFAULT) {
                contentLayout = R.layout.view_text_content;
            }
            TextView text = (TextView) LayoutInflater.from(context).inflate(contentLayout, parentView, false);
            text.setText(postContent.content);
            parentView.addView(text);
        }
    }

    public static SpannableString getSpannableStringByMessage(Context context, PostDetail message, View.OnClickListener clickListener) {
        if (message == null) {
            return null;
        }

        // The segments are appended in a fixed order: "A:", then " 回复 B: " when there is a target,
        // then the first content text, the padded time and the delete icon.
        SpannableStringBuilder text = new SpannableStringBuilder();

        int start = text.length();
        if(message.ownerInfo != null) {
            text.append(message.ownerInfo.name).append(":");
            // Bold covers only the owner's name and its colon, from offset 0.
            text.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (message.targetUser != null) {
            text.append(" 回复 ").append(message.targetUser.name).append(": ");
        }

        // Only the first content element's text is shown; any later elements are left out.
        if(message.messageInfo != null && message.messageInfo.content != null && message.messageInfo.content.size() > 0) {
            text.append(message.messageInfo.content.get(0).content);
        }

        start = text.length();
        // Four spaces of padding on each side of the time fall inside the 0.8 size span and the
        // grey span.
        text.append("    ").append(message.time).append("    ");
        text.setSpan(new RelativeSizeSpan(0.8f), start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_gray)), start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The placeholder "[delete]" is drawn as the icon by the ImageSpan, and the same range is
        // made clickable by DeleteMessageSpan; the TextView needs a LinkMovementMethod for the
        // click to fire.
        if (message.isMe && clickListener != null) {
            start = text.length();
            text.append("[delete]");
            text.setSpan(new ImageSpan(context, R.drawable.community_message_delete_icon, ImageSpan.ALIGN_BOTTOM), start, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            text.setSpan(new DeleteMessageSpan(clickListener, message), start, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // Copied into a SpannableString, which keeps the spans.
        return new SpannableString(text);
    }

    /**
     * A null list adds nothing, and items of any other type are skipped. Only image items get the
     * click listener.
     */
    public static void inflateContentLayout(Context context, LinearLayout parentView, ArrayList<PostContent> postContent, int textLayout, int imageLayout, View.OnClickListener clickListener){
        if(postContent == null){
            return;
        }
        for(PostContent item : postContent){
            if("text".equals(item.type)){
                addTextContent(context, parentView, item, textLayout);
            }
            else if("image".equals(item.type)){
                addImageContent(context, parentView, item, clickListener, imageLayout);
            }
        }
    }

    public static void inflateContentLayout(Context context, LinearLayout parentView, ArrayList<PostContent> postContent, View.OnClickListener clickListener){
        inflateContentLayout(context, parentView, postContent, LAYOUT_DEFAULT, LAYOUT_DEFAULT, clickListener);
    }

    public static void setMaxInputLength(EditText editText, int maxLength, String toastText, Context context){
        // Replaces any existing filters on the field with a single filter that uses the same limit
        // for truncation and for the toast check.
        editText.setFilters(new InputFilter[]{new MaxLengthToastFilter(maxLength, maxLength, context, toastText)});
    }
}
