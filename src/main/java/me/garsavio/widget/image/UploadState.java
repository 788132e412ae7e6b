/*
 * Declares five constants: INIT, ERROR, UPLOADING, DOWNLOADING and OK.
 */
package me.garsavio.widget.image;

public enum UploadState {
    INIT,

    ERROR,

    UPLOADING,

    DOWNLOADING,

    OK;
}
