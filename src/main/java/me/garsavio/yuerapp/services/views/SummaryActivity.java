/*
 * Shows a service provider's introduction. The profile passed as an extra is handed to the
 * embedded ServiceProviderSummaryFragment, and the title uses the organization or the user string
 * resource depending on isOrganization().
 */
package me.garsavio.yuerapp.services.views;

import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.services.model.ProficientUserProfile;

@ContentView(id = R.layout.activity_service_summary)
public class SummaryActivity extends CYSupportActivity {

    @SuppressWarnings("unused")
    private static final String TAG = "SummaryActivity";

    @IntentArgs(key = "service_provider")
    public ProficientUserProfile mData;

    @ViewBinding(id = R.id.short_introduction_fragment)
    ServiceProviderSummaryFragment mFragment;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // With no profile, the activity shows a toast and closes at once instead of showing an
        // empty page.
        if (mData == null) {
            showToast("抱歉,暂无简介");
            finish();
        } else {
            setTitle(mData.isOrganization() ? getString(R.string.service_summary_organization)
                    : getString(R.string.service_summary_user));
            mFragment.setData(mData);
        }

    }

}
