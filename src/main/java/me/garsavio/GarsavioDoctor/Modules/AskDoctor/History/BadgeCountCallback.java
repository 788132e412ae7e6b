package me.garsavio.GarsavioDoctor.Modules.AskDoctor.History;

import android.view.View;
import android.widget.TextView;

import me.garsavio.model.consult.BadgeCounts;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Shows the counts of new replies (text tab) and of inquiries (phone tab); a zero count keeps its
 * badge hidden.
 */
final class BadgeCountCallback implements OperationCallback {
    private final ProblemHistoryTabActivity mActivity;

    BadgeCountCallback(ProblemHistoryTabActivity activity) {
        mActivity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        BadgeCounts counts = (BadgeCounts) result.getData();
        show(mActivity.mTextBadge, counts.getReplyNum());
        show(mActivity.mPhoneBadge, counts.getInquiryNum());
    }

    private static void show(TextView badge, int count) {
        badge.setText(String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void operationExecutedFailed(BaseOperation operation, Exception e) {
    }
}
