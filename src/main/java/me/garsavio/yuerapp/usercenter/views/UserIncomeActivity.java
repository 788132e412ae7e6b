/*
 * Screen that shows the activity_income layout and, after the base class's onContinueCreate, sets
 * a fixed income-details title.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;

@ContentView(id=R.layout.activity_income)
public class UserIncomeActivity extends CYSupportActivity {
	@Override
	protected void onContinueCreate(final Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		this.setTitle("服务收入明细");
	}
}
