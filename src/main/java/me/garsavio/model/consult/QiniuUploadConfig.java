/*
 * Upload host settings bound from JSON: a put threshold, a main host, a backup host and an IP, all
 * held as strings. The getters and setters only read and write these fields.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class QiniuUploadConfig extends JsonModel {

    /**
     * These qn_-prefixed names differ from the PrefBinding keys below (put_threshold, up_host and
     * others), so the class is not bound from them.
     */
    public static final String PUT_THRESHOLD = "qn_put_threshold";
    public static final String UP_BACKUP_HOST = "qn_up_backup_host";
    public static final String UP_HOST = "qn_up_host";
    public static final String UP_IP = "qn_up_ip";
    /**
     * The threshold is held as text, so a caller that needs a number has to parse it and deal with
     * a null or non-numeric value.
     */
    @PrefBinding(key = "put_threshold")
    private String mPutThreshold;
    @PrefBinding(key = "up_backup_host")
    private String mUpBackupHost;
    @PrefBinding(key = "up_host")
    private String mUpHost;
    @PrefBinding(key = "up_ip")
    private String mUpIp;

    public final String getmPutThreshold() {
        return mPutThreshold;
    }

    public final String getmUpBackupHost() {
        return mUpBackupHost;
    }

    public final String getmUpHost() {
        return mUpHost;
    }

    public final String getmUpIp() {
        return mUpIp;
    }

    public final void setmPutThreshold(String mPutThreshold) {
        this.mPutThreshold = mPutThreshold;
    }

    public final void setmUpBackupHost(String mUpBackupHost) {
        this.mUpBackupHost = mUpBackupHost;
    }

    public final void setmUpHost(String mUpHost) {
        this.mUpHost = mUpHost;
    }

    public final void setmUpIp(String mUpIp) {
        this.mUpIp = mUpIp;
    }
}
