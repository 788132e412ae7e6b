/*
 * Replaces the main tabbed screen's own tab bar with options-menu items. onCreate sets up the
 * window and hides the action bar before the parent builds the tab host, and each menu item
 * switches to a fixed tab index. Every tab change invalidates the menu, so onPrepareOptionsMenu
 * swaps the icons to show which tab is current. Both icon arrays are indexed by that same
 * position.
 */
package me.garsavio.GarsavioDoctor.Meizu;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import me.garsavio.GarsavioDoctor.DimenRes;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.MenuRes;
import me.garsavio.GarsavioDoctor.StyleRes;
import me.garsavio.GarsavioDoctor.annotation.GarsavioAnnotation;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@GarsavioAnnotation
@URLRegister(url = "garsavio://main/meizu/")
public class MainActivity2 extends me.garsavio.GarsavioDoctor.Activities.MainActivity2 {
	
	/**
	 * Icons for the current tab, indexed by tab position 0 to 4; MENU_UNSELECTED must keep the
	 * same order and length.
	 */
	private int MENU_SELECTED[] = {
		DrawableRes.meizu_tab_home_selected,
		DrawableRes.meizu_tab_knowledge_selected,
		DrawableRes.meizu_tab_askdoc_selected,
		DrawableRes.meizu_tab_media_selected,
		DrawableRes.meizu_tab_user_selected,
	};
	
	private int MENU_UNSELECTED[] = {
		DrawableRes.meizu_tab_home_unselected,
		DrawableRes.meizu_tab_knowledge_unselected,
		DrawableRes.meizu_tab_askdoc_unselected,
		DrawableRes.meizu_tab_media_unselected,
		DrawableRes.meizu_tab_user_unselected,
	};
	
	// 通过反射调用setActionBarViewCollapsable，找不到该方法时只打印异常
	public static void setActionBarViewCollapsable(ActionBar actionBar, boolean collapsable) {
		Class<?> cls = null;
		// The method is looked up on ActionBar at run time, so on a system without it the call
		// does nothing; each reflection failure is printed and none reaches the caller.
		try {
			cls = Class.forName("android.app.ActionBar");
			if (cls != null) {
				Method setActionBarViewCollapsable = cls.getMethod("setActionBarViewCollapsable", boolean.class);
				try {
					setActionBarViewCollapsable.invoke(actionBar, collapsable);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			}
			
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}    	
    }
	
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		
		// 隐藏tab bar
		View v = findViewById(IdRes.tab_host_tab_bar);
		// Runs after the parent's onContinueCreate, so the tab bar ends up hidden whatever that
		// step set; there is no null check, so the layout must contain tab_host_tab_bar.
		v.setVisibility(View.INVISIBLE);
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
    public void onCreate(Bundle savedInstanceState) {
		// The theme, UI options and overlay feature are set before super.onCreate; requestFeature
		// in particular must come before content is added, or the framework throws.
		setTheme(StyleRes.MeizuTheme);
		getWindow().setUiOptions(ActivityInfo.UIOPTION_SPLIT_ACTION_BAR_WHEN_NARROW);
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		getActionBar().setDisplayOptions(0);	// 隐藏Actionbar
		
		MeizuCompat.setActionBarViewCollapsable(getActionBar(), true);
		
    	super.onCreate(savedInstanceState);
    	
    	View v = findViewById(IdRes.tab_host_tab_bar);
    	if (v != null) {
    		ViewGroup.LayoutParams lp = v.getLayoutParams();
    		// The tab bar keeps a fixed margin48 height but is INVISIBLE, so it still reserves
    		// that space in the layout while drawing nothing.
    		lp.height = getResources().getDimensionPixelSize(DimenRes.margin48);
    		v.setLayoutParams(lp);
    		v.setVisibility(View.INVISIBLE);
    	}
    }
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(MenuRes.meizu_menu, menu);
      	
		return true;
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
		boolean dealed = false;
		
		int id = item.getItemId();
		// Menu items map to tab indexes as home 0, knowledge 1, askdoc 2, media 3 and user 4; any
		// other id goes to the parent.
		if(id == IdRes.action_home) {
			setCurrentTab(0);
			dealed = true;
		} else if (id == IdRes.action_knowledge) {
			setCurrentTab(1);
			dealed = true;
		} else if (id == IdRes.action_media) {
			setCurrentTab(3);
			dealed = true;
		} else if (id == IdRes.action_user) {
			setCurrentTab(4);
			dealed = true;
		} else if (id == IdRes.action_askdoc) {
			setCurrentTab(2);
			dealed = true;
		}
		
		if (!dealed)
			return super.onOptionsItemSelected(item);
		
		return true;
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		int selectedId = mTabHost.getCurrentTab();
		
		// Menu item i is paired with tab i. For example, with tab 3 current, item 3 gets
		// MENU_SELECTED[3] and the others get their unselected icons. The menu may hold at most
		// five items, the arrays' length.
		for (int i = 0; i < menu.size(); ++i) {
			if (selectedId == i)
				menu.getItem(i).setIcon(MENU_SELECTED[i]);
			else
				menu.getItem(i).setIcon(MENU_UNSELECTED[i]);
		}
		
		return super.onPrepareOptionsMenu(menu);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void setCurrentTab(int tabIndex) {
		super.setCurrentTab(tabIndex);
		// Forces the menu to be prepared again so the icons follow the new tab, whether the change
		// came from a menu item or from the parent.
		invalidateOptionsMenu();
	}	
}
