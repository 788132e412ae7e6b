/*
 * Volley success handler for the report request: it dismisses the report dialog by its fixed tag
 * and shows a short toast only when the ApiResult reports success, so a failed result closes the
 * dialog with no message.
 */
package me.garsavio.base.sns;

import android.widget.Toast;

import com.android.volley.Response;

import me.garsavio.libs.ApiResult;

final class ReportResponseListener implements Response.Listener {
    final ReportChoiceClickListener choiceListener;

    ReportResponseListener(ReportChoiceClickListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    private void handleReportResult(ApiResult apiResult) {
        this.choiceListener.dialog.activity.dismissDialog("circle_topic_report_dlg");
        if (apiResult.success) {
            Toast.makeText(this.choiceListener.dialog.activity, "\u4e3e\u62a5\u6210\u529f", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResponse(Object response) {
        // The cast assumes the request delivers an ApiResult; any other response type throws
        // ClassCastException here.
        ApiResult apiResult = (ApiResult)response;
        this.choiceListener.dialog.activity.dismissDialog("circle_topic_report_dlg");
        if (apiResult.success) {
            Toast.makeText(this.choiceListener.dialog.activity, "\u4e3e\u62a5\u6210\u529f", Toast.LENGTH_SHORT).show();
        }
    }
}
