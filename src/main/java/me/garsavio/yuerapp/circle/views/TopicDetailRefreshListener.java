/*
 * After a reply is posted, reloads the detail fragment's data and refreshes the praise and reply
 * counts of the activity, reached through the dialog listener that sent the request.
 */
package me.garsavio.yuerapp.circle.views;

final class TopicDetailRefreshListener implements com.android.volley.Response.Listener {
    final TopicDetailSubmitDialogListener dialogListener;

    TopicDetailRefreshListener(TopicDetailSubmitDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public final void onResponse(Object response) {
        this.dialogListener.activity.mDetailFragment.loadingData(true);
        this.dialogListener.activity.refreshPraiseAndReply();
    }
}
