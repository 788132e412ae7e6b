/*
 * Gives the grid fragment its layout resource and, after inflation, assigns the grid view found by
 * its id in the root to the fragment's mImageGridView field.
 */
package me.garsavio.widget.image;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class ImageGridFragment$$Processor<T extends ImageGridFragment> extends V4FragmentProcessor<T> {
    @Override
    protected int layoutResource(T target, Context contextToRetrieveSystemFrom) {
        return R.layout.fragment_image_grid;
    }

    @Override
    protected void bindViewsInternal(T target, View root) {
        target.mImageGridView = getView(root, R.id.upload_image_grid_view, target.mImageGridView);
    }
}
