/*
 * List item click handler for ProblemDetailActivity361: it opens the tapped entry through
 * viewProblemPost when that entry is a Post, and ignores items that are null or of another type.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.model.consult.Post;

final class ViewPostItemClickListener
	implements AdapterView.OnItemClickListener
{
	final ProblemDetailActivity361 activity;

	ViewPostItemClickListener(ProblemDetailActivity361 problemDetailActivity361)
	{
		this.activity = problemDetailActivity361;
	}

	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
	{
		Object item = adapterView.getItemAtPosition(position);
		if (item != null && (item instanceof Post))
			activity.viewProblemPost((Post)item);
	}
}
