/*
 * Mutable state of one queued download, including the request handle and operation id used to
 * cancel it.
 */
package me.garsavio.model.service;

import java.lang.ref.WeakReference;

import me.garsavio.model.network.BaseOperation;

final class DownloadTask {
    public String appName;
    public int operationId;
    public String packageName;
    public WeakReference<BaseOperation> request;
    public int status;
    public String url;

    DownloadTask() {
    }
}
