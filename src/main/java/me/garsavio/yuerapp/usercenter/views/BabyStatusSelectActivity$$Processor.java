/*
 * Provides the activity_baby_born layout for BabyStatusSelectActivity and wires its views. Four
 * clickable ids each get a listener object built from this processor and the target; these ids are
 * the same ones the activity's @ClickResponder methods name. The boy and girl views and the
 * birthday text are then stored in the annotated fields.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class BabyStatusSelectActivity$$Processor<T extends BabyStatusSelectActivity> extends ActivityProcessor<T> {
	@Override
	protected int layoutResource(T target, Context context) {
		return R.layout.activity_baby_born;
	}

	@Override
	protected void bindViewsInternal(final T target) {
		View view;
		view = getView(target, R.id.baby_status_done, null);
		// Each lookup is null-checked, so a view missing from the layout only skips its listener
		// instead of throwing.
		if (view != null){
			view.setOnClickListener(new BabyStatusDoneClickListener(this, target));
		}
		view = getView(target, R.id.baby_prince_tv, null);
		if (view != null){
			view.setOnClickListener(new BabyPrinceClickListener(this, target));
		}
		view = getView(target, R.id.baby_princess_tv, null);
		if (view != null){
			view.setOnClickListener(new BabyPrincessClickListener(this, target));
		}
		view = getView(target, R.id.baby_setting_ll_date_pick, null);
		if (view != null){
			view.setOnClickListener(new BabyStatusBirthdayClickListener(this, target));
		}
		// The two gender views are looked up a second time here, once for their listeners above
		// and once to fill mBoyView and mGirlView.
		target.mBoyView = getView(target, R.id.baby_prince_tv, target.mBoyView);
		target.mGirlView = getView(target, R.id.baby_princess_tv, target.mGirlView);
		target.mBirthView = getView(target, R.id.my_baby_birthday_tv, target.mBirthView);
	}
}
