package me.garsavio.yuerapp.mall.views;

import com.android.volley.Response;

import me.garsavio.yuerapp.mall.model.ExpressDetail;

/**
 * Shows the loaded shipping detail, or the empty view when the order has no trace yet.
 */
final class ExpressLoadListener implements Response.Listener {
    final ExpressDetailActivity activity;

    ExpressLoadListener(ExpressDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        ExpressDetail detail = (ExpressDetail) response;
        this.activity.mExpressDetailData = detail;
        if (detail != null && (detail.expressList == null || detail.expressList.isEmpty())) {
            this.activity.onNoData();
        } else {
            this.activity.onLoadingEnd();
        }
    }
}
