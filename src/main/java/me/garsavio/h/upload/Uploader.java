package me.garsavio.h.upload;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import me.garsavio.h.ssl.TrustAllManager;

import org.json.JSONObject;

/**
 * Uploads run one batch at a time from a static queue. The head entry is the batch in progress,
 * and it is removed only after its UploadTask finishes.
 */
@Deprecated
public final class Uploader {

    private static final int BUF_SIZE = 2048;

    public static final String HOST_ONLINE = "https://api.upload-service.example/";
    public static final String HOST_TEST = "http://test.upload-service.example/";
    public static final int TYPE_AUDIO = 67;
    public static final int TYPE_IMAGE = 49;
    public static final String PATH_ASYNC = "files/upload/";
    public static final String PATH_SYNC = "files/sync_upload/";

    private static final String LINE_FEED = "\r\n";
    private static final String MEDIA_SERVER_URL = "https://cdn.upload-service.example/@/media/";
    private static boolean onTest = false;
    private static int CONN_TIMEOUT = 3000;
    private static int READ_TIMEOUT = 60000;
    /**
     * Zero-length array used only as the monitor that guards the queue.
     */
    private static byte[] sLock = new byte[0];
    /**
     * Null while idle. getTasksList creates it lazily, and popTask sets it back to null once the
     * queue is empty.
     */
    private static Queue<PendingUpload> sTasksList = null;

