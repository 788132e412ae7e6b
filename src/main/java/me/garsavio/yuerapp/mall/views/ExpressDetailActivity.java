/*
 * Screen that shows shipment tracking for one order. On creation it sends an OrderExpressQuery for
 * orderId, then builds a list header for the carrier icon, carrier name and order number and
 * attaches an ExpressDetailAdapter. The package-level methods switch the screen between its
 * states: onLoadingEnd shows the list and fills the header from mExpressDetailData; onNoData shows
 * an animated empty view; onLoadingError shows a toast and schedules a ReloadRunnable.
 */
package me.garsavio.yuerapp.mall.views;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.mall.model.ExpressDetail;
import me.garsavio.yuerapp.mall.request.OrderExpressQuery;

@ContentView(id = R.layout.activity_express_detail)
public class ExpressDetailActivity extends CYSupportActivity {
    public static final String MALL_ORDER_ID = "order_id";

    @IntentArgs(key = MALL_ORDER_ID)
    protected int orderId;

    @ViewBinding(id = R.id.list_empty)
    View emptyView;

    @ViewBinding(id = R.id.express_list)
    ListView expressList;

    RoundedImageView expressIcon;
    TextView expressName;
    TextView orderNo;

    ExpressDetail mExpressDetailData;
    View listHeader;

    private ExpressDetailAdapter mAdapter;

    @Override
    protected void onContinueCreate(Bundle state) {
        super.onContinueCreate(state);

        setTitle("查看物流");
        // The request goes out before the header and adapter exist, and onLoadingEnd uses both, so
        // it depends on the response arriving after this method returns.
        loadData();

        listHeader = LayoutInflater.from(this).inflate(R.layout.view_express_detail_header, null);
        expressIcon = (RoundedImageView)listHeader.findViewById(R.id.express_icon);
        expressName = (TextView)listHeader.findViewById(R.id.express_name);
        orderNo = (TextView)listHeader.findViewById(R.id.order_no);
        // The header is added before setAdapter, which older ListView versions require.
        expressList.addHeaderView(listHeader);

        mAdapter = new ExpressDetailAdapter(this, (byte) 0);
        expressList.setAdapter(mAdapter);
    }

    final void loadData(){
        new OrderExpressQuery()
                .setParams(orderId)
                .setListener(new ExpressLoadListener(this))
                .setErrorListener(new ExpressErrorListener(this))
                .send(this, this);
    }

    final void onLoadingEnd() {
        emptyView.setVisibility(View.GONE);
        expressList.setVisibility(View.VISIBLE);
        listHeader.setVisibility(View.VISIBLE);
        refreshView();
    }

    final void onLoadingError() {
        showToast("获取数据异常，请稍后再试！");
        // Uses a Handler on the calling thread's looper and runs ReloadRunnable one second (1000
        // ms) later.
        new Handler().postDelayed(new ReloadRunnable(this), 1000);
    }

    final void onNoData() {
        emptyView.setVisibility(View.VISIBLE);
        ImageView imageView = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        // The empty-view image's drawable must be an AnimationDrawable, or this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();
        expressList.setVisibility(View.GONE);
    }


    /**
     * mExpressDetailData must be set before onLoadingEnd; otherwise only the "not found" toast
     * appears and the header stays blank.
     */
    private void refreshView(){
        if(mExpressDetailData!= null){
            expressName.setText(TextUtils.isEmpty(mExpressDetailData.companyName)? "" : mExpressDetailData.companyName );
            orderNo.setText(TextUtils.isEmpty(mExpressDetailData.orderNo)? "" : mExpressDetailData.orderNo );
            mAdapter.notifyDataSetChanged();
        }else{
            showToast("未查询到物流信息，请稍后再试！");
        }
    }
}
