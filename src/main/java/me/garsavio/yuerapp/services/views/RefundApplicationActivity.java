/*
 * Hosts the refund-reason form in RefundApplicationFragment and adds a submit button to the action
 * bar. onContinueCreate sets the title to 退款理由 (refund reason) and hands the order id from the
 * extras to the fragment. It then shows the navigation button labelled 提交 (submit), with a
 * RefundSubmitClickListener that receives this activity.
 */
package me.garsavio.yuerapp.services.views;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_refund_application)
public class RefundApplicationActivity extends CYSupportActivity {

    @ViewBinding(id = R.id.refund_application_fragment)
    RefundApplicationFragment mFragment;
    @IntentArgs(key = "h14")
    String mOrderId;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        this.setTitle("退款理由");

        // The fragment gets the order id before the submit button is wired, so the id is in place
        // before any submission can start.
        mFragment.setOrderId(mOrderId);

        TextView button = this.getCYSupportActionBar().getNaviButton();
        button.setVisibility(View.VISIBLE);
        button.setText("提交");
        button.setOnClickListener(new RefundSubmitClickListener(this));
    }
}
