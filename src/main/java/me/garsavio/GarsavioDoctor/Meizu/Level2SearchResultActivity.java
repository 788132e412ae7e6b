/*
 * When MeizuCompat.hasSmartBar() is true, applies the special theme and split action bar before
 * the parent's onCreate. It then hides the search result screen's survey text view.
 */
package me.garsavio.GarsavioDoctor.Meizu;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import me.garsavio.GarsavioDoctor.DimenRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StyleRes;

public class Level2SearchResultActivity extends me.garsavio.GarsavioDoctor.Activities.Knowledge.Level2SearchResultActivity {
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		if (MeizuCompat.hasSmartBar()) {
			setTheme(StyleRes.MeizuTheme);
			getWindow().setUiOptions(ActivityInfo.UIOPTION_SPLIT_ACTION_BAR_WHEN_NARROW);        		
		}
		
        super.onCreate(savedInstanceState);
        
		if (MeizuCompat.hasSmartBar()) {
			View v = findViewById(IdRes.searchresult_textview_survey);
			if (v != null) {
				// The cast requires the survey view's parent to be a LinearLayout. With GONE set
				// below, the added bottom margin takes no space while the view stays hidden.
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)v.getLayoutParams();
				lp.bottomMargin = getResources().getDimensionPixelSize(DimenRes.margin48);
				v.setLayoutParams(lp);
				v.setVisibility(View.GONE);
			}
		}	
    }
}
