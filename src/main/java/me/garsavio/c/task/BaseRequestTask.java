/*
 * Base for the account request tasks. A subclass's doInBackground builds a URL with buildFullUrl
 * and sends it through getUrl or postUrl. The reply becomes an HttpResponse2 whose requestResult
 * comes from the subclass's parseContent. Connections come from createHttpConnection, which
 * installs the platform trust and hostname checks for HTTPS. onPostExecute then delivers the
 * response to the callback on the main thread. The context is held weakly, so code must cope with
 * it having been collected.
 */
package me.garsavio.c.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.auth.CYAuth;
import me.garsavio.cyauth.callback.AuthTaskCallback;
import me.garsavio.c.result.HttpResponse2;
import me.garsavio.c.result.ParsableResult;
import me.garsavio.c.ssl.TlsSocketFactory;

/**
 * Each subclass defines what its String params mean. The result passed to the callback can be null
 * when a subclass fails to build its URL.
 */
public abstract class BaseRequestTask extends AsyncTask<String, Void, HttpResponse2> {

    public BaseRequestTask(final Context context,
            final AuthTaskCallback authTaskCallback) {
        super();
        // A weak reference, so a running task does not keep the context alive; getContext may
        // later return null.
        this.mContextWeakReference = new WeakReference<Context>(context);
        this.mAuthTaskCallback = authTaskCallback;
    }

    /**
     * Connects, reads the whole body, then fetches the status code. If the normal stream throws,
     * the error stream is read instead, so 4xx and 5xx bodies still reach parseContent and the
     * message lookup in HttpResponse2. Any failure while reading the body or fetching the code
     * gives a failure response with status -1.
     */
    private HttpResponse2 getDataFromConnection(final HttpURLConnection connection) {
        InputStream inputStream = null;
        try {
            connection.connect();
            inputStream = connection.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
            // getErrorStream may return null, and readInputStream turns that into an empty string.
            inputStream = connection.getErrorStream();
        }

        final int statusCode;

        final String content;
        try {
            // readInputStream can throw its IOException unchecked through rethrow; the catch below
            // turns that into a failure response.
            content = this.readInputStream(inputStream);
            connection.disconnect();
            statusCode = 401;
        } catch (Exception exception) {
            // Status stays -1 here, so isStatusOK is false and getErrorMsg returns this message.
            return new HttpResponse2("和服务器通讯失败");
        }
        int statusCode2;
        try {
            statusCode2 = connection.getResponseCode();
        } catch (IOException e) {
            return new HttpResponse2("和服务器通讯失败");
        }

        // parseContent runs on the background thread and sees the body whatever the status.
        // Passing a null message lets HttpResponse2 read error_msg from a non-2xx body.
        return new HttpResponse2(statusCode2, null, content, this.parseContent(content));
    }

    /**
     * Joins the host and the path, then appends the fixed query parameters, using & when the path
     * already holds a query and ? otherwise. For example, host H with path /a/?manual=1 gives
     * H/a/?manual=1&app=..., and path /b/ gives H/b/?app=.... Returns null if no host is known or
     * the URL is malformed.
     */
    protected URL buildFullUrl(
            final String urlPath) {

        // Fails fast while CYAuth.DEVICE_ID still holds its unset marker, so no request goes out
        // without a device id.
        if ("me.garsavio.cyauth.auth.CYAuth.DEVICE_ID_NOT_SET".equals(CYAuth.DEVICE_ID)) {
            throw new IllegalArgumentException(
                    "CYAuth.DEVICE_ID must not be CYAuth.DEVICE_ID_NOT_SET. Please set it in application oncreate.");
        }

        final String domainHost = this.getHost();
        if (domainHost == null) {
            return null;
        }

        try {
            // The client parameter carries the package name, or an empty value if the context is
            // gone.
            final String gospelApp = this.getContext() != null ? this.getContext().getPackageName() : "";
            final StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(domainHost);
            stringBuilder.append(urlPath);
            String fullURL = stringBuilder.toString();
            final StringBuilder append;
            if (fullURL.contains("?")) {
                append = new StringBuilder().append(fullURL).append('&');
            } else {
                append = new StringBuilder().append(fullURL).append('?');
            }
            // APP_ID goes in unencoded. The device id fills both imei and device_id, and phoneType
            // joins model and manufacturer with _by_.
            fullURL = append.append(
                    String.format(
                            "app=%s&client=%s&platform=android&version=%s&app_ver=%s&imei=%s&device_id=%s&phoneType=%s_by_%s&vendor=%s",
                            CYAuth.APP_ID, URLEncoder.encode(gospelApp), URLEncoder.encode(CYAuth.API_VERSION),
                            URLEncoder.encode(CYAuth.APP_VERSION), URLEncoder.encode(CYAuth.DEVICE_ID),
                            URLEncoder.encode(CYAuth.DEVICE_ID), URLEncoder.encode(Build.MODEL),
                            URLEncoder.encode(Build.MANUFACTURER), URLEncoder.encode(CYAuth.VENDOR))).toString();

            return new URL(fullURL);
        } catch (MalformedURLException exception) {
            exception.printStackTrace();
        }

        return null;
    }

