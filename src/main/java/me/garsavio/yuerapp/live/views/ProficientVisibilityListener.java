/*
 * Reads a UserProfile response and makes the given TextView visible only when the profile has a
 * proficient-user part marked authenticated. The view is never hidden here, so otherwise its
 * earlier visibility stays.
 */
package me.garsavio.yuerapp.live.views;

import android.view.View;
import android.widget.TextView;

import me.garsavio.yuerapp.services.model.UserProfile;

final class ProficientVisibilityListener implements com.android.volley.Response.Listener
{
	final LiveListActivity activity;
	final TextView view;
	
	ProficientVisibilityListener(LiveListActivity activity, TextView view)
	{
		this.activity = activity;
		this.view = view;
	}
	
	private void updateProficientVisibility(UserProfile profile)
	{
		if (profile.proficientUserProfile != null)
		{
			if (profile.proficientUserProfile.isAuthenticated)
			{
				view.setVisibility(View.VISIBLE);
			}
		}
	}
	
	@Override
	public final void onResponse(Object response)
	{		
		UserProfile profile = (UserProfile)response;
		// The null check comes first so that a profile without a proficient part does not throw on
		// the isAuthenticated read.
		if (profile.proficientUserProfile != null)
		{
			if (profile.proficientUserProfile.isAuthenticated)
			{
				view.setVisibility(View.VISIBLE);
			}
		}
	}
}
