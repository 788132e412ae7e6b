/*
 * When MeizuCompat.hasSmartBar() is true, the search result screen gets the special theme and
 * split action bar, and its bottom layout is removed with GONE. Unless mSearchOnly is set, its
 * menu is also replaced with a single ask-doctors button. Selecting the ask item calls
 * onSubmitProblem in every case.
 */
package me.garsavio.GarsavioDoctor.Meizu;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import me.garsavio.GarsavioDoctor.Activities.Knowledge.SearchResultActivity40;
import me.garsavio.GarsavioDoctor.DimenRes;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.MenuRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.StyleRes;

public class SearchResultActivity extends SearchResultActivity40 {

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		if (MeizuCompat.hasSmartBar()) {
			setTheme(StyleRes.MeizuTheme);
			getWindow().setUiOptions(ActivityInfo.UIOPTION_SPLIT_ACTION_BAR_WHEN_NARROW);        		
		}
        super.onCreate(savedInstanceState);
        
		if (MeizuCompat.hasSmartBar()) {
			View v = findViewById(IdRes.searchresult_layout_bottom);
			if (v != null) {
				ViewGroup.LayoutParams lp = v.getLayoutParams();
				// GONE removes the view from layout whatever height it is given; the margin48
				// height only matters if the view is shown again.
				lp.height = getResources().getDimensionPixelSize(DimenRes.margin48);
				v.setLayoutParams(lp);
				v.setVisibility(View.GONE);
			}
		}
    }	

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// In search-only mode the parent's menu is left as it is.
		if (MeizuCompat.hasSmartBar() && !mSearchOnly) {
            super.onCreateOptionsMenu(menu);
            menu.clear();
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(MenuRes.meizu_ask_menu, menu);

            // Needs the action view of action_ask in meizu_ask_menu to be a Button.
            Button button = (Button)menu.findItem(IdRes.action_ask).getActionView();
            button.setBackgroundResource(DrawableRes.button_bkg_green_40);
            button.setTextColor(Color.WHITE);
            button.setText(StringRes.ask_doctors);
            button.setOnClickListener(new SearchResultAskListener(this));
			
			return true;
		}
		
		return super.onCreateOptionsMenu(menu);
	}
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// The ask item is handled here whether or not the smart-bar menu was inflated; other ids
    	// get the parent's result.
    	boolean processed = true;
    	if (item.getItemId() == IdRes.action_ask) {
    		onSubmitProblem(null);
        } else {
        	processed = super.onOptionsItemSelected(item);
        }
    	
    	return processed;
    }
    	
}
