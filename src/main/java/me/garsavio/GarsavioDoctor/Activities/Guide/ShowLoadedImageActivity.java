/*
 * Shows the loading image, read from the device's PushSettings, in full screen with no title bar,
 * then starts a ShowImageRunnable on a new thread bound to this activity.
 */
package me.garsavio.GarsavioDoctor.Activities.Guide;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.model.local.PushSettings;

public class ShowLoadedImageActivity extends Activity {
    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // It must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full screen hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutRes.show_loaded_image_view);
        // The image view is looked up after setContentView, so the layout must contain image_view.
        me.garsavio.base.image.WebImageView webImageView = (me.garsavio.base.image.WebImageView) findViewById(IdRes.image_view);
        String loadingImageUrl = PushSettings.getDeviceSetting(this).getLoadingImageUrl();
        // Encryption is turned off for this URL, as on the doctor detail avatar.
        webImageView.setNeedEncrypt(false);
        webImageView.setImageURL(loadingImageUrl, getApplicationContext());
        // The runnable runs off the UI thread and is given this activity.
        new Thread(new ShowImageRunnable(this)).start();
    }
}
