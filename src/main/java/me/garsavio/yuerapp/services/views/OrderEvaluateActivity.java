/*
 * Shows the screen where a user rates a service order and writes a review. Extras supply the
 * service and order ids plus the fields shown on screen. onContinueCreate sets the title, turns
 * the action-bar navigation button into a send button, and then calls initView. initView either
 * shows the passed service details directly or fetches them by service id. The fetch results and
 * the submission are handled by listener objects that each receive this activity.
 */
package me.garsavio.yuerapp.services.views;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.services.request.ServiceDetailRequest;

/**
 * 订单评价
 */
@ContentView(id = R.layout.activity_order_evaluate)
public class OrderEvaluateActivity extends CYSupportActivity {

    @IntentArgs(key = "h18")
    public String serviceId;

    // 订单id
    @IntentArgs(key = "h14")
    public String orderId;

    @IntentArgs(key = "service_name")
    public String serviceName;

    @IntentArgs(key = "service_portrait")
    public String servicePortrait;
    @ViewBinding(id = R.id.order_evaluate_service_portrait)
    public RoundedImageView servicePortraitImageview;

    @ViewBinding(id = R.id.order_evaluate_service_name)
    public TextView serviceNameTextiview;
    @IntentArgs(key = "arg_service_type")
    public String serviceType;
    @ViewBinding(id = R.id.order_evaluate_service_type)
    public TextView serviceTypeTextview;
    @IntentArgs(key = "service_price")
    public String servicePrice;
    @ViewBinding(id = R.id.order_evaluate_service_price)
    public TextView servicePriceTextview;

    @ViewBinding(id = R.id.ratingBar)
    public RatingBar ratingBar;
    @ViewBinding(id = R.id.order_evaluate_content)
    public EditText evaluateContent;

    Handler handler = new EvaluateFinishHandler(this);

    public void initView() {
        // Any single missing display field triggers a full server fetch, so partial extras are
        // never shown. For example, a name, type and portrait with an empty price still take the
        // request path.
        if (TextUtils.isEmpty(this.servicePortrait) || TextUtils.isEmpty(this.serviceName)
                || TextUtils.isEmpty(this.serviceType) || TextUtils.isEmpty(this.servicePrice)) {
            this.showProgressDialog(getString(R.string.loading));
            // Integer.parseInt needs serviceId to be a decimal integer string; a null or
            // non-numeric id throws NumberFormatException here.
            ServiceDetailRequest request = new ServiceDetailRequest(Integer.parseInt(this.serviceId));
            request.setListener(new ServiceLoadedListener(this));
            request.setErrorListener(new EvaluateLoadErrorListener(this));
            request.send(this, this);
        } else {
            servicePortraitImageview.setDefaultResourceId(R.drawable.portrait_default);
            servicePortraitImageview.setImageURL(this.servicePortrait, this);
            serviceNameTextiview.setText(this.serviceName);
            serviceTypeTextview.setText(this.serviceType);
            // Appends 元 to the raw price, so an extra of "99" displays as "99元".
            servicePriceTextview.setText(this.servicePrice + "元");
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        this.setTitle(getString(R.string.order_evaluate));

        // 设置发送按钮
        TextView button = this.getCYSupportActionBar().getNaviButton();
        button.setText(getString(R.string.order_evaluate_send));
        button.setVisibility(View.VISIBLE);
        button.requestFocus();// 设置焦点到发送按钮
        // The submit listener receives this activity and reads the rating and text from its bound
        // fields.
        button.setOnClickListener(new EvaluateSubmitClickListener(this));

        // initView runs last, so the send button is already configured while the service details
        // may still be loading.
        this.initView();
    }
}
