/*
 * Serializable image reference. It stores its URI in one of two fields, chosen by the isLocalPath
 * flag. It also holds a state that defaults to OK.
 */
package me.garsavio.yuerapp.askdoctor.doctor;

import java.io.Serializable;

public final class ImageObject2 implements Serializable {
    public String mLocalPath;
    public String mUrl;
    public boolean mIsLocalPath = true;
    public ImageState mState = ImageState.OK;

    /**
     * With isLocalPath true the uri goes to mLocalPath and mUrl stays null; with false, the
     * reverse.
     */
    public ImageObject2(String uri, boolean isLocalPath) {
        mIsLocalPath = isLocalPath;
        if (mIsLocalPath) {
            mLocalPath = uri;
        } else {
            mUrl = uri;
        }
    }

    /**
     * Same split as the two-argument constructor, but the given state replaces the OK default.
     */
    public ImageObject2(String uri, boolean isLocalPath, ImageState state) {
        mIsLocalPath = isLocalPath;
        mState = state;
        if (mIsLocalPath) {
            mLocalPath = uri;
        } else {
            mUrl = uri;
        }
    }

    @Override
    public final String toString() {
        return "ImageObject{mLocalPath=\'" + this.mLocalPath + '\'' + ", mUrl=\'" + this.mUrl + '\'' + ", mIsLocalPath=" + this.mIsLocalPath + ", mState=" + this.mState + '}';
    }
}
