/*
 * Builds list rows for a mixed list. String items become search-history rows with a delete icon,
 * and CircleTag items become detailed or simple tag rows depending on the tag type given to the
 * constructor. Every call creates a new holder and inflates a new view, so the view passed in is
 * never reused for String or CircleTag items. setItemClearListener supplies the listener attached
 * to each history row's delete icon.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.circle.model.CircleTag;

public final class SearchSuggestionAdapter  extends G7BaseAdapter {

    private Context mContext;

    private View.OnClickListener mItemClearListener;
    /**
     * Compared with DisplayMode.Detailed: that value picks CircleHotTagViewHolder, and any other
     * value picks SimpleTagViewHolder.
     */
    private int mTagType;

    public SearchSuggestionAdapter(Context context, int tagType) {
        super(context);
        mContext = context;
        mTagType = tagType;
    }

    @Override
    public final View viewForObject(Object object, View view, ViewGroup viewGroup) {
        if (object instanceof String) {
            String itemString = (String) object;
            SearchSuggestionAdapter.SearchSuggestionViewHolder viewHolder = new SearchSuggestionViewHolder();
            view = viewHolder.inflateView(mContext, itemString, viewGroup);
            // The clear listener must be set before setData, because setData attaches it to the
            // delete icon.
            viewHolder.setClearListener(mItemClearListener);
            viewHolder.setData(mContext, itemString);
        } else if (object instanceof CircleTag) {
            CircleTag circleTag = (CircleTag) object;
            // Detailed 类型使用详细样式显示，其他类型使用 Simple 样式
            if (mTagType == DisplayMode.Detailed) {
                CircleHotTagViewHolder viewHolder = new CircleHotTagViewHolder();
                view = viewHolder.inflateView(mContext, circleTag, viewGroup);
                viewHolder.setData(mContext, circleTag);
            } else {
                SimpleTagViewHolder viewHolder = new SimpleTagViewHolder();
                view = viewHolder.inflateView(mContext, circleTag, viewGroup);
                viewHolder.setData(mContext, circleTag);
            }
        }
        return view;
    }

    @Override
    public final int getViewTypeCount() {
        // A single view type makes no difference to which layout is shown, because viewForObject
        // inflates a fresh view for each known item.
        return 1;
    }

    /**
     * Only rows built after this call get the new listener; rows already built keep the old one.
     */
    public final void setItemClearListener(View.OnClickListener clearListener) {
        mItemClearListener = clearListener;
    }

    public static class SearchSuggestionViewHolder extends G7ViewHolder<String> {

        @ViewBinding(id = R.id.cell_search_suggestion_tv)
        public TextView mTextView;

        @ViewBinding(id = R.id.cell_search_suggestion_iv)
        public ImageView mImageView;

        private View.OnClickListener mClearListener;

        @Override
        public int getViewLayout(String item) {
            return R.layout.cell_search_suggestion;
        }

        public void setClearListener(View.OnClickListener clearListener) {
            mClearListener = clearListener;
        }

        @Override
        protected void setData(Context context, String item) {
            mTextView.setText(item);
            mImageView.setImageResource(R.drawable.icon_search_suggestion_item_delete);
            // The suggestion text is stored as the icon's tag, so the clear listener can read
            // which entry was tapped through getTag().
            mImageView.setTag(item);
            mImageView.setOnClickListener(mClearListener);
        }
    }

    public static class SimpleTagViewHolder extends G7ViewHolder<CircleTag> {

        @ViewBinding(id = R.id.tag_title_tv)
        public TextView mTextView;

        private View.OnClickListener mClearListener;

        @Override
        public int getViewLayout(CircleTag item) {
            return R.layout.cell_simple_tag;
        }

        public void setClearListener(View.OnClickListener clearListener) {
            mClearListener = clearListener;
        }

        @Override
        protected void setData(Context context, CircleTag item) {
            mTextView.setText(item.name);
        }
    }
}
