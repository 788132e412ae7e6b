/*
 * A popup with a province list on the left and a city list on the right. Its province data is read
 * from a JSON asset. The constructor loads that data, then picks the initial province: first the
 * first entry, then any match for the located province, and finally any match for the passed-in
 * current province, which wins. It then scrolls the left list to the chosen province and attaches
 * adapters and click listeners. The adapters themselves are built earlier, by the parent
 * constructor, through getLeftAdapter and getRightAdapter.
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.Context;
import android.widget.BaseAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;

import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.yuerapp.hospital.model.ProvinceCities;

public final class ProvinceSelectPopupWindow extends TwoListPopupWindow
{
    public ArrayList<ProvinceCities> mProvinceInfos;

    ProvinceCities mCurrentProvince;

    String mLocation; // from location

    LocationChangeListener mLocationChangeListener;

    public void setLocationChangeListener(LocationChangeListener listener) {
        mLocationChangeListener = listener;
    }

    public ProvinceSelectPopupWindow(Context context, String curProvince, String location) {
        super(context);
        getProvinceInfo();
        // Precondition: the asset must parse to a non-empty list, because this reads index 0
        // unconditionally.
        mCurrentProvince = mProvinceInfos.get(0);

        for (ProvinceCities info : mProvinceInfos) {
            if (info.province.equals(location)) {
                mCurrentProvince = info;
                break;
            }
        }

        // This loop runs after the location loop, so a matching curProvince overrides the located
        // province.
        for (ProvinceCities info : mProvinceInfos) {
            if (info.province.equals(curProvince)) {
                mCurrentProvince = info;
                break;
            }
        }

        mLocation = location;
        showLocationResult();

        // mLeftAdapter and mRightAdapter were created during the super constructor via the
        // overridden factory methods, before this constructor body ran.
        mLeftListView.setAdapter(mLeftAdapter);
        mRightListView.setAdapter(mRightAdapter);

        mLeftListView.setOnItemClickListener(new ProvinceClickListener(this));
        mRightListView.setOnItemClickListener(new CityClickListener(this));
    }

    @Override
    protected BaseAdapter getLeftAdapter() {
        return new ProvinceAdapter(this);
    }

    @Override
    protected BaseAdapter getRightAdapter() {
        return new CityAdapter(this);
    }

    /**
     * 读取assets目录下的城市信息
     */
    private void getProvinceInfo() {
        mProvinceInfos = new ArrayList<ProvinceCities>();
        // The province data comes from the asset named "province", read through the popup's
        // context.
        String res = SystemUtils.getAssetStr(mContext, "province");
        try {
            Type listType = new ProvinceTypeToken(this).getType();
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // Gson parses against the generic list type supplied by the type token. On a parse
            // failure the exception is only printed and the empty list created above is kept.
            mProvinceInfos = (ArrayList) gson.fromJson(res, listType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the chosen province's index and posts the scroll to the list's message queue, so the
     * scroll runs after the list has been laid out. The loop does not stop at the first match.
     */
    private void showLocationResult() {
        if (mCurrentProvince != null) {
            for (int i = 0; i < mProvinceInfos.size(); i++) {
                if (mCurrentProvince.province.equals(mProvinceInfos.get(i).province)) {
                    mLeftListView.post(new ScrollToPositionTask(this, i));
                    mCurrentProvince = mProvinceInfos.get(i);
                }
            }
        }
    }
}
