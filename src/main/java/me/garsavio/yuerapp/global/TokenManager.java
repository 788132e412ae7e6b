package me.garsavio.yuerapp.global;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import me.garsavio.h.upload.UploadTokenRequest;
import me.garsavio.h.upload.UploadTokenResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.OperationScheduler;

/**
 * Keeps the upload token from "/files/upload_token/" with its deadline (seconds since the epoch)
 * in a preference file, and fetches a new one when asked.
 */
public class TokenManager {
    private static final String PREF_NAME = "upload_token";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_DEADLINE = "deadline";

    /**
     * Told the fetched token ("" when the reply had none), or that the fetch failed.
     */
    public interface TokenCallback {
        void onSuccess(String token);

        void onFail();
    }

    private final Context mContext;
    private final OperationScheduler mScheduler;

    public TokenManager(Context context, OperationScheduler scheduler) {
        this.mContext = context.getApplicationContext();
        this.mScheduler = scheduler;
    }

    private SharedPreferences getPrefs() {
        return mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getLocalToken() {
        return getPrefs().getString(KEY_TOKEN, "");
    }

    /**
     * True while a stored token has not reached its deadline.
     */
    public boolean checkToken() {
        return !TextUtils.isEmpty(getLocalToken())
                && getPrefs().getLong(KEY_DEADLINE, 0L) > System.currentTimeMillis() / 1000L;
    }

    public void getRemoteToken(final me.garsavio.yuerapp.global.TokenCallback callback) {
        fetch(new TokenCallback() {
            @Override
            public void onSuccess(String token) {
                if (!TextUtils.isEmpty(token)) {
                    callback.onTokenGetSucc();
                }
            }

            @Override
            public void onFail() {
            }
        });
    }

    public void getRemoteToken(TokenCallback callback) {
        fetch(callback);
    }

    private void fetch(final TokenCallback callback) {
        mScheduler.sendOperation(new UploadTokenRequest(new OperationCallback() {
            @Override
            public void operationExecutedFailed(BaseOperation operation, Exception e) {
                callback.onFail();
            }

            @Override
            public void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
                UploadTokenResult tokenResult = (UploadTokenResult) result.getData();
                if (tokenResult == null || !tokenResult.mSuccess || TextUtils.isEmpty(tokenResult.mToken)) {
                    callback.onSuccess("");
                    return;
                }
                long deadline = 0L;
                try {
                    deadline = Long.parseLong(tokenResult.mDeadline);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                getPrefs().edit().putString(KEY_TOKEN, tokenResult.mToken).putLong(KEY_DEADLINE, deadline).commit();
                callback.onSuccess(tokenResult.mToken);
            }
        }));
    }
}
