/*
 * When MeizuCompat.hasSmartBar() is true, moves the news detail screen's actions into the options
 * menu. The comment area and favor bar are collapsed, share, favor and comment become menu items,
 * and the comment item's action view is styled as an input button. Because the menu depends on
 * parent state, it is rebuilt through invalidateOptionsMenu after setupView and after a favor
 * result, which re-runs onCreateOptionsMenu and onPrepareOptionsMenu. In the same case,
 * mainActivityClass returns this package's MainActivity2.
 */
package me.garsavio.GarsavioDoctor.Meizu;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import me.garsavio.GarsavioDoctor.Modules.MediaCenter.NewsContent.NewsDetailActivity;
import me.garsavio.GarsavioDoctor.DimenRes;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.MenuRes;
import me.garsavio.GarsavioDoctor.StyleRes;

public class MediaCenterNewsDetailActivity extends NewsDetailActivity {
	@Override
	protected Class<?> mainActivityClass() {
		if (MeizuCompat.hasSmartBar()) {
			return MainActivity2.class;
		} else {
			return super.mainActivityClass();
		}
	}
	
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		if (MeizuCompat.hasSmartBar()) {
			setTheme(StyleRes.MeizuTheme);
			getWindow().setUiOptions(ActivityInfo.UIOPTION_SPLIT_ACTION_BAR_WHEN_NARROW);
		}
		
		super.onCreate(savedInstanceState);
		
		if (MeizuCompat.hasSmartBar()) { 
			// The comment area is shrunk to zero height rather than just hidden; the favor bar
			// below uses GONE for the same reason, to free its space.
			View v = findViewById(IdRes.non_comment_area);
			if (v != null) {
				ViewGroup.LayoutParams lp = v.getLayoutParams();
				lp.height = 0;
				v.setLayoutParams(lp);
			}
			
			v = findViewById(IdRes.favor_bar_layout);
			if (v != null) {
				v.setVisibility(View.GONE);	// 如果用INVISIBLE而不是GONE，会占据空间
			}
		}
    }	

	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		
		if (MeizuCompat.hasSmartBar()) {
			// With no sNews yet, an empty menu is inflated, and the invalidation after setupView
			// lets a later pass inflate the news menu. True is returned either way, so whatever
			// menu exists is shown.
			if (sNews != null) {
				MenuInflater inflater = getMenuInflater();
				inflater.inflate(MenuRes.meizu_news_menu, menu);
			} else {
				MenuInflater inflater = getMenuInflater();
				inflater.inflate(MenuRes.meizu_empty_menu, menu);
			}
		}
		return true;
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onOperationFavorReturn(String url, boolean favored) {		
		super.onOperationFavorReturn(url, favored);
		
		if (MeizuCompat.hasSmartBar()) 
			invalidateOptionsMenu();	
	}	
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts as handled, so only ids other than share, favor and comment take the parent's
		// answer.
		boolean dealed = true;
		
		if (item.getItemId() == IdRes.action_share) {
			share();
		} else if (item.getItemId() == IdRes.action_favor) {
			favorNews(null);
		} else if (item.getItemId() == IdRes.action_comment) {
			startComment(null);
		} else {
			dealed = super.onOptionsItemSelected(item);
		}
		
		return dealed;
	}	
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
	
		if (MeizuCompat.hasSmartBar()) {
			MenuItem item = menu.findItem(IdRes.action_favor);
			// Only the favored icon is set here. The unfavored look comes from the inflated
			// resource, since each invalidation rebuilds the menu from it.
			if (item != null && isFavored()) {
				item.setIcon(DrawableRes.meizu_news_favored);
			}
        	
        	item = menu.findItem(IdRes.action_comment);
        	// The comment button is restyled on every prepare pass, and each pass gives it a new
        	// click listener in place of the old one.
        	if (item != null) {
        		Button contentView = (Button)item.getActionView();
        		if (contentView != null) {
        			contentView.setBackgroundResource(DrawableRes.meizu_action_input);
        			contentView.setPadding(getResources().getDimensionPixelOffset(DimenRes.margin5), 0, 0, 0);
        			contentView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        			contentView.setText("评论");
        			contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        			contentView.setOnClickListener(new NewsCommentClickListener(this));
        		}
        	}
		}
		
		return super.onPrepareOptionsMenu(menu);
	}	
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void setupView() {
		super.setupView();

		if (MeizuCompat.hasSmartBar()) 
			invalidateOptionsMenu();	
	}
}
