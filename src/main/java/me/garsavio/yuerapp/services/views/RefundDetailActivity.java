/*
 * Hosts the refund detail screen: it sets the title and passes the order id from the launching
 * intent to the detail fragment.
 */
package me.garsavio.yuerapp.services.views;

import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_refund_detail)
public class RefundDetailActivity extends CYSupportActivity {

    @IntentArgs(key="h14")
    String mOrderId;

    @ViewBinding(id = R.id.refund_detail_fragment)
    RefundDetailFragment mFragment;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle("退款详情");

        // The fragment's setOrderId also starts the detail load, so this call both supplies the id
        // and triggers the fetch.
        mFragment.setOrderId(mOrderId);

    }
}
