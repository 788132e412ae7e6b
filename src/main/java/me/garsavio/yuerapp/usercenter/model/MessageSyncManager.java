/*
 * Fetches new messages from the server into MessageDbHelper and passes reads, counts and updates
 * through to it. startSync sends one GenericRequest through OperationScheduler with a
 * MessageSyncCallback. The static mIsSync flag is shared by all instances, so a call while a
 * request is in flight does nothing and gets no listener call.
 */
package me.garsavio.yuerapp.usercenter.model;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import me.garsavio.model.network.OperationScheduler;
import me.garsavio.model.f.request.GenericRequest;

public final class MessageSyncManager {
    SyncListener mSyncListener;
    private Context mContext;
    MessageDbHelper mDB;
    static boolean mIsSync = false;

    public MessageSyncManager(Context context) {
        mContext = context;
        mDB = new MessageDbHelper(context);
    }

    /**
     * Without a saved sync time it asks for the plain list; otherwise it adds last_message_time
     * with each space turned into %20, e.g. "10 30" becomes "10%2030".
     */
    private String buildUrl() {
        String date = getLastTime();
        if (TextUtils.isEmpty(date)) {
            return String.format("/api/v6/message_center/");
        } else {
            return String.format("/api/v6/message_center/?last_message_time=%s",
                    date.replace(" ", "%20"));
        }
    }

    public final int deleteAll() {
        return mDB.deleteAll();
    }

    public final List getItems(int number) {
        return mDB.getItems(number);
    }

    /**
     * end is passed on as the row limit.
     */
    public final List getItems(String start, int end) {
        return mDB.getItems(start, end);
    }

    public final String getLastTime() {
        return mDB.getLastTime();
    }

    public final int getNewCount() {
        return mDB.getNewCount();
    }

    public final void setSyncListener(SyncListener listener) {
        mSyncListener = listener;
    }

    public final void startSync() {
        if (!mIsSync) {
            mIsSync = true;
            new OperationScheduler(this.mContext).sendOperation(new GenericRequest(
                    this.buildUrl(), 
                    me.garsavio.model.payment.MessageItem.class, 
                    new MessageSyncCallback(this)));
        }
    }

    public final int updateAllRead() {
        return this.mDB.updateAllRead();
    }
}
