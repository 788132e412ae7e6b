/*
 * An ObjectRequest whose server address is the main host read from AppConfig. Its constructors
 * mirror those of ObjectRequest and all funnel into the seven-argument one.
 */
package me.garsavio.model.f.request;

import me.garsavio.model.app.AppConfig;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.request.HttpMethod;

public final class MainHostObjectRequest extends ObjectRequest {

    public MainHostObjectRequest(String url, Class<?> resultClazz, HttpMethod method, OperationCallback callback) {
        this(url, resultClazz, null, method, callback);
    }

    public MainHostObjectRequest(String url, Class<?> resultClazz, OperationCallback callback) {
        this(url, resultClazz, HttpMethod.GET, callback);
    }

    public MainHostObjectRequest(String url, Class<?> resultClazz, String[] params, HttpMethod method, OperationCallback callback) {
        // Defaults forceLoad to true and cacheDuration to 0, the same values ObjectRequest uses.
        this(url, resultClazz, params, method, true, 0, callback);
    }

    public MainHostObjectRequest(String url, Class<?> resultClazz, String[] params, HttpMethod method, boolean forceLoad, int cacheDuration, OperationCallback callback) {
        super(url, resultClazz, params, method, forceLoad, cacheDuration, callback);
    }

    @Override
    protected final String getServerAddress() {
        // The host is looked up on every call through the inherited context.
        return AppConfig.getInstance(GarsavioApp.getApplicationContext(context)).mainHost();
    }

}
