/*
 * Renders one related expert as a list row: setData loads the avatar from its URL, sets the name,
 * tags the row view with the expert object and attaches a ProficientClickListener bound to this
 * holder. The adapter can hand over a listener through setChildViewOnClickListener. It is stored
 * in mListener, which setData itself never calls.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.services.model.RelatedExpert;

public class RelatedProficientViewHolder extends G7ViewHolder<RelatedExpert> {

	@ViewBinding(id = R.id.proficient_image)
	RoundedImageView headImage;

	@ViewBinding(id = R.id.proficient_name)
	TextView name;

	@ViewBinding(id = R.id.proficient_item)
	View item;

	/**
	 * Package-private and set only by setChildViewOnClickListener, so it is null until the adapter
	 * supplies a listener.
	 */
	View.OnClickListener mListener;

	public RelatedProficientViewHolder() {
		super();
	}

	@Override
	protected void setData(Context context, RelatedExpert proficient) {
		headImage.setImageURL(proficient.headImage, context);
		name.setText(proficient.name);
		// The tag carries the bound expert, so a click handler can tell which row's data was
		// tapped.
		item.setTag(proficient);
		// A new listener is made on each bind, replacing any listener attached when the row was
		// previously bound.
		item.setOnClickListener(new ProficientClickListener(this));
	}

	@Override
	public int getViewLayout(RelatedExpert proficient) {
		return R.layout.service_related_proficient_list_item;

	}

	@Override
	public void setChildViewOnClickListener(View.OnClickListener listener) {
		mListener = listener;
	}
}
