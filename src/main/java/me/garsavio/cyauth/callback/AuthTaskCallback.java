package me.garsavio.cyauth.callback;

import me.garsavio.c.result.HttpResponse2;

/**
 * Told the response of an account task when it returns.
 */
public interface AuthTaskCallback {
    void onAuthTaskReturn(HttpResponse2 response);
}
