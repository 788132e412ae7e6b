package me.garsavio.yuerapp.usercenter.model;

/**
 * During a sync, onSyncEnd is called once, when the callback finishes.
 */
public interface SyncListener {
    void onSyncEnd(boolean success);
}
