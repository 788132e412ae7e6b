/*
 * Drives a bar of four hospital filters: location, type, service and sort. A tap highlights the
 * entry and opens a FilterPopupWindow, filled from the city config loaded in onCreate and keyed
 * with HospitalFilterType names. A selection broadcast or a location-change broadcast then updates
 * an entry's label. Broadcast filters are registered in onStart and dropped in onStop, so labels
 * change only while the fragment is started.
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.yuerapp.global.config.CityConfig;
import me.garsavio.yuerapp.global.config.CityItem;
import me.garsavio.yuerapp.global.views.FilterPopupWindow;
import me.garsavio.yuerapp.hospital.request.HospitalFilterType;

@ContentView(id = R.layout.fragment_hospital_filter)
public class HospitalFilterFragment extends CYDoctorFragment {

    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Loaded once in onCreate and read on every filter tap, so taps rely on onCreate having run.
     */
    private CityConfig mFilterConfig;

    /**
     * Writes to the TextView tagged "name" inside the given filter entry. An id with no matching
     * view is ignored, but a matching entry must contain that tagged child. getView() must not be
     * null, which the caller checks.
     */
    private void setFilterText(int viewId, String text) {
        View filterView = getView().findViewById(viewId);
        if (filterView != null) {
            ((TextView) filterView.findViewWithTag("name")).setText(text);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFilterConfig = CityConfig.loadFromFile(getAppContext());
    }

    @ClickResponder(id = {
            R.id.filter_layout_location, R.id.filter_layout_type, R.id.filter_layout_service, R.id.filter_layout_sort
    })
    protected void onFilterLayoutClick(View view) {
        int viewId = view.getId();
        // Highlights the tapped entry before showing the popup; the dismiss listener gets the same
        // id.
        selectFilter(viewId, true);
        com.g.a.g.a(getActivity(), "app_HospitalCondition_click");
        // The popup is tagged with the view id. onReceiveBroadcast reads a "tag" int extra and
        // uses it as a filter view id when updating a label.
        FilterPopupWindow popupWindow = new FilterPopupWindow(view.getContext()).setTag(viewId);
        popupWindow.setOnDismissListener(new FilterDismissListener(this, viewId));
        // Location and sort set only a left key; type and service also set a right key (sub_type
        // and tag_lv2).
        if (viewId == R.id.filter_layout_location) {
            popupWindow.setItems(mFilterConfig.cities)
                    .setLeftKey(HospitalFilterType.city.toString());
        } else if (viewId == R.id.filter_layout_type) {
            popupWindow.setItems(mFilterConfig.types)
                    .setLeftKey(HospitalFilterType.type.toString())
                    .setRightKey(HospitalFilterType.sub_type.toString());
        } else if (viewId == R.id.filter_layout_service) {
            popupWindow.setItems(mFilterConfig.services)
                    .setLeftKey(HospitalFilterType.tag_lv1.toString())
                    .setRightKey(HospitalFilterType.tag_lv2.toString());
        } else if (viewId == R.id.filter_layout_sort) {
            popupWindow.setItems(mFilterConfig.ranks)
                    .setLeftKey(HospitalFilterType.sort.toString());
        } else {
            return;
        }
        // Drops the popup just under the tapped entry, offset downward by half a dp.
        popupWindow.showAsDropDown(view, 0, SystemUtils.dpToPx(getActivity(), 0.5f));
    }

    @Override
    protected void onReceiveBroadcast(Context context, Intent intent) {
        super.onReceiveBroadcast(context, intent);
        // Broadcasts that arrive while there is no fragment view are ignored entirely.
        if (getView() != null) {
            if (FilterPopupWindow.ACTION_FILTER_SELECTED.equals(intent.getAction())) {
                // A missing tag extra gives -1. The selected item must be present, since its name
                // is read without a check.
                int tag = intent.getIntExtra("tag", -1);
                CityItem item = IntentEx.getExtra(intent, CityItem.class);
                setFilterText(tag, item.name);
            } else if ("me.garsavio.cyutil.garsavio.Locator.LOCATION_CHANGED".equals(intent.getAction())) {
                AMapLocation location = IntentEx.getExtra(intent, AMapLocation.class);
                String city = location.getCity();
                // The location extra must be present. An empty or null city leaves the current
                // location label as it is.
                if (!TextUtils.isEmpty(city)) {
                    setFilterText(R.id.filter_layout_location, city);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on every start and matched by the unregister call in onStop.
        registerBroadcastFilter("me.garsavio.cyutil.garsavio.Locator.LOCATION_CHANGED");
        registerBroadcastFilter(FilterPopupWindow.ACTION_FILTER_SELECTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterBroadcastReceiver();
    }

    /**
     * Selected entries get green text and an up arrow on the right; unselected ones get normal
     * text and a down arrow. The id must name a view holding a "name"-tagged TextView, since
     * neither lookup is null-checked. A missing fragment view makes this a no-op.
     */
    protected void selectFilter(int viewId, boolean selected) {
        if (getView() != null) {
            View filterView = getView().findViewById(viewId);
            TextView nameView = (TextView) filterView.findViewWithTag("name");
            nameView.setTextColor(getResources().getColor(selected ? R.color.text_green_2 : R.color.text_normal));
            int drawable = selected ? R.drawable.green_arrow_up : R.drawable.black_arrow_down;
            nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(drawable), null);
        }
    }
}
