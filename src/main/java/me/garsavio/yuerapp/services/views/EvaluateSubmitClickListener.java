/*
 * Checks the chosen rating, then shows a progress dialog and sends a ReviewCreateRequest with the
 * entered text, the service id, the rating as a string and the order id.
 * EvaluateSubmitSuccessListener and EvaluateSubmitErrorListener get the result and reach the
 * activity through this object.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.services.request.ReviewCreateRequest;

final class EvaluateSubmitClickListener implements View.OnClickListener {
    final OrderEvaluateActivity activity;

    EvaluateSubmitClickListener(OrderEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The float rating is cast to int, so a rating of 0.5 becomes 0 and is rejected with a
        // toast before any request is sent.
        if (((int) this.activity.ratingBar.getRating()) <= 0) {
            this.activity.showToast("请选择评分");
            return;
        }
        this.activity.showProgressDialog(this.activity.getString(R.string.loading));
        ReviewCreateRequest request = new ReviewCreateRequest();
        request.setParams(this.activity.evaluateContent.getText().toString(), this.activity.serviceId, "" + ((int) this.activity.ratingBar.getRating()), this.activity.orderId).setListener(new EvaluateSubmitSuccessListener(this)).setErrorListener(new EvaluateSubmitErrorListener(this)).send(this.activity, this.activity);
    }
}
