/*
 * Opens the address screen when the address-manager fragment's button is clicked, using the
 * fragment's activity as both the intent context and the launcher.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.mall.views.AddressActivity;

final class AddressButtonClickListener implements View.OnClickListener {
	final AddressManagerFragment fragment;

	AddressButtonClickListener(AddressManagerFragment fragmentParam) {
		fragment = fragmentParam;
	}

	@Override
	public final void onClick(View view) {
		new IntentEx(fragment.getActivity(),
				AddressActivity.class).startActivity(fragment.getActivity());
	}
}
