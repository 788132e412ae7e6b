/*
 * When MeizuCompat.hasSmartBar() is true, removes the self-check result screen's bottom layout
 * after the parent has built it. The ask menu item is routed to onSubmitProblem. No theme or
 * window options are set, so the parent's stay in force.
 */
package me.garsavio.GarsavioDoctor.Meizu;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import me.garsavio.GarsavioDoctor.DimenRes;
import me.garsavio.GarsavioDoctor.IdRes;

public class SelfCheckResultActivity extends me.garsavio.GarsavioDoctor.Activities.Knowledge.SelfCheckResultActivity {
    
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MeizuCompat.hasSmartBar()) {
        	View v = findViewById(IdRes.selfcheckresult_layout_buttom);
        	if (v != null) {
        		ViewGroup.LayoutParams lp = v.getLayoutParams();
        		// The view is given a margin48 height, but GONE still frees all of its space.
        		lp.height = getResources().getDimensionPixelSize(DimenRes.margin48);
        		v.setLayoutParams(lp);
        		v.setVisibility(View.GONE);
        	}
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// Starts as handled, so only ids other than action_ask fall through to the parent.
    	boolean processed = true;
    	if (item.getItemId() == IdRes.action_ask) {
    		onSubmitProblem(null);
        } else {
        	processed = super.onOptionsItemSelected(item);
        }
    	
    	return processed;
    }
}