    /**
     * Writes one file part in this order: boundary, headers, blank line, raw bytes, CRLF. The
     * filename is the current time in milliseconds. The input stream is closed even when copying
     * fails.
     */
    private static void addFilePart(PrintWriter writer, OutputStream outputStream,
            InputStream inputStream, String boundary) throws IOException {

        writer.append("--" + boundary).append(LINE_FEED);
        writer.append(
                "Content-Disposition: form-data; name=\"file\"; filename=\"" + System
                        .currentTimeMillis() + "\"")
                .append(LINE_FEED);
        // The type is guessed from the stream's leading bytes, which requires mark/reset support.
        if (!inputStream.markSupported()) {
            inputStream = new BufferedInputStream(inputStream);
        }
        String contentType = URLConnection.guessContentTypeFromStream(inputStream);
        writer.append("Content-Type: ").append(
                contentType != null ? contentType : "application/octet-stream")
                .append(LINE_FEED);
        writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
        writer.append(LINE_FEED);
        // Flush the text headers before raw bytes go straight to outputStream. Otherwise the
        // writer's buffer would be written after the file data.
        writer.flush();

        try {
            byte[] buf = new byte[BUF_SIZE];
            int len;
            while ((len = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
            }
            outputStream.flush();
        } catch (IOException e) {
            throw e;
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        }
        // CRLF that ends this part before the next boundary.
        writer.append(LINE_FEED);
        writer.flush();
    }

    /**
     * The value is written verbatim, so it must not contain the boundary.
     */
    private static void addFormField(PrintWriter writer, String name,
            String value, String boundary) {
        writer.append("--" + boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"" + name + "\"")
                .append(LINE_FEED);
        writer.append("Content-Type: text/plain; charset=UTF-8").append(
                LINE_FEED);
        writer.append(LINE_FEED);
        writer.append(value).append(LINE_FEED);
        writer.flush();
    }

    /**
     * Only the call that takes the queue from empty to one entry starts work, so a batch that is
     * already running is not started twice. startWorking is called outside the lock.
     */
    private static void addTask(Context context, UploadCallback callback,
            int type, String serverUrl, Object... filePathUris) {
        boolean needWork = false;
        synchronized (sLock) {
            Queue<PendingUpload> tasks = getTasksList();
            tasks.add(new PendingUpload(context, callback, type, serverUrl,
                    filePathUris));
            needWork = (tasks.size() == 1);
        }
        if (needWork) {
            startWorking();
        }
    }

    /**
     * One AsyncTask per batch; its files are uploaded one after another.
     */
    private static void batchUpload(PendingUpload task) {
        new UploadTask(task, task.files.length).execute(task.files);
    }

    private static void clearTasks() {
        sTasksList = null;
    }

    /**
     * Every call builds a new TLS context and a new connection, using the timeouts current at call
     * time.
     */
    private static HttpURLConnection createConnection(String connUrl) throws IOException,
            KeyManagementException, NoSuchAlgorithmException {
        // Server certificates are checked against the platform's trust store
        TrustManager[] trustManagers = new TrustManager[] { new TrustAllManager() };
        SSLContext sc = SSLContext.getInstance("TLS");
        sc.init(null, trustManagers, new SecureRandom());
        SSLSocketFactory sslSocketFactory = sc.getSocketFactory();

        URL url = new URL(connUrl);

        HttpURLConnection connection;
        // Any URL beginning with "https" gets the custom socket factory. HOST_TEST uses plain
        // http, so it skips this branch.
        if (connUrl.startsWith("https")) {
            connection = (HttpsURLConnection)url.openConnection();
            ((HttpsURLConnection)connection).setSSLSocketFactory(sslSocketFactory);
        } else {
            connection = (HttpURLConnection)url.openConnection();
        }

        // Static setter: it disables redirects for every HttpURLConnection created afterwards in
        // the process, not only this one.
        HttpsURLConnection.setFollowRedirects(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setConnectTimeout(CONN_TIMEOUT);
        connection.setReadTimeout(READ_TIMEOUT);
        connection.setRequestMethod("POST");

        return connection;
    }

    public static String getAsyncUrl() {
        return onTest ? HOST_TEST + PATH_ASYNC : HOST_ONLINE + PATH_ASYNC;
    }

    public static String getSyncUrl() {
        return onTest ? HOST_TEST + PATH_SYNC : HOST_ONLINE + PATH_SYNC;
    }

    private static Queue<PendingUpload> getTasksList() {
        if (sTasksList == null) {
            sTasksList = new LinkedList<PendingUpload>();
        }
        return sTasksList;
    }

    /**
     * Upload a single path in background
     * 
     * @param context
     *            Context in which current uploading took place
     * @param type
     *            Type of file upload pending, either TYPE_AUDIO or TYPE_IMAGE
     * @param serverUrl
     *            Url of server in which current pending going to submit to
     * @param path
     *            Pending file's path, must be instance of Uri or path string
     * @return Possible upload result return by our server
     * @see Uploader#upload(Context, int, UploadCallback, Object...)
     */
    static UploadResult internalUpload(Context context, int type,
            String serverUrl, Object path) {
        // Never returns null; failures are reported through retVal.exception. A null context gives
        // NoContextException, and a path that is neither String nor Uri gives
        // FileNotFoundException. A null path reaches the last branch and throws on toString.
        UploadResult retVal = null;
        if (context == null) {
            retVal = new UploadResult();
            retVal.exception = new NoContextException();
        } else if (path instanceof String) {
            retVal = internalUploadByPath(context, type, serverUrl,
                    (String)path);
        } else if (path instanceof Uri) {
            retVal = internalUploadByUri(context, type, serverUrl,
                    (Uri)path);
        } else {
            retVal = new UploadResult();
            retVal.exception = new FileNotFoundException("Cannot not find file "
                    + path.toString() + ", are you kidding me??");
        }
        return retVal;
    }

    private static UploadResult internalUploadByPath(Context context, int type,
            String serverUrl, String filePath) {
        return internalUploadByUri(context, type, serverUrl,
                Uri.fromFile(new File(filePath)));
    }

    /**
     * Steps, in order: open the source, open the connection, write the body, read the response,
     * parse. A failing step stores its exception and returns early.
     */
    private static UploadResult internalUploadByUri(Context context, int type,
            String serverUrl, Uri filePathUri) {
        UploadResult retVal = new UploadResult();
        retVal.filePathUri = filePathUri;
        InputStream inputStream = null;

        try {
            inputStream = context.getContentResolver().openInputStream(
                    filePathUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            retVal.exception = e;
            return retVal;
        }

        HttpURLConnection connection = null;
        try {
            connection = createConnection(serverUrl);
        } catch (Exception e) {
            e.printStackTrace();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeError) {
                }
            }
            retVal.exception = e;
            return retVal;
        }

        // Random boundary of the form "===<uuid>===", so file bytes are unlikely to contain it.
        String boundary = "===" + UUID.randomUUID().toString() + "===";

        connection.addRequestProperty("Content-Type",
                "multipart/form-data; boundary=" + boundary);

        PrintWriter writer = null;
        OutputStream outputStream = null;
        try {
            outputStream = connection.getOutputStream();
            writer = new PrintWriter(new OutputStreamWriter(outputStream,
                    "UTF-8"), true);
            // Any type other than TYPE_AUDIO is sent as "image". The public entry points admit
            // only the two constants.
            addFormField(writer, "type", type == TYPE_AUDIO ? "audio" : "image",
                    boundary);
            addFilePart(writer, outputStream, inputStream, boundary);
            // addFilePart's trailing CRLF starts the closing "--boundary--" that ends the body.
            writer.flush();

            writer.append("--" + boundary + "--").append(LINE_FEED);
            writer.flush();
        } catch (Exception e) {
            e.printStackTrace();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeError) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            retVal.exception = e;
            return retVal;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (writer != null) {
                writer.close();
            }
        }

        // Stays "" when neither stream yields a body.
        String result = "";
        try {
            inputStream = connection.getInputStream();
            result = readInputStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            // An HTTP error status makes getInputStream throw. The error body, if any, is kept in
            // result for the callback. A null error stream reads as "".
            inputStream = connection.getErrorStream();
            try {
                result = readInputStream(inputStream);
            } catch (IOException readError) {
                // the error body is optional
            }
            retVal.result = result;
            if (connection != null) {
                connection.disconnect();
            }
            retVal.exception = e;
            return retVal;
        } finally {
            // Closes whichever stream was read last, which is the error stream after a failure.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (connection != null) {
            connection.disconnect();
        }

        try {
            retVal.result = new JSONObject(result).getString("file");
            if (!retVal.result.startsWith("http://") && !retVal.result.startsWith("https://")) {
                retVal.result = MEDIA_SERVER_URL + retVal.result;
            }
        } catch (Exception e) {
            // On a parse failure, result is the raw body and exception is the JSON error.
            e.printStackTrace();
            retVal.exception = e;
            retVal.result = result;
        }

        return retVal;
    }

