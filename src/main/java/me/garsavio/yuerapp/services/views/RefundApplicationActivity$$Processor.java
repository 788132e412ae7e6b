/*
 * Supplies RefundApplicationActivity with its layout, binds the refund fragment from that layout
 * into mFragment, and copies the "h14" extra into mOrderId.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class RefundApplicationActivity$$Processor<T extends RefundApplicationActivity> extends ActivityProcessor<T> {

    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.activity_refund_application;
    }

    @Override
    protected void bindViewsInternal(T t) {
        // This field is filled through getV4Fragment rather than getView because it holds a
        // fragment, not a widget.
        t.mFragment = getV4Fragment(t, R.id.refund_application_fragment, t.mFragment);
    }

    @Override
    protected void parseExtrasInternal(T t, Bundle bundle) {
        if (bundle != null) {
            t.mOrderId = bundle.getString("h14", t.mOrderId);
        }
    }
}
