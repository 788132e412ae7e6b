package me.garsavio.yuerapp.usercenter.model;

/**
 * During a sync, onSyncEnd(true) is called as soon as the request is sent, and again when the
 * callback finishes.
 */
public interface SyncListener {
    void onSyncEnd(boolean success);
}
