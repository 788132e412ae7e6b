/*
 * Shows a paged list of users and opens a user's center page on tap. Paging and status handling
 * come from BaseListFragment, which asks getRequest for each page. Auto loading is switched off in
 * onCreate, so nothing loads until fetchData stores the list mode and calls loadingData.
 * getRequest then builds each page's request with that stored mode.
 */
package me.garsavio.yuerapp.circle.views;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.circle.api.UserListRequest;
import me.garsavio.yuerapp.circle.model.CircleUser;
import me.garsavio.yuerapp.services.views.ServiceProviderUserCenterActivity;

public class CircleDarenFragment extends BaseListFragment<CircleUser, List<CircleUser>> {

    /**
     * Read by getRequest for every page, so it must be set through fetchData before the first
     * load.
     */
    private boolean mIsDaren;

    public void fetchData(boolean isDaren) {
        mIsDaren = isDaren;
        loadingData(true);
    }

    @Override
    protected ApiRequest<List<CircleUser>> getRequest(int page) {
        return new UserListRequest(mIsDaren, page);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, a load could run before fetchData has set mIsDaren and would use the
        // default false.
        setAutoLoadData(false);
        getAdapter().addViewHolder(CircleDarenItemViewHolder.class);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setFooterDividersEnabled(false);
        getListView().setHeaderDividersEnabled(false);
        // The divider height is 1 pixel, not dp.
        getListView().setDividerHeight(1);

        // Message shown by the status manager when the loaded list is empty.
        getStatusManager().setEmptyMsg(getString(R.string.empty_usercenter_follow));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the item through the AdapterView rather than by position in the adapter.
        CircleUser user = (CircleUser) parent.getItemAtPosition(position);
        FragmentActivity activity = getActivity();
        IntentEx i = new IntentEx(activity, ServiceProviderUserCenterActivity.class);
        // The target screen gets the user's id and nickname under these two keys.
        i.putKeyValueExtras("service_provider_id", user.id);
        i.putKeyValueExtras("service_provider_name",user.nickname);
        i.startActivity(getActivity());
    }
}
