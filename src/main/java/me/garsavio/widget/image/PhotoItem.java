/*
 * A serializable photo entry holding its local Uri string and whether it is checked; it starts
 * unchecked.
 */
package me.garsavio.widget.image;

import java.io.Serializable;

public final class PhotoItem implements Serializable {
    public boolean mIsChecked = false;
    public String mLocalPathUri;

    public PhotoItem(String uri) {
        mLocalPathUri = uri;
    }
}
