/*
 * Holds one address row's name, address, check and edit views so that getView can refill a
 * recycled row without repeated lookups.
 */
package me.garsavio.yuerapp.mall.views;

import android.widget.ImageView;
import android.widget.TextView;

public final class AddressViewHolder {
	final AddressAdapter adapter;

	public TextView addrView;

	public ImageView checkView;

	public ImageView editView;

	public TextView nameView;

	public AddressViewHolder(AddressAdapter adapter) {
		this.adapter = adapter;
	}
}