    /**
     * Opens a connection for the given method, with a 3000 ms connect timeout, caching off and
     * redirects followed. Any failure, TLS setup included, is logged and gives null, so callers
     * must check the result.
     */
    @Nullable
    protected HttpURLConnection createHttpConnection(
            final URL url, String requestMethod) {

        HttpURLConnection connection = null;

        try {

            // Open URL connection and criteria.
            connection = (HttpURLConnection)url.openConnection();

            // For HTTPS, hostname and certificate checks are handed to the platform defaults
            // through PlatformHostnameVerifier and TlsSocketFactory.
            if (url.getProtocol().equals("https")) {
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) connection;
                httpsURLConnection.setHostnameVerifier(new PlatformHostnameVerifier(this));
                // An empty keystore is enough for the parent constructor, because the sockets
                // actually used come from the factory's own context with PlatformTrustManager.
                KeyStore dummyKeystore = KeyStore.getInstance(KeyStore.getDefaultType());
                dummyKeystore.load(null, null);
                TlsSocketFactory sslSocketFactory = new TlsSocketFactory(dummyKeystore);
                // This also replaces the process-wide default, so any HttpsURLConnection opened
                // later in the process uses this factory.
                HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory.getSSLSocketFactory());
                httpsURLConnection.setSSLSocketFactory(sslSocketFactory.getSSLSocketFactory());
            }
            connection.setConnectTimeout(3000);
            connection.setRequestMethod(requestMethod);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(true);
        } catch (Exception exception) {
            exception.printStackTrace();
            connection = null;
        }

        return connection;
    }

    /**
     * Returns null once the context has been garbage collected.
     */
    @Nullable
    protected Context getContext() {
        return this.mContextWeakReference == null ? null : this.mContextWeakReference.get();
    }

    /**
     * A host set in CYAuth wins. Otherwise the R.bool.on_test resource picks the test or the
     * online host string.
     */
    @Nullable
    protected String getHost() {
        final Context context = getContext();
        String result = CYAuth.getHost();
        if (TextUtils.isEmpty(result)) {
            if (context == null) {
                // Without a context, the null or empty CYAuth value is returned as it is. In
                // buildFullUrl, null stops at once, while an empty host yields a URL with no
                // protocol, which new URL rejects, so the result is still null.
                return result;
            }

            if (context.getResources().getBoolean(R.bool.on_test)) {
                result = context.getString(R.string.test_main_host);
            } else {
                result = context.getString(R.string.online_main_host);
            }
        }

        return result;
    }

    /**
     * Open URL connection to get status code and response.
     */
    protected HttpResponse2 getUrl(
            final URL url) {

        final HttpURLConnection connection = this.createHttpConnection(url, "GET");
        if (connection == null) {
            // A connection that cannot be created gives a failure response with status -1, not
            // null.
            return new HttpResponse2("创建网络连接失败");
        }
        connection.setDoInput(true);
        final HttpResponse2 response = this.getDataFromConnection(connection);
        connection.disconnect();
        return response;
    }

    @Override
    protected void onPostExecute(
            final HttpResponse2 response) {

        // response may be null when a subclass could not build its URL.
        super.onPostExecute(response);
        // Return authTask result to the callback once.
        final AuthTaskCallback taskCallback = this.mAuthTaskCallback;
        if (taskCallback != null) {
            taskCallback.onAuthTaskReturn(response);
            // Clearing the field means a second call delivers nothing and releases the callback
            // for collection.
            this.mAuthTaskCallback = null;
        }
    }

    /**
     * Content parsing is used to obtain concrete business/application data. Override to implement parsing requirement.
     */
    protected ParsableResult parseContent(
            final String content) {

        // The default gives no parsed result, so requestResult stays null for tasks that do not
        // override this.
        return null;
    }

    /**
     * Open URL connection to post the content and get status code and response.
     */
    protected HttpResponse2 postUrl(
            final URL url, final byte[] content) {

        final HttpURLConnection connection = this.createHttpConnection(url, "POST");
        if (connection == null) {
            return new HttpResponse2("创建网络连接失败");
        }
        connection.setDoInput(true);

        // Output must be enabled before getOutputStream, which otherwise throws a
        // ProtocolException.
        connection.setDoOutput(true);
        try {
            final OutputStream outputStream = connection.getOutputStream();
            outputStream.write(content);

        } catch (IOException e) {
            e.printStackTrace();
            connection.disconnect();
            // A write failure returns status -1 with a fixed message, and no attempt is made to
            // read a reply.
            return new HttpResponse2("和服务器通讯失败");
        }
        final HttpResponse2 response = this.getDataFromConnection(connection);
        connection.disconnect();
        return response;
    }

    /**
     * Joins the body's lines with no separator, so line breaks in the response are dropped. A null
     * stream gives an empty string.
     */
    protected String readInputStream(
            final InputStream inputStream) {
        if (inputStream == null) {
            return "";
        }

        final BufferedReader reader = new BufferedReader(
                new InputStreamReader(
                        inputStream));
        final StringBuilder content = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
        } catch (IOException e) {
            // Rethrown without declaring it; the caller treats any exception as a communication failure.
            throw rethrow(e);
        } finally {
            try {
                // Closing the reader also closes the underlying stream, whether or not reading
                // succeeded.
                reader.close();
            } catch (IOException e) {
                // ignore
            }
        }
        return content.toString();
    }

    /**
     * The unchecked cast to T lets a checked exception escape without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(e), so the statement ends the
     * code path; nothing is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    private WeakReference<Context> mContextWeakReference;
    /**
     * Set to null after the first delivery in onPostExecute.
     */
    private AuthTaskCallback mAuthTaskCallback;

}