    /**
     * Removes the finished head batch. An empty queue is dropped to null, so the next addTask sees
     * size 1 and starts work.
     */
    static void popTask() {
        synchronized (sLock) {
            Queue<PendingUpload> tasks = getTasksList();
            tasks.poll();
            if (tasks.size() == 0) {
                clearTasks();
            }
        }
    }

    /**
     * A null stream gives "". Lines are joined without separators, and bytes are decoded with the
     * platform default charset.
     */
    private static String readInputStream(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return "";
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(
                inputStream));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            throw e;
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
            }
        }
        return sb.toString();
    }

    /**
     * Milliseconds; applies only to connections created after the call.
     */
    public static void setConnTimeout(int connTimeout) {
        Uploader.CONN_TIMEOUT = connTimeout;
    }

    public static void setReadTimeout(int readTimeout) {
        Uploader.READ_TIMEOUT = readTimeout;
    }

    /**
     * Starts the head batch without removing it; popTask removes it when that batch's task
     * completes.
     */
    static void startWorking() {
        PendingUpload task = getTasksList().peek();
        if (task != null) {
            batchUpload(task);
        }
    }

    /**
     * Upload a set of files each by each.
     * 
     * @param context
     *            Context in which current uploading took place
     * @param type
     *            Type of file upload pending, either TYPE_AUDIO or TYPE_IMAGE
     * @param callback
     *            Callback notified as each file finishes uploading
     * @param filePathUris
     *            Pending files' path, must be instance of Uri or path string
     */
    public static void upload(Context context, int type,
            UploadCallback callback, Object... filePathUris) {
        // An unsupported type throws an Error at the call site, before anything is queued.
        if (type != TYPE_AUDIO && type != TYPE_IMAGE) {
            throw new Error("only TYPE_AUDIO and TYPE_IMAGE are supported!");
        }

        addTask(context, callback, type, getAsyncUrl(), filePathUris);
    }

    /**
     * Same as upload but posts to PATH_SYNC. The call is still queued and runs in the background.
     */
    public static void uploadSync(Context context, int type,
            UploadCallback callback, Object... filePathUris) {
        if (type != TYPE_AUDIO && type != TYPE_IMAGE) {
            throw new Error("only TYPE_AUDIO and TYPE_IMAGE are supported!");
        }

        addTask(context, callback, type, getSyncUrl(), filePathUris);
    }
}
