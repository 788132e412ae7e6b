/*
 * Handles a choice in the report dialog. It maps the chosen index to the same string resource that
 * showReportDlg put on that button, then sends a ReportRequest with mId, that text and reportType.
 * It also shows a loading dialog tagged circle_topic_report_dlg.
 */
package me.garsavio.base.sns;

import android.content.DialogInterface;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.circle.api.ReportRequest;

final class ReportChoiceClickListener implements DialogInterface.OnClickListener {
    final GarsavioShareDialog dialog;

    ReportChoiceClickListener(GarsavioShareDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String text = "";
        // An index outside 0 to 3 leaves the text empty, and the request is still sent.
        switch (which) {
            case 0:
                text = this.dialog.activity.getString(R.string.waste_ad);
                break;
            case 1:
                text = this.dialog.activity.getString(R.string.personal_attack);
                break;
            case 2:
                text = this.dialog.activity.getString(R.string.reaction);
                break;
            case 3:
                text = this.dialog.activity.getString(R.string.report_rests);
                break;
        }
        new ReportRequest().setParams(this.dialog.mId, text, this.dialog.reportType).setListener(new ReportResponseListener(this)).setErrorListener(new ReportErrorListener(this)).send(this.dialog.activity, this.dialog.activity);
        this.dialog.activity.showDialog(R.string.loading, "circle_topic_report_dlg");
    }
}
