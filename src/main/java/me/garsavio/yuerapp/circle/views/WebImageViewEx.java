/*
 * WebImageView subclass whose only change is that autoFit always returns false; its three
 * constructors pass their arguments straight to the matching base constructors.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.util.AttributeSet;

import me.garsavio.base.image.WebImageView;

public class WebImageViewEx extends WebImageView {

    public WebImageViewEx(Context context) {
        super(context);
    }

    public WebImageViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebImageViewEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean autoFit() {
        return false;
    }
}
