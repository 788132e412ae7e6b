package me.garsavio.yuerapp.global.config;

import java.util.List;

/**
 * Empty subclass that carries List<DownloadConfig> as its type argument for loadFromFile.
 */
final class DownloadConfigTypeToken extends com.a.a.c.a_2<List<DownloadConfig>> {
    DownloadConfigTypeToken() {
    }
}
