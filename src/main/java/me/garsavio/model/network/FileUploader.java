/*
 * Uploads local files to the /files/upload/ path of the main host as multipart POSTs, using one
 * HttpClient per uploader. uploadFile sends either a scaled JPEG image or a 3gp audio file,
 * depending on the task type, and returns the "file" value from the server's reply. uploadImage
 * handles images only, and also reports the local path and the scaled width and height. Each
 * upload builds a multipart entity and applies UPLOAD_TIMEOUT. It then sends the post through
 * executeRequest, which accepts only status 200, and internalUploadHttpPost, which reads the body
 * as JSON. Exceptions are rethrown without being wrapped, through sneakyThrow.
 */
package me.garsavio.model.network;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.yuerapp.news.composer.ScaledImage;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.app.GarsavioApp;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.json.JSONObject;

public class FileUploader {
    /**
     * Applied to the client through HttpHelper.setTimeout before each upload is sent.
     */
    private static final int UPLOAD_TIMEOUT = 90000;
    private static final String UPLOAD_PATH = "/files/upload/";
    private HttpClient mClient;
    private String mUploadUrl;

    public FileUploader(Context context) {
        this.mClient = HttpHelper.createHttpClient(false, false);
        AppConfig config = AppConfig.getInstance(GarsavioApp.getApplicationContext(context));
        // The upload URL is fixed here from AppConfig's main host. A later host change is not
        // picked up by an uploader that already exists.
        this.mUploadUrl = new StringBuilder().append(config.mainHost()).append("/files/upload/").toString();
    }

    /**
     * Returns the response only for status 200. For any other code it consumes the entity so that
     * the connection is released, then throws DownloadException with that code.
     */
    private HttpResponse executeRequest(HttpUriRequest request) {
        try {
            HttpResponse response = HttpHelper.executeRequest(mClient, request);
            int code = response.getStatusLine().getStatusCode();
            if (code == 200) {
                return response;
            }
            response.getEntity().consumeContent();
            throw new DownloadException(code);
        } catch (Throwable t) {
            // Every throwable, including the DownloadException just thrown, leaves this method
            // unchanged through sneakyThrow, even though the method declares no exceptions.
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads the whole body line by line, which drops the line breaks, then parses it as JSON and
     * returns its "file" string. Any failure after the status check, such as an unreadable body,
     * bad JSON or a missing key, is printed and becomes null. A non-200 status still propagates,
     * because executeRequest is called outside the try.
     */
    private String internalUploadHttpPost(HttpPost post) {
        HttpResponse response = executeRequest(post);
        String str = null;
        InputStream inputStream = null;
        try {
            inputStream = response.getEntity().getContent();
            StringBuilder builder = new StringBuilder();
            // With no charset given, InputStreamReader uses the platform's default charset to
            // decode the body.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = reader.readLine();
            while (line != null) {
                builder.append(line);
                line = reader.readLine();
            }
            JSONObject json = new JSONObject(builder.toString());
            str = json.getString("file");
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return str;
    }

    /**
     * Builds the multipart body from the task type. Type 67 scales the image through ImageUtils
     * with 768 and 1024, and throws IOException if no path comes back. Type 119 sends the file as
     * audio/3gp. Any other type sends a POST with no parts. Returns null when the reply cannot be
     * read as JSON with a file key.
     */
    public String uploadFile(UploadTask2 task) throws IOException {
        try {
            org.apache.http.entity.mime.MultipartEntity entity = new org.apache.http.entity.mime.MultipartEntity(org.apache.http.entity.mime.HttpMultipartMode.BROWSER_COMPATIBLE);
            if (task.type == 67) {
                String path = ImageUtils.scaleImageTo(task.fileUri.toString(), 768, 1024);
                if (path == null) {
                    throw new IOException();
                }
                entity.addPart("file", new org.apache.http.entity.mime.content.FileBody(new File(path), "image/jpeg"));
                entity.addPart("type", new org.apache.http.entity.mime.content.StringBody("image"));
            } else if (task.type == 119) {
                File file = new File(task.fileUri.toString());
                entity.addPart("file", new org.apache.http.entity.mime.content.FileBody(file, "audio/3gp"));
                entity.addPart("type", new org.apache.http.entity.mime.content.StringBody("audio"));
            }
            // The timeout is set after the entity is built and before the post is sent.
            HttpHelper.setTimeout(this.mClient, UPLOAD_TIMEOUT);

            HttpPost httpPost = new HttpPost(this.mUploadUrl);
            httpPost.setEntity(entity);
            return internalUploadHttpPost(httpPost);
        } catch (Throwable t) {
            // The IOException from a failed scale reaches the caller through here.
            throw sneakyThrow(t);
        }
    }

    /**
     * An image-only variant that returns null for any type other than 67. On success the result
     * holds the fileUri string as localUrl, the scaled width and height, and the server's file
     * value as remoteUrl. An upload failure or a missing file key gives null instead. A failed
     * scale throws IOException.
     */
    public ImageUploadResult uploadImage(UploadTask2 task) throws IOException {
        try {
            // The assert runs only when assertions are enabled, so the if below is what actually
            // filters out other types.
            assert task.type == 67 : "Taks Type: " + task.type;
            ImageUploadResult result = null;
            if (task.type == 67) {
                result = new ImageUploadResult();
                HttpHelper.setTimeout(this.mClient, UPLOAD_TIMEOUT);
                ScaledImage imageUrl = ImageUtils.scaleImageToWithSize(task.fileUri.toString(), 768, 1024);
                if (imageUrl == null) {
                    throw new IOException();
                }
                String localPath = imageUrl.imageUri;
                org.apache.http.entity.mime.MultipartEntity entity = new org.apache.http.entity.mime.MultipartEntity(org.apache.http.entity.mime.HttpMultipartMode.BROWSER_COMPATIBLE);
                File localFile = new File(localPath);
                org.apache.http.entity.mime.content.FileBody fileBody = new org.apache.http.entity.mime.content.FileBody(localFile, "image/jpeg");
                org.apache.http.entity.mime.content.StringBody toLocalFieldName = new org.apache.http.entity.mime.content.StringBody("image");
                entity.addPart("file", fileBody);
                entity.addPart("type", toLocalFieldName);
                // localUrl is the unscaled source, while the width and height describe the scaled
                // copy that is uploaded.
                result.localUrl = task.fileUri.toString();
                result.localWidth = imageUrl.width;
                result.localHeight = imageUrl.height;

                HttpPost httpPost = new HttpPost(this.mUploadUrl);
                httpPost.setEntity(entity);
                // This inner catch turns even a non-200 status into a null result. In uploadFile,
                // that same status propagates to the caller.
                try {
                    String remoteUrl = internalUploadHttpPost(httpPost);
                    if (remoteUrl != null) {
                        result.remoteUrl = remoteUrl;
                    } else {
                        result = null;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    result = null;
                }
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T has no effect at runtime, so the original throwable is
        // thrown unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
