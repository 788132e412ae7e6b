/*
 * Uploads one local file plus a type form field as a multipart POST to /files/upload/, and maps
 * the reply to FileUploadResult. It has two body builders. writeOutputStream hand-writes the
 * multipart text and bytes onto a raw stream delimited by mBoundary, and addRequestBody builds a
 * similar body with OkHttp's MultipartBuilder. getContentType announces mBoundary, which matches
 * only the hand-written body; the inherited request flow decides which builder runs.
 */
package me.garsavio.model.f.request;

import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URLConnection;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.request.HttpMethod;
import me.garsavio.request.RequestConfig;

@RequestConfig(method = HttpMethod.POST)
public final class FileUploadRequest extends ObjectRequest {

    private final static MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");
    private final static MediaType MEDIA_TYPE_3GP = MediaType.parse("audio/3gp");

    private static int BUFFER_SIZE = 4096;
    protected final static String LINE_FEED = "\r\n";
    protected String mBoundary;
    protected String mType;
    protected String mFile;

    public FileUploadRequest(String type, String path, OperationCallback callback) {
        super("/files/upload/", FileUploadResult.class, HttpMethod.POST, callback);

        // The boundary must be identical in getContentType and in every delimiter, so it is fixed
        // once per request from the current time in milliseconds.
        mBoundary = "===" + System.currentTimeMillis() + "===";
        mFile = path;
        mType = type;
    }

    /**
     * A part is the --boundary line, its headers, a blank line and the value, each ended with CRLF
     * as multipart requires. The final flush pushes the text out before anything else is written.
     */
    public void addFormField(PrintWriter writer, String name, String value) {
        writer.append("--" + mBoundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"" + name + "\"")
                .append(LINE_FEED);
        writer.append("Content-Type: text/plain; charset=UTF-8").append(LINE_FEED);
        writer.append(LINE_FEED);
        writer.append(value).append(LINE_FEED);
        writer.flush();
    }

    public void addFilePart(PrintWriter writer, OutputStream outstream, String uploadFile) {
        try {
            File file = new File(uploadFile);
            writer.append("--" + mBoundary).append(LINE_FEED);
            writer.append("Content-Disposition: form-data; name=\"file\"; filename=\""
                    + file.getName()
                    + "\"").append(LINE_FEED);
            // Guessed from the file name's extension; names that give no match fall back to
            // application/octet-stream.
            String contentType = URLConnection.guessContentTypeFromName(uploadFile);
            writer.append("Content-Type: "
                    + (contentType != null ? contentType : "application/octet-stream"))
                    .append(LINE_FEED);
            writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
            writer.append(LINE_FEED);
            writer.flush();

            // File bytes go to outstream directly, past the writer, which is why the writer was
            // flushed first; otherwise its buffered headers could land after the data.
            FileInputStream inputStream = new FileInputStream(file);
            try {
                byte[] buffer = new byte[BUFFER_SIZE];
                int bytesRead = -1;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outstream.write(buffer, 0, bytesRead);
                }
                outstream.flush();

            } catch (IOException e) {
                throw e;
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {

                }
            }

            // This CRLF ends the part before the next boundary line.
            writer.append(LINE_FEED);
            writer.flush();
        } catch (IOException e) {
            // Failures opening or reading the file are rethrown unchecked, because this public
            // method declares no exceptions.
            throw FileUploadRequest.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    protected final boolean needWriteOutput() {
        return true;
    }

    @Override
    protected final String getContentType() {
        return "multipart/form-data; boundary=" + mBoundary;
    }

    @Override
    protected void addRequestBody(Request.Builder builder) {
        // The file part's filename is always "1"; its media type is image/jpeg when mType equals
        // "image" and audio/3gp otherwise.
        RequestBody requestBody = new MultipartBuilder().type(MultipartBuilder.FORM)
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"type\""),
                        RequestBody.create(null, mType))
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=\"" + "1"
                        + "\""),
                        RequestBody.create(mType.equals("image") ? MEDIA_TYPE_JPG : MEDIA_TYPE_3GP,
                                new File(mFile)))
                .build();

        builder.post(requestBody);
    }

    @Override
    protected final void setRequestProperty(HttpURLConnection connection) throws ProtocolException {
        super.setRequestProperty(connection);

        connection.setRequestProperty("Connection", "Keep-Alive");
    }

    @Override
    protected final void writeOutputStream(OutputStream os) throws IOException {
        PrintWriter writer = null;
        try {
            // The writer is autoflushing UTF-8; parts go out as the type field, then the file,
            // then the closing --boundary-- line.
            writer = new PrintWriter(new OutputStreamWriter(os, "UTF-8"), true);

            addFormField(writer, "type", mType);
            addFilePart(writer, os, mFile);

            writer.flush();
            writer.append("--").append(mBoundary).append("--").append(LINE_FEED);

            writer.flush();
        } catch (IOException e) {
            throw e;
        } finally {
            if (writer != null) {
                // Closing the writer also closes os.
                writer.close();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original exception be thrown as-is.
        throw (T) thrown;
    }
}
