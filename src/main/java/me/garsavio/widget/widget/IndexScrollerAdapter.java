/*
 * Builds list rows for a mixed list of GroupTitle and NameEntry objects. viewForObject inflates a
 * fresh row when none is given, binds the holder's views through the processor loaded for that
 * holder class, stores the holder in the row's tag_first tag and then fills it; a recycled row
 * reuses the stored holder.
 */
package me.garsavio.widget.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter.GroupTitle;
import me.garsavio.g7anno.ProcessorLoader;
import me.garsavio.g7anno.processor.GeneralProcessor;

/**
 * The adpater.
 *
 */
public final class IndexScrollerAdapter extends G7BaseAdapter {

	/** Context */
	private final Context mContext;

	//-----------------------------------------------------------------------------
	// 1. Life cycle
	//-----------------------------------------------------------------------------

	public IndexScrollerAdapter(Context context) {
		super(context);
		mContext = context;
	}

	//-----------------------------------------------------------------------------
	// 2. Override BaseAdapter
	//-----------------------------------------------------------------------------

	@Override
	public final View viewForObject(
			final Object o, 
			View view, 
			final ViewGroup parent) {
		if (o instanceof GroupTitle) {
			IndexScrollerAdapter$GroupTitleViewHolder holder;
			// A null view means there is no row to recycle, so a new one is inflated using the
			// parent for layout params but not attached to it.
			if (view == null) {
				holder = new IndexScrollerAdapter$GroupTitleViewHolder();
				LayoutInflater inflater =
						(LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				GroupTitle groupTitle = (GroupTitle) o;
				view = inflater.inflate(holder.getViewLayout(groupTitle), parent, false);
				((GeneralProcessor) ProcessorLoader.adaptProcessor(IndexScrollerAdapter$GroupTitleViewHolder.class))
						.bindViews(holder, view);
				
				//Background
				view.setBackgroundResource(R.drawable.list_header_background);
				
				view.setTag(R.id.tag_first, holder);
			} else {
				// Assumes a recycled row was built for a GroupTitle; a row of the other kind would
				// make this cast fail.
				holder = (IndexScrollerAdapter$GroupTitleViewHolder) view.getTag(R.id.tag_first);
			}
			holder.setData(mContext, (GroupTitle) o);
		}
		
		if (o instanceof NameEntry) {
			IndexScrollerAdapter$KnowledgeItemViewHolder holder;
			if (view == null) {
				holder = new IndexScrollerAdapter$KnowledgeItemViewHolder();
				LayoutInflater inflater =
						(LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				NameEntry nameEntry = (NameEntry) o;
				view = inflater.inflate(holder.getViewLayout(nameEntry), parent, false);
				((GeneralProcessor) ProcessorLoader.adaptProcessor(IndexScrollerAdapter$KnowledgeItemViewHolder.class))
						.bindViews(holder, view);
				view.setTag(R.id.tag_first, holder);
			} else {
				// Same assumption as above: the recycled row must have been built for a NameEntry.
				holder = (IndexScrollerAdapter$KnowledgeItemViewHolder) view.getTag(R.id.tag_first);
			}
			holder.setData(mContext, (NameEntry) o);
		}
		
		// For an object of neither type the incoming view comes back unchanged, which may be null.
		return view;
	}
}
