package me.garsavio.yuerapp.global;

/**
 * Told when TokenManager has fetched a new upload token.
 */
public interface TokenCallback {
    void onTokenGetSucc();
}
