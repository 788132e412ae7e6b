/*
 * Binds AuthenticationViewHolder's head image by looking up authentication_item_image in the item
 * view, the same ID its @ViewBinding names.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class AuthenticationViewHolder$$Processor<T extends AuthenticationViewHolder> extends GeneralProcessor<T>
{
    @Override
    protected void bindViewsInternal(final T target, View source)
    {
        target.headImage = this.getView(source, me.garsavio.GarsavioYuer.R.id.authentication_item_image, target.headImage);
    }
}
