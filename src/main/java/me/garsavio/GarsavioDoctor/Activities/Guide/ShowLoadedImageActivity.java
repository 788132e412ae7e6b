package me.garsavio.GarsavioDoctor.Activities.Guide;

import android.app.Activity;
import android.os.Bundle;

import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.model.local.PushSettings;

public class ShowLoadedImageActivity extends Activity {
    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or Android
        // throws.
        requestWindowFeature(1);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, which hides the status bar.
        getWindow().setFlags(1024, 1024);
        setContentView(LayoutRes.show_loaded_image_view);
        me.garsavio.base.image.WebImageView webImageView = (me.garsavio.base.image.WebImageView) findViewById(IdRes.image_view);
        String loadingImageUrl = PushSettings.getDeviceSetting(this).getLoadingImageUrl();
        webImageView.setNeedEncrypt(false);
        webImageView.setImageURL(loadingImageUrl, getApplicationContext());
        // Started after the image load is requested, and runs off the main thread.
        new Thread(new ShowImageRunnable(this)).start();
    }
}
