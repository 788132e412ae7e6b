/*
 * Volley error handler for a report request: it dismisses the report dialog by its fixed tag on
 * the activity reached through the choice listener, then shows a short toast.
 */
package me.garsavio.base.sns;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ReportErrorListener implements Response.ErrorListener {
    final ReportChoiceClickListener choiceListener;

    ReportErrorListener(ReportChoiceClickListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.choiceListener.dialog.activity.dismissDialog("circle_topic_report_dlg");
        Toast.makeText(this.choiceListener.dialog.activity, "\u4e3e\u62a5\u5931\u8d25", Toast.LENGTH_SHORT).show();
    }
}
