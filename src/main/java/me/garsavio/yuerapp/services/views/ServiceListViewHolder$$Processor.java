/*
 * Looks up the four views of a service row by their ids under the root view: the image, title
 * text, price text and sold-count text. It assigns them to the matching fields of a
 * ServiceListViewHolder or subclass, and each lookup also receives the field's current value.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class ServiceListViewHolder$$Processor<T extends ServiceListViewHolder> extends GeneralProcessor<T> {
    @Override protected void bindViewsInternal(T target, View root) {
        target.mSerViceImage = getView(root, R.id.service_image, target.mSerViceImage);
        target.mServiceContent = getView(root, R.id.service_content, target.mServiceContent);
        target.mServicePrice = getView(root, R.id.service_price, target.mServicePrice);
        target.mSoldCount = getView(root, R.id.sold_count, target.mSoldCount);
    }
}
