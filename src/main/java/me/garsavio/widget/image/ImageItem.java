/*
 * Image entry in the grid, either local (a device uri) or remote (a url), with upload state and
 * progress, serialized to JSON through JsonModel's key bindings. The uri and state are not bound
 * directly, so toJSONObject first copies them into the bound string and ordinal fields, and
 * fromJSONObject converts those back after the base class fills them.
 */
package me.garsavio.widget.image;

import android.net.Uri;

import org.json.JSONObject;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public class ImageItem extends JsonModel
{
    @PrefBinding(key = "is_local")
    public boolean isLocal;

    @PrefBinding(key = "local_uri")
    private String uriStr;

    @PrefBinding(key = "progress")
    public int progress;

    @PrefBinding(key = "remote_url")
    public String remoteUrl;

    @PrefBinding(key = "state")
    private int stateInt;

    public UploadState state = UploadState.INIT;

    public Uri localUri;

    public boolean isShowDelete;

    public ImageItem(Uri localUri, UploadState state)
    {
        this.localUri = localUri;
        this.isLocal = true;
        this.state = state;
    }

    public ImageItem(Uri localUri, UploadState state, boolean isShowDelete)
    {
        this.localUri = localUri;
        this.isLocal = true;
        this.state = state;
        this.isShowDelete = isShowDelete;
    }

    public ImageItem(String remoteUrl)
    {
        this.remoteUrl = remoteUrl;
        this.isLocal = false;
    }

    public ImageItem(String remoteUrl, boolean isShowDelete)
    {
        this.remoteUrl = remoteUrl;
        this.isLocal = false;
        this.isShowDelete = isShowDelete;
    }

    @Override
    public Object fromJSONObject(JSONObject json)
    {
        Object result = super.fromJSONObject(json);
        // An empty string marks a missing local uri, matching how toJSONObject writes a null uri.
        this.localUri = "".equals(this.uriStr) ? null : Uri.parse(this.uriStr);
        // The state is stored as its enum ordinal, so reordering UploadState changes how saved
        // items load.
        this.state = UploadState.values()[this.stateInt];
        return result;
    }

    @Override
    public JSONObject toJSONObject()
    {
        String uriString;
        if (this.localUri != null) {
            uriString = this.localUri.toString();
        } else {
        	uriString = "";
        }
        this.uriStr = uriString;
        this.stateInt = this.state.ordinal();
        return super.toJSONObject();
    }
}
