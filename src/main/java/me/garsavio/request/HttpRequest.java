/*
 * Subclasses describe one HTTP request through overridable hooks: the URL, the headers, the body
 * text, the timeouts and the response parser. The HTTP method and the body charset come from the
 * RequestConfig annotation on the runtime class. execute builds an OkHttp request from those hooks
 * and runs it synchronously on a per-call copy of one shared client. It reads the body as text and
 * reports progress to an optional RequestTask2. It then fills a RequestResult. cancel sets a flag
 * that readInputStream and execute check, so a cancelled read leaves the result without content or
 * code.
 */
package me.garsavio.request;

import android.os.Build;
import android.text.TextUtils;

import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * 封装HTTP请求。
 */
@RequestConfig(charset = "utf-8")
public abstract class HttpRequest {

    /**
     * Set only by cancel and never reset, so once a request is cancelled every later execute on
     * this instance discards its body.
     */
    protected boolean mCanceled = false;

    private final static MediaType MEDIATYPE_WWW_FORM = MediaType.parse("application/x-www-form-urlencoded");

    public HttpRequest() {}

    /**
     * The PUT and POST bodies always use the form-urlencoded media type, whatever getContentType
     * returns. Any method other than these four adds nothing, which leaves the builder's default
     * in place.
     */
    protected void addRequestBody(Request.Builder builder) {
        if (getMethod().equals(HttpMethod.GET)) {
            builder.get();
        } else if (getMethod().equals(HttpMethod.DELETE)) {
            builder.delete();
        } else if (getMethod().equals(HttpMethod.PUT)) {
            builder.put(RequestBody.create(MEDIATYPE_WWW_FORM, getRequestData()));
        } else if (getMethod().equals(HttpMethod.POST)) {
            builder.post(RequestBody.create(MEDIATYPE_WWW_FORM, getRequestData()));
        }
    }

    /**
     * Returns the runtime subclass's simple name, so a subclass named LoginRequest yields
     * "LoginRequest".
     */
    protected String cacheFileName() {
        return this.getClass().getSimpleName();
    }

    /**
     * execute sets this with header, which replaces any earlier value, and setRequestProperty
     * sends it too.
     */
    protected String getContentType() {
        return "application/x-www-form-urlencoded";
    }

    /**
     * 按照需要配置HTTP请求的HEADER
     */
    protected Map<String, String> getHeaders() {
        // A null return means no extra headers. Entries are added with addHeader after
        // Content-Type, so a duplicate name adds a second value rather than replacing the first.
        return null;
    }

    /**
     * 只能通过{@link me.garsavio.request.RequestConfig}来设置请求。
     */
    protected HttpMethod getMethod() {
        // Reads the annotation from the runtime class on each call. When getAnnotation finds none
        // it returns null, and config.method() then throws NullPointerException.
        Class<?> c = this.getClass();
        RequestConfig config = c.getAnnotation(RequestConfig.class);
        return config.method();
    }

    /**
     * POST方法：返回POST请求的参数
     */
    protected String getRequestData() {
        return "";
    }

    /**
     * 请求方法。
     * <p/>
     * HTTP Method.
     *
     * @return 请求方法。GET, POST, PUT etc.
     * @see #getMethod()
     */
    protected String getRequestMethod() {
        // Any method other than POST, DELETE or PUT falls back to "GET".
        String result;
        HttpMethod httpMethod = getMethod();
        if (httpMethod == HttpMethod.POST) {
            result = "POST";
        } else if (httpMethod == HttpMethod.DELETE) {
            result = "DELETE";
        } else if (httpMethod == HttpMethod.PUT) {
            result = "PUT";
        } else {
            result = "GET";
        }
        return result;
    }

    /**
     * The three timeouts are in milliseconds, because execute passes them with
     * TimeUnit.MILLISECONDS.
     */
    protected int getConnectionTimeout() {
        return 3000;
    }

    protected int getReadTimeout() {
        return 3000;
    }

    protected int getWriteTimeout() {
        return 30000;
    }

    protected abstract String getUrl();

    /**
     * HTTP Request User-Agent Header.
     */
    protected String getUserAgent() {
        return null;
    }

    /**
     * Applied both to the per-call OkHttp client and to HttpURLConnection in setRequestProperty.
     */
    protected boolean followRedirects() {
        return false;
    }

    /**
     * 是否强制从网络读取信息，不使用缓存。
     */
    protected abstract boolean forceLoad();

    //******************************* Response相关 *******************************//
    private static OkHttpClient sOkHttpClient = null;

    static {
        // One client serves as the base for every request. Only the hostname verifier is fixed here;
        // timeouts and redirects are set on a per-call copy in execute.
        sOkHttpClient = new OkHttpClient();
        sOkHttpClient.setHostnameVerifier(new TrustAllHostnameVerifier());
    }

    /**
     * 解析返回的内容。
     *
     * @param content 返回的HTTP的内容
     * @return 解析后的内容
     */
    protected abstract Object parseContent(String content);

    /**
     * 请求完成后，将结果返回给调用程序。
     */
    protected void requestResultReturned(RequestResult requestResult, int httpCode, String content) {
        // Marks success whenever a response was read, whatever its code, and leaves the 2xx check
        // to RequestResult.isStatusOK. parseContent is skipped for null or empty content, so the
        // data stays null.
        requestResult.setIsSuccess(true);
        if (!TextUtils.isEmpty(content)) {
            requestResult.setData(parseContent(content));
        }
    }

