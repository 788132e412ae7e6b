/*
 * Web-view screen registered at its own URL that, after the base web-view setup, stores the
 * boolean preference "t00" as true every time it is created.
 */
package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import android.os.Bundle;

import me.garsavio.GarsavioDoctor.Activities.Base.CommonWebViewActivity40;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;

@URLRegister(url="garsavio://user_center/telecom_promo")
public class TelecomPromotionActivity extends CommonWebViewActivity40 {
    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        PreferenceUtils.set(this, "t00", true);
    }
}
