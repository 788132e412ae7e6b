package me.garsavio.h.upload;

/**
 * Plain holder; type defaults to 0, which matches neither TYPE_AUDIO nor TYPE_IMAGE.
 */
final class UploadRequestArgs {

    public UploadCallback listener;
    public String[] paths;
    public int type = 0;

    private UploadRequestArgs() {
    }
}
