/*
 * Adjusts the clinic problems screen when MeizuCompat.hasSmartBar() is true. The theme and split
 * action bar are set before the parent builds its views, and the parent's bottom layout is
 * collapsed afterwards. The options menu is replaced by a single ask-doctors button, and selecting
 * the ask item calls gotoAskProblems.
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

import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.MenuRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.StyleRes;

public class ClinicProblemsActivity extends me.garsavio.GarsavioDoctor.Activities.Clinic.ClinicProblemsActivity {
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Theme and window UI options must be applied before super.onCreate, because the parent
		// inflates the layout there and a theme set later would not reach those views.
		if (MeizuCompat.hasSmartBar()) {
			setTheme(StyleRes.MeizuTheme);
			getWindow().setUiOptions(ActivityInfo.UIOPTION_SPLIT_ACTION_BAR_WHEN_NARROW);
		}

		super.onCreate(savedInstanceState);

		if (MeizuCompat.hasSmartBar()) {
			View v = findViewById(IdRes.clinic_problems_layout_bottom);
			if (v != null) {
				ViewGroup.LayoutParams lp = v.getLayoutParams();
				// INVISIBLE alone would keep the view's space, so the height is zeroed first to
				// take it out of the layout.
				lp.height = 0;
				v.setLayoutParams(lp);
				v.setVisibility(View.INVISIBLE);
			}
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (MeizuCompat.hasSmartBar()) {
            // The parent's menu code still runs, but its items are cleared so only the inflated
            // ask item remains.
            super.onCreateOptionsMenu(menu);
            menu.clear();
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(MenuRes.meizu_ask_menu, menu);

            // Requires meizu_ask_menu to give action_ask an action view that is a Button; the cast
            // and the calls below depend on it.
            Button button = (Button)menu.findItem(IdRes.action_ask).getActionView();
            button.setBackgroundResource(DrawableRes.button_bkg_green_40);
            button.setTextColor(Color.WHITE);
            button.setText(StringRes.ask_doctors);
            button.setOnClickListener(new ClinicProblemsAskListener(this));
			
			return true;
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == IdRes.action_ask) {
			gotoAskProblems(null);
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
