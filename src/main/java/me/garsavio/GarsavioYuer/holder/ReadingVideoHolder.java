package me.garsavio.GarsavioYuer.holder;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.GarsavioYuer.data.ReadingVideoItem;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.base.image.WebImageView;

/**
 * A video of the album: its picture with the title under it.
 */
public class ReadingVideoHolder extends G7ViewHolder<ReadingVideoItem> {
    @ViewBinding(id = R.id.cell_yuer_video_iv_image)
    protected WebImageView mImageView;
    @ViewBinding(id = R.id.cell_yuer_video_tv_title)
    protected TextView mTitleView;

    @Override
    public int getViewLayout(ReadingVideoItem item) {
        return R.layout.cell_yuer_video;
    }

    @Override
    protected void setData(Context context, ReadingVideoItem item) {
        mImageView.setImageURL(item.image, context);
        mTitleView.setText(item.title);
    }
}
