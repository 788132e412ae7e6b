/*
 * Draws a four-step progress indicator where each step has a dot image and a text label. The dot's
 * drawable and size mark the step as finished, current or unfinished. setStep draws every dot from
 * a current index and a last-finished index and sets the labels, while setCurrentStep works out
 * the states from the current index alone. Step indexes start at 0 and match positions in the id
 * arrays.
 */
package me.garsavio.GarsavioDoctor.View;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorFragment;
import me.garsavio.GarsavioDoctor.DimenRes;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.G7Annotation.Annotation.ContentView;

@ContentView(idStr="fragment_steps")
public class StepsFragment extends CYDoctorFragment{
	
	/**
	 * Ids of the four step dots and their labels, paired by index.
	 */
	private static final int[] ICON = {IdRes.iv_step_1, IdRes.iv_step_2, IdRes.iv_step_3, IdRes.iv_step_4};
	private static final int[] TEXT_IDs = {IdRes.tv_step_1, IdRes.tv_step_2, IdRes.tv_step_3, IdRes.tv_step_4};
	
	private ImageView[] stepViews;
	private TextView[] textViews;
	
	/**
	 * Steps before step get the finished dot and the current step gets the current dot, both at
	 * margin14 size, while later steps shrink to margin10 as unfinished. For step 2, dots 0 and 1
	 * are finished, dot 2 is current and dot 3 is unfinished.
	 */
	public void setCurrentStep(int step){
		if(step < 0 && step > 3){
			return;
		}
		
		final int[] ICON = {IdRes.iv_step_1, IdRes.iv_step_2, IdRes.iv_step_3, IdRes.iv_step_4};
		
		for(int i = 0; i < ICON.length; i++){
			ImageView imageView = (ImageView) findViewById(ICON[i]);
			if(i < step){//已完成
				imageView.setImageResource(DrawableRes.dot_steps_finished);
				ViewGroup.LayoutParams lp = imageView.getLayoutParams();
				lp.width = getResources().getDimensionPixelSize(DimenRes.margin14);
				lp.height = lp.width;
				imageView.setLayoutParams(lp);
			}else if (i == step) {
				imageView.setImageResource(DrawableRes.dot_steps_current);
				ViewGroup.LayoutParams lp = imageView.getLayoutParams();
				lp.width = getResources().getDimensionPixelSize(DimenRes.margin14);
				lp.height = lp.width;
				imageView.setLayoutParams(lp);
			}else{//未完成
				imageView.setImageResource(DrawableRes.dot_steps_unfinished);
				ViewGroup.LayoutParams lp = imageView.getLayoutParams();
				lp.width = getResources().getDimensionPixelSize(DimenRes.margin10);
				lp.height = lp.width;
				imageView.setLayoutParams(lp);
			}
		}
	}
	
	/**
	 * Looks up the views once and caches them, and a non-null textViews marks that both arrays are
	 * filled.
	 */
	private void findView(){
		if(textViews == null){
			stepViews = new ImageView[ICON.length];
			textViews = new TextView[TEXT_IDs.length];
			for(int i = 0; i < ICON.length; i++){
				stepViews[i] = (ImageView) findViewById(ICON[i]);
				textViews[i] = (TextView) findViewById(TEXT_IDs[i]);
			}
		}
	}
	
	/**
	 * texts needs at least four entries, one per label in order, and null leaves the labels
	 * unchanged.
	 */
	public void setTexts(String[] texts){
		findView();
		if(texts != null){
			for(int i = 0; i < textViews.length; i++){
				textViews[i].setText(texts[i]);
			}
		}
	}
	
	/**
	 * 设置当前步骤
	 * @param step 		当前步骤 从0开始
	 * @param finished	最后已完成的步骤，从0开始
	 * @param texts		每个步骤的显示内容
	 */
	public void setStep(int step, int finished, String[] texts){
		if(step < 0 && step > 3){
			return;
		}
		
		findView();
		// Dots 0 through finished get the finished image and the rest get the unfinished one, all
		// at margin14 size, and the current dot is drawn last so it wins even inside the finished
		// range. A finished value of -1 marks no dots finished. For step 1 with finished 2, dots 0
		// and 2 are finished, dot 1 is current and dot 3 is unfinished.
		for (int i = 0; i <= finished; i++) {
			ViewGroup.LayoutParams lp = stepViews[i].getLayoutParams();
			lp.width = getResources().getDimensionPixelSize(DimenRes.margin14);
			lp.height = lp.width;
			stepViews[i].setLayoutParams(lp);
			stepViews[i].setImageResource(DrawableRes.dot_steps_finished);
		}
		
		for(int i = finished + 1; i < stepViews.length; i++){
			ViewGroup.LayoutParams lp = stepViews[i].getLayoutParams();
			lp.width = getResources().getDimensionPixelSize(DimenRes.margin14);
			lp.height = lp.width;
			stepViews[i].setLayoutParams(lp);
			stepViews[i].setImageResource(DrawableRes.dot_steps_unfinished);
		}
		
		ViewGroup.LayoutParams lp = stepViews[step].getLayoutParams();
		lp.width = getResources().getDimensionPixelSize(DimenRes.margin14);
		lp.height = lp.width;
		stepViews[step].setLayoutParams(lp);
		stepViews[step].setImageResource(DrawableRes.dot_steps_current);
		
		if(texts != null){
			for(int i = 0; i < textViews.length; i++){
				textViews[i].setText(texts[i]);
			}
		}
	}
}
