/*
 * Binds ViewPhotoPagerActivity: it gives the layout, finds the pager by id name and copies the
 * intent extras into fields. When "f0" or "arg_deletable" is missing, the field keeps its current
 * value.
 */
package me.garsavio.yuerapp.askdoctor;

import android.os.Bundle;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class ViewPhotoPagerActivity$$Processor<T extends ViewPhotoPagerActivity> extends ActivityProcessor<T> {

    @Override
    protected int layoutResource(T target, android.content.Context context) {
        return me.garsavio.GarsavioYuer.R.layout.activity_view_photo_pager;
    }

    @Override
    protected void bindViewsInternal(T arget) {
        arget.mVPContent = getView(arget,"view_photo_vp_content",arget.mVPContent);
    }

    @Override
	protected void parseExtrasInternal(T target, Bundle arguments) {
		if (arguments != null) {
            if (arguments.containsKey("g8")) {
			    // "g8" is copied only when present. Otherwise mImageUrls keeps its current value.
			    // start() sends the images as an ArrayList<Uri>; the pager takes their strings.
			    java.util.ArrayList<android.net.Uri> uris = arguments.getParcelableArrayList("g8");
			    // The array is the same size as the URI list and in the same order, so page
			    // indexes line up with the images.
			    target.mImageUrls = new String[uris.size()];
			    for (int i = 0; i < uris.size(); i++) {
			        target.mImageUrls[i] = uris.get(i).toString();
			    }
            }
			target.mCurrentPageIndex = arguments.getInt("f0",target.mCurrentPageIndex);
			target.mCanDelete = arguments.getBoolean("arg_deletable",target.mCanDelete);
    	}	
	}
}
