/*
 * Bottom dialog with three linked wheels for province, city and district, filled from
 * ProvinceDbManager. On creation it loads all provinces, the cities of the first province and the
 * districts of that province's first city, and sets each wheel to row 0. Turning the province
 * wheel reloads the cities and then the districts of the current city; turning the city wheel
 * reloads the districts. Confirm builds Province, City and District objects from the current rows
 * and passes them to callBack before dismissing; cancel only dismisses. The database manager is
 * static and set only by getNewInstance, so instances should be created through it.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.garsavio.DisplayUtils;
import me.garsavio.widget.dialog.CYDialogFragment;
import me.garsavio.widget.widget.wheel.ArrayWheelAdapter;
import me.garsavio.widget.widget.wheel.WheelChangedListener;
import me.garsavio.widget.widget.wheel.WheelView;
import me.garsavio.yuerapp.mall.db.ProvinceDbManager;
import me.garsavio.yuerapp.mall.model.City;
import me.garsavio.yuerapp.mall.model.District;
import me.garsavio.yuerapp.mall.model.MallCategory;
import me.garsavio.yuerapp.mall.model.Province;

/**
 * 选择城市的 FragmentDialog
 */
public class ChooseDistrictFragment extends CYDialogFragment implements View.OnClickListener, WheelChangedListener {
    private static final String TAG = ChooseDistrictFragment.class.getSimpleName();

    // 省的 WheelView
    public WheelView provinceVew;
    // 市的 WheelView
    public WheelView cityVew;
    // 区的 WheelView
    public WheelView districtVew;
    // 取消按钮
    public TextView cancelBtn;
    // 确认按钮
    public TextView confirmBtn;

    // 省 列表
    private List<MallCategory> provinceDatas;
    // 市 列表
    private List<MallCategory> cityDatas;
    // 区 列表
    private List<MallCategory> districtDatas;

    // 省市区 pick listener
    public DistrictPickListener callBack;

    /**
     * -1 means not set; onCreate and onCreateView replace it with the default theme and
     * bottom-centre gravity.
     */
    protected int mTheme = -1;
    protected int mGravity = -1;

    /**
     * Shared by all instances and null until getNewInstance has run once; while null, no data
     * loads and the wheels stay empty.
     */
    private static ProvinceDbManager dbManager;

    /**
     * Each wheel shows five rows at once.
     */
    private static final int VISABLE_SIZE = 5;


    public static final ChooseDistrictFragment getNewInstance(Context context) {
        ChooseDistrictFragment fragment = new ChooseDistrictFragment();
        dbManager = ProvinceDbManager.getInstance(context);
        return fragment;
    }

    /**
     * 获取省市区数据
     */
    private void initData() {
        // If no provinces come back, cityDatas keeps its earlier value (null on first use), and
        // the districts are then loaded only from that value.
        if (dbManager != null) {
            // 获取省数据
            provinceDatas = dbManager.queryProvince();
            if (provinceDatas != null && provinceDatas.size() > 0) {
                // 获取省对应的市数据
                cityDatas = dbManager.queryCityBuyProvince(provinceDatas.get(0).id);
            }
            if (cityDatas != null && cityDatas.size() > 0) {
                // 获取市对应的区数据
                districtDatas = dbManager.queryDistrictBuyCity(cityDatas.get(0).id);
            }
        }
    }

    /**
     * 初始化 WheelView
     */
    private void initWheelViews() {
        // Names are added in list order, so a wheel's row index is also the index into its data
        // list; onChanged and onClick both rely on this.
        if (provinceDatas != null && provinceDatas.size() > 0) {
            List<String> list = new ArrayList<>();
            for (MallCategory mallCategory : provinceDatas) {
                list.add(mallCategory.name);
            }
            ArrayWheelAdapter adapter = new ArrayWheelAdapter(list.toArray(new String[0]), list.toArray(new String[0]).length);
            provinceVew.setAdapter(adapter);
            provinceVew.setCurrentItem(0);
        }

        if (cityDatas != null && cityDatas.size() > 0) {
            List<String> list = new ArrayList<>();
            for (MallCategory mallCategory : cityDatas) {
                list.add(mallCategory.name);
            }
            cityVew.setAdapter(new ArrayWheelAdapter(list.toArray(new String[0]), list.toArray(new String[0]).length));
            cityVew.setCurrentItem(0);
        }
        if (districtDatas != null && districtDatas.size() > 0) {
            List<String> list = new ArrayList<>();
            for (MallCategory mallCategory : districtDatas) {
                list.add(mallCategory.name);
            }
            districtVew.setAdapter(new ArrayWheelAdapter(list.toArray(new String[0]), list.toArray(new String[0]).length));
            districtVew.setCurrentItem(0);
        }
    }


