package me.garsavio.weibohelper;

import android.content.Context;
import android.net.Uri;

import com.sina.weibo.sdk.e.c_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Weibo's url shortener (the short_url/shorten web API): the JSON answer, with "urls" entries of
 * url_long and url_short, or the error goes to the listener, on a background thread.
 */
final class ShortUrlApi {
    private static final String SHORTEN_URL = "https://api.weibo.com/2/short_url/shorten.json";

    private final String mAppKey;
    private final com.sina.weibo.sdk.a.b_2 mAccessToken;

    ShortUrlApi(Context context, String appKey, com.sina.weibo.sdk.a.b_2 accessToken) {
        this.mAppKey = appKey;
        this.mAccessToken = accessToken;
    }

    void shorten(final String[] longUrls, final com.sina.weibo.sdk.net.j listener) {
        Uri.Builder builder = Uri.parse(SHORTEN_URL).buildUpon().appendQueryParameter("source", mAppKey);
        if (mAccessToken != null) {
            builder.appendQueryParameter("access_token", mAccessToken.c());
        }
        for (String url : longUrls) {
            builder.appendQueryParameter("url_long", url);
        }
        final String requestUrl = builder.build().toString();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.a(get(requestUrl));
                } catch (IOException e) {
                    listener.a(new c_2(e.getMessage()));
                }
            }
        }, "ShortUrlApi").start();
    }

    private static String get(String requestUrl) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(requestUrl).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
