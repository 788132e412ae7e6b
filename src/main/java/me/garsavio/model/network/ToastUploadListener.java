/*
 * An UploadCallback that shows the upload_failed Toast on failure. On success it passes the first
 * task of the collection to onUploadSucceed.
 */
package me.garsavio.model.network;

import android.content.Context;
import android.widget.Toast;

import java.util.Collection;

import me.garsavio.GarsavioYuer.R;

public final class ToastUploadListener implements UploadCallback
{
    private Context context;

    public ToastUploadListener(Context context)
    {
        this.context = context;
    }
    
    @Override
    public final void onUploadReturn(Collection<UploadTask> mediaList, Exception e)
    {
        if(e != null)
        {
            e.printStackTrace();
            Toast.makeText(this.context, R.string.upload_failed, Toast.LENGTH_SHORT).show();
            return;
        }

        // A null or empty collection with no exception is also treated as a failure.
        if(mediaList != null && mediaList.iterator().hasNext())
        {
            // Only the first task is passed on, and any others are ignored.
            UploadTask media = mediaList.iterator().next();
            onUploadSucceed(media);
            return;
        }

        Toast.makeText(this.context, R.string.upload_failed, Toast.LENGTH_SHORT).show();
        return;
    }
    
    /**
     * Its body is empty and it is final, so success has no visible effect.
     */
    public final void onUploadSucceed(UploadTask imageUrl)
    {

    }
}
