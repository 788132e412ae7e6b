/*
 * Returns the bottom-bar layout for MyProblemDocBottomFragment to the V4FragmentProcessor base,
 * matching its ContentView id.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class MyProblemDocBottomFragment$$Processor<T extends MyProblemDocBottomFragment> extends V4FragmentProcessor<T> {
	@Override
	protected int layoutResource(T t, Context context) {
		return R.layout.fragment_myproblem_doc_bottom;
	}
}