    protected void updateCookie(List<String> cookies) {}

    /**
     * InputStreamReader is built without a charset, so the platform default decodes the stream.
     * readLine strips line terminators, so "a\nb" comes back as "ab". Progress is 100 * chars read
     * / length: with length 200 and 50 chars read it reports 25. A negative length, such as an
     * unknown content length of -1, skips progress. Cancelling mid-read returns "".
     */
    protected String readInputStream(int length, String charset, InputStream stream) {
        if (null == stream) {
            return "";
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        StringBuilder builder = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                if (isCanceled()) {
                    builder = new StringBuilder();
                    break;
                }
                builder.append(line);
                if ((mTask != null) && (length >= 0)) {
                    mTask.setProgress(100 * (builder.length()) / length);
                }
            }
            return builder.toString();
        } catch (IOException e) {
            // 方法未声明IOException，原样抛出
            throw HttpRequest.<RuntimeException>rethrow(e);
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The cast to T is erased, so the original checked exception propagates unchanged. The
     * RuntimeException return type only lets callers write "throw" to end the method.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Configures an HttpURLConnection from the same hooks execute applies to OkHttp. Caching is
     * turned off exactly when forceLoad returns true. setRequestMethod throws ProtocolException
     * for a method it does not accept.
     */
    protected void setRequestProperty(HttpURLConnection urlConnection) throws ProtocolException {
        urlConnection.setRequestProperty("Content-Type", getContentType());
        urlConnection.setConnectTimeout(getConnectionTimeout());
        urlConnection.setRequestMethod(getRequestMethod());
        urlConnection.setUseCaches(!forceLoad());
        urlConnection.setInstanceFollowRedirects(followRedirects());
    }

    /**
     * 将POST请求数据写入输出流
     */
    protected void writeOutputStream(OutputStream stream) throws IOException {
        // Encodes the body with the annotation's charset, and has the same null-annotation
        // precondition as getMethod.
        Class<?> c = this.getClass();
        RequestConfig config = c.getAnnotation(RequestConfig.class);
        stream.write(getRequestData().getBytes(config.charset()));
        stream.flush();
    }

    /**
     * True only for POST or PUT with non-empty request data.
     */
    protected boolean needWriteOutput() {
        return ((getMethod() == HttpMethod.POST) || (getMethod() == HttpMethod.PUT))
            && (!TextUtils.isEmpty(getRequestData()));
    }

    /**
     * 同步执行HTTP请求。
     *
     * @return 处理此请求的结果。详细用法参照{@link me.garsavio.request.RequestResult}。
     */
    public RequestResult execute() {
        // The method and body must be set before headers, because addRequestBody changes the same
        // builder.
        Request.Builder builder = new Request.Builder().url(getUrl());
        addRequestBody(builder);
        builder.header("Content-Type", getContentType());

        if (!TextUtils.isEmpty(getUserAgent())) {
            builder.addHeader("User-Agent", getUserAgent());
        }

        Map<String, String> headers = getHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }

        RequestResult requestResult = new RequestResult();
        Request request = builder.build();
        // The client is static, so these settings are written into a copy of it on every call.
        OkHttpClient client = sOkHttpClient.clone();
        client.setConnectTimeout(getConnectionTimeout(), TimeUnit.MILLISECONDS);
        client.setReadTimeout(getReadTimeout(), TimeUnit.MILLISECONDS);
        client.setWriteTimeout(getWriteTimeout(), TimeUnit.MILLISECONDS);
        client.setFollowRedirects(followRedirects());

        try {
            // Blocks the calling thread until the response headers arrive, so callers must run
            // this off the UI thread.
            Response response1 = client.newCall(request).execute();
            String cookie = response1.header("Set-Cookie");
            Headers rspHeaders = response1.headers();
            if (!TextUtils.isEmpty(cookie)) {
                Map<String, List<String>> headerFields = new TreeMap<String, List<String>>();
                for (String name : rspHeaders.names()) {
                    headerFields.put(name, rspHeaders.values(name));
                }
                // 旧版本系统手动把响应头交给默认的CookieHandler
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
                    try {
                        // URI and IO failures here are ignored, so cookie storage failing never
                        // fails the request.
                        CookieHandler.getDefault().put(new URI(getUrl()), headerFields);
                    } catch (URISyntaxException e) {
                    } catch (IOException e) {
                    }
                }
            }

            InputStream is = response1.body().byteStream();
            // contentLength is -1 when the length is unknown, and that disables progress in
            // readInputStream.
            String responseContent = readInputStream((int) response1.body().contentLength(), null, is);
            // When cancelled, the result keeps no content, an HTTP code of 0 and success false.
            if (!isCanceled()) {
                requestResult.setContent(responseContent);
                int httpStatusCode = response1.code();
                requestResult.setHttpCode(httpStatusCode);
                requestResultReturned(requestResult, httpStatusCode, responseContent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestResult.setException(e);
        }

        return requestResult;
    }

    /** The task which executes this request. */
    protected RequestTask2 mTask;

    /**
     * 如果要得到Task里的doInBackground和onProgressUpdate的函数调用，
     * 必须setTask
     */
    public void setTask(RequestTask2 task) {
        // Without a task, readInputStream reports no progress.
        this.mTask = task;
    }

    /**
     * 在某些时刻，后台线程可以取消请求。
     */
    public void cancel() {
        this.mCanceled = true;
    }

    public boolean isCanceled() {
        return this.mCanceled;
    }

}
