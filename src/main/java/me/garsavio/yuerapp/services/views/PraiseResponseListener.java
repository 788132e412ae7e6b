/*
 * Applies a praise reply to the question row that sent it. It compares the reply message with a
 * fixed success string and the praised state captured at click time, then adjusts the topic's
 * count, stores the new state, redraws the praise view and shows the message.
 */
package me.garsavio.yuerapp.services.views;

import android.widget.Toast;

import com.android.volley.Response;
import me.garsavio.libs.ApiResult;

final class PraiseResponseListener implements Response.Listener {
    final PraiseClickListener parent;
    final boolean praised;

    PraiseResponseListener(PraiseClickListener praiseClickListener, boolean praised) {
        this.parent = praiseClickListener;
        this.praised = praised;
    }

    private void onPraiseResult(ApiResult data) {
        if ("点赞成功".equals(data.msg)) {
            if (!this.praised) {
                this.parent.holder.mTopic.praiseCount++;
                this.parent.holder.mTopic.savePraise(this.parent.context, true);
            } else {
                return;
            }
        } else if (!this.praised) {
            return;
        } else {
            this.parent.holder.mTopic.praiseCount--;
            this.parent.holder.mTopic.savePraise(this.parent.context, false);
        }
        this.parent.holder.setPraiseView(this.parent.context, this.parent.holder.mTopic);
        Toast.makeText(this.parent.context, data.msg, Toast.LENGTH_SHORT).show();
    }

    public final void onResponse(Object response) {
        ApiResult data = (ApiResult) response;
        // There are four cases. Success while not praised adds one and saves true. Success while
        // praised, or failure while not praised, returns with no change and no toast. Failure
        // while praised subtracts one and saves false. For example, a count of 5 becomes 6 in the
        // first case.
        if ("点赞成功".equals(data.msg)) {
            if (!this.praised) {
                this.parent.holder.mTopic.praiseCount++;
                this.parent.holder.mTopic.savePraise(this.parent.context, true);
            } else {
                return;
            }
        } else if (!this.praised) {
            return;
        } else {
            this.parent.holder.mTopic.praiseCount--;
            this.parent.holder.mTopic.savePraise(this.parent.context, false);
        }
        // This updates holder.mTopic, the topic the row currently holds, not the topic the click
        // listener captured.
        this.parent.holder.setPraiseView(this.parent.context, this.parent.holder.mTopic);
        Toast.makeText(this.parent.context, data.msg, Toast.LENGTH_SHORT).show();
    }
}
