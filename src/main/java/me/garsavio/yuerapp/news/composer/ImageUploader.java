/*
 * Scales each chosen image to at most 960 pixels wide and saves it as a JPEG temp file. All the
 * images are then posted in one multipart request to the upload path on the main host. The JSON
 * reply lists remote addresses, which are matched to the items by position. Checked exceptions are
 * rethrown unchanged through sneakyThrow, so callers can receive IOException without it being
 * wrapped. The shared HttpClient gets its timeout raised before each upload.
 */
package me.garsavio.yuerapp.news.composer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import me.garsavio.model.utils.FileUtils;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.network.DownloadException;
import me.garsavio.model.network.HttpHelper;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * Helper class used for uploading image files to the server.
 */
public final class ImageUploader {
    private static final String UPLOAD_PATH = "/files/upload_multi_image/";

    /**
     * Created once per uploader and reused by every request; uploadImage changes its timeout
     * before posting.
     */
    private HttpClient mClient;
    private String mUploadUrl;

    /**
     * 90000 ms, that is 90 seconds, applied to the client on each upload.
     */
    private static final int UPLOAD_TIMEOUT = 90000;

    public ImageUploader(Context context) {
        mClient = HttpHelper.createHttpClient(false, false);
        // The url is built once here, so later changes to the configured host do not affect an
        // existing uploader.
        mUploadUrl = AppConfig.getInstance(GarsavioApp.getApplicationContext(context)).mainHost() + UPLOAD_PATH;
    }

    /**
     * Execute a HttpRequest and returns it response.
     */
    private HttpResponse executeRequest(HttpUriRequest request) {
        try {
            HttpResponse httpResponse = HttpHelper.executeRequest(mClient, request);

            // Anything other than 200 OK is treated as an error.
            int resultCode = httpResponse.getStatusLine().getStatusCode();
            // The body is consumed before throwing so the client can release the connection.
            if (resultCode != HttpStatus.SC_OK) {
                httpResponse.getEntity().consumeContent();
                throw new DownloadException(resultCode);
            }

            return httpResponse;
        } catch (Throwable e) {
            // Any failure, including the DownloadException above, leaves with its own type;
            // sneakyThrow always throws, so this throw is never reached.
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads the whole body line by line into one string and parses it as an UploadResponse. Errors
     * from executeRequest propagate to the caller, but read or parse failures are printed and give
     * null.
     */
    private UploadResponse internalUploadHttpPost(HttpPost post) {
        HttpResponse response = executeRequest(post);
        UploadResponse result = null;
        try {
            InputStream inputStream = response.getEntity().getContent();

            StringBuilder sb = new StringBuilder();
            // Lines are joined without their line breaks, which JSON parsing does not rely on.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = reader.readLine();
            while (line != null) {
                sb.append(line);
                line = reader.readLine();
            }

            String jsonString = sb.toString();
            result = (UploadResponse) new UploadResponse().fromJSONString(jsonString);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns null if the uri cannot be opened or decoded, or the output cannot be written. The width is
     * divided by powers of two until it fits. For example, 4000 px with maxWidth 960 gives sample
     * size 8 and about 500 px, well under the limit.
     */
    public static ScaledImage scaleImageToWidth(Context context, Uri fileUri, int maxWidth) {
        int inSampleSize = 1;
        //load image only wants info.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size into outWidth and does not allocate pixels.
        options.inJustDecodeBounds = true;
        try {
            InputStream boundsStream = context.getContentResolver().openInputStream(fileUri);
            try {
                BitmapFactory.decodeStream(boundsStream, null, options);
            } finally {
                closeQuietly(boundsStream);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }

        //scale first.
        while (options.outWidth / inSampleSize > maxWidth) {
            inSampleSize *= 2;
        }

        options.inSampleSize = inSampleSize;
        // The second pass reopens the uri because the first stream was read and closed, then
        // decodes real pixels at the chosen sample size.
        options.inJustDecodeBounds = false;

        ScaledImage scaledImage;
        try {
            InputStream imageStream = context.getContentResolver().openInputStream(fileUri);
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(imageStream, null, options);
            } finally {
                closeQuietly(imageStream);
            }
            // A null bitmap means the data could not be decoded.
            if (bitmap == null) {
                return null;
            }
            // Writes a JPEG at quality 80 to a temp file; width and height come from the decoded
            // bitmap, so they are the scaled size, not the original.
            File tempImageFile = FileUtils.getTempImageFile();
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(tempImageFile));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();

            scaledImage = new ScaledImage();
            scaledImage.imageUri = tempImageFile.getAbsolutePath();
            scaledImage.width = bitmap.getWidth();
            scaledImage.height = bitmap.getHeight();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            scaledImage = null;
        } catch (IOException e) {
            e.printStackTrace();
            scaledImage = null;
        }
        return scaledImage;
    }


    /**
     * Builds one multipart body with an "images" part per uri, in list order, and posts it. Any
     * image that cannot be scaled aborts the whole upload with IOException before anything is
     * sent. A failed request, including a non-200 status, is printed and gives null instead of an
     * exception, as does a reply with no files list.
     */
    public ArrayList<ImageUploadItem> uploadImage(
            ImageUploadParams imageUploadParams, Context context) throws IOException, DownloadException {
        try {
            ArrayList<ImageUploadItem> items = new ArrayList<ImageUploadItem>();
            // The timeout is set on the shared client, so it stays in force for later requests
            // from this uploader.
            HttpHelper.setTimeout(mClient, UPLOAD_TIMEOUT);

            org.apache.http.entity.mime.MultipartEntity multipartEntity = new org.apache.http.entity.mime.MultipartEntity(
                    org.apache.http.entity.mime.HttpMultipartMode.BROWSER_COMPATIBLE);
            for(Uri file : imageUploadParams.fileUris) {
                ScaledImage scaledImage = scaleImageToWidth(context, file, 960);
                if (scaledImage == null){
                    throw new IOException();
                }

                ImageUploadItem item = new ImageUploadItem();
                item.localUrl = file.toString();
                item.compressedFilePath = scaledImage.imageUri;
                item.localWidth = scaledImage.width;
                item.localHeight = scaledImage.height;
                items.add(item);
                multipartEntity.addPart("images", new org.apache.http.entity.mime.content.FileBody(new File(item.compressedFilePath), "image/jpeg"));
            }

            HttpPost httpPost = new HttpPost(mUploadUrl);
            httpPost.setEntity(multipartEntity);
            UploadResponse response = null;
            try {
                response = internalUploadHttpPost(httpPost);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            if (response == null || response.imageUploadInfos == null) {
                return null;
            }

            // Addresses are matched by index: if the reply has fewer, the trailing items keep a
            // null remoteUrl, and extra addresses are ignored. For example, three images with two
            // files leave item 2 without a remote url.
            for (int i = 0; i < items.size() && i < response.imageUploadInfos.size(); ++i) {
                items.get(i).remoteUrl = response.imageUploadInfos.get(i);
            }

            return items;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Close errors are printed and swallowed, so they never replace the decode result or a pending
     * exception.
     */
    private static void closeQuietly(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T has no effect at runtime, so the throwable is thrown as its own
        // type. The RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
