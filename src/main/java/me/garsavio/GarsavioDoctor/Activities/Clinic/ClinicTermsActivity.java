/*
 * Shows the clinic declaration page from the bundled asset clinic_law.html in the shared web view
 * layout. The page gets the declaration title and a background color from resources.
 */
package me.garsavio.GarsavioDoctor.Activities.Clinic;

import android.os.Bundle;
import android.webkit.WebView;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.GarsavioDoctor.ColorRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@URLRegister(url = "garsavio://clinic/terms/")
public class ClinicTermsActivity extends CYSupportActivity {
    /**
     * The layout is set by hand here, because this class has no ContentView annotation, unlike the
     * other clinic activities.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutRes.activity_common_web_view);
        setTitle(getString(StringRes.clinic_declaration));
        WebView webView = (WebView) findViewById(IdRes.web_view);
        webView.setBackgroundColor(getResources().getColor(ColorRes.web_bkg_color));
        webView.loadUrl("file:///android_asset/clinic_law.html");
    }
}