    /**
     * Example: moving the province wheel to row 3 calls updateCity with the id at
     * provinceDatas[3], which resets the city wheel to 0; the districts are then loaded for
     * cityDatas[0]. The size checks skip indexes past the end of a list. Changes on the district
     * wheel need no follow-up, since nothing depends on them.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == provinceVew) {
            if (provinceDatas != null && newValue < provinceDatas.size()) {
                this.updateCity(provinceDatas.get(newValue).id);
                // Reads the city wheel after updateCity has reset it, so this normally picks the
                // first city of the new province.
                if (cityDatas != null && this.cityVew.getCurrentItem() < cityDatas.size()) {
                    this.updateDistrict(cityDatas.get(this.cityVew.getCurrentItem()).id);
                }
            }
        } else if (wheel == cityVew) {
            if (cityDatas != null && newValue < cityDatas.size()) {
                this.updateDistrict(cityDatas.get(newValue).id);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 取消
            case R.id.choose_district_cancel:
                // State-loss-tolerant dismiss so a tap arriving after the host saved its state
                // does not throw.
                dismissAllowingStateLoss();
                break;
            // 确认
            case R.id.choose_district_confirm:
                // Without a callback, confirm does nothing and the dialog stays open.
                if (callBack != null) {
                    Province province = new Province();
                    City city = new City();
                    District district = new District();
                    // All three lists must be non-null and hold the index each wheel currently
                    // shows.
                    province.provinceId = provinceDatas.get(provinceVew.getCurrentItem()).id;
                    province.provinceName = provinceDatas.get(provinceVew.getCurrentItem()).name;
                    city.cityId = cityDatas.get(cityVew.getCurrentItem()).id;
                    city.cityName = cityDatas.get(cityVew.getCurrentItem()).name;
                    district.districtId = districtDatas.get(districtVew.getCurrentItem()).id;
                    district.districtName = districtDatas.get(districtVew.getCurrentItem()).name;
                    // The listener gets new objects holding the chosen ids and names, separate
                    // from the database rows.
                    callBack.onClickConfirm(province, city, district);
                    // dismiss the dialog
                    dismissAllowingStateLoss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mTheme == -1)
            mTheme = R.style.Widget_Dialog_Theme;
        // No title bar; the theme comes from mTheme, default or preset.
        setStyle(STYLE_NO_TITLE, mTheme);
    }

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mGravity == -1)
            mGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        // The dialog window is placed at the bottom, full width and content height, with the slide
        // animation.
        getDialog().getWindow().setGravity(mGravity);
        getDialog().getWindow().setWindowAnimations(R.style.Widget_Dialog_Animation_Slide);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        View root = View.inflate(getActivity(), R.layout.fragment_choose_district, null);
        cancelBtn = (TextView) root.findViewById(R.id.choose_district_cancel);
        confirmBtn = (TextView) root.findViewById(R.id.choose_district_confirm);
        provinceVew = (WheelView) root.findViewById(R.id.choose_district_province);
        cityVew = (WheelView) root.findViewById(R.id.choose_district_city);
        districtVew = (WheelView) root.findViewById(R.id.choose_district_district);
        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        provinceVew.setVisibleItems(VISABLE_SIZE);
        cityVew.setVisibleItems(VISABLE_SIZE);
        districtVew.setVisibleItems(VISABLE_SIZE);
        // setTextSize is static, so the size is not tied to any one wheel.
        WheelView.setTextSize(DisplayUtils.dip2px(getActivity(), 16));
        WheelView.setTextSize(DisplayUtils.dip2px(getActivity(), 16));
        WheelView.setTextSize(DisplayUtils.dip2px(getActivity(), 16));
        provinceVew.addChangingListener(this);
        cityVew.addChangingListener(this);
        // The district wheel is registered too, but onChanged has no branch for it.
        districtVew.addChangingListener(this);
        // Data must load before the wheels are filled, and the wheels must already be found above.
        initData();
        initWheelViews();
        return root;
    }

    public void setCallBack(DistrictPickListener callBack) {
        this.callBack = callBack;
    }

    /**
     * cityDatas is replaced even when the query returns null or nothing, but the wheel is rebuilt
     * only for a non-empty list.
     */
    public void updateCity(int id) {
        if (dbManager != null) {
            cityDatas = dbManager.queryCityBuyProvince(id);
            if (cityDatas != null && cityDatas.size() > 0) {
                List<String> list = new ArrayList<>();
                for (MallCategory mallCategory : cityDatas) {
                    list.add(mallCategory.name);
                }
                cityVew.setAdapter(new ArrayWheelAdapter(list.toArray(new String[0])));
                cityVew.setCurrentItem(0);
            }
        }
    }

    /**
     * Same pattern as updateCity: the list is always replaced, and the wheel is rebuilt and reset
     * to row 0 only when the list is non-empty.
     */
    public void updateDistrict(int id) {
        if (dbManager != null) {
            districtDatas = dbManager.queryDistrictBuyCity(id);
            if (districtDatas != null && districtDatas.size() > 0) {
                List<String> list = new ArrayList<>();
                for (MallCategory mallCategory : districtDatas) {
                    list.add(mallCategory.name);
                }
                districtVew.setAdapter(new ArrayWheelAdapter(list.toArray(new String[0])));
                districtVew.setCurrentItem(0);
            }
        }
    }
}
