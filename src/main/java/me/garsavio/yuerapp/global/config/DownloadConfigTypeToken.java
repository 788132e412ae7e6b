/*
 * Captures the List<DownloadConfig> type so Gson can parse the stored array.
 */
package me.garsavio.yuerapp.global.config;

import java.util.List;

final class DownloadConfigTypeToken extends com.google.gson.reflect.TypeToken<List<DownloadConfig>> {
    DownloadConfigTypeToken() {
    }
}
