/*
 * Screen for adding or editing a shipping address. Whether mAddressData arrived as an intent extra
 * decides the mode: edit mode (type 2) fills the fields from the model and hides the set-default
 * area; new mode (type 1) starts from an empty ShippingAddress and shows that area. Tapping the
 * region field gets a ChooseDistrictClickListener, and the picked region comes back through
 * onClickConfirm, which shows it and writes it into the model. The action-bar button becomes the
 * submit button and is handed to AddressSaveListener.
 */
package me.garsavio.yuerapp.mall.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.mall.model.City;
import me.garsavio.yuerapp.mall.model.District;
import me.garsavio.yuerapp.mall.model.Province;
import me.garsavio.yuerapp.mall.model.ShippingAddress;

/**
 * 用户收货地址添加/编辑页面
 */
@ContentView(id = R.layout.activity_address)
public class AddressActivity extends CYSupportActivity implements DistrictPickListener {
    /**
     * Must equal the key string the generated processor reads, "address_data".
     */
    public static final String ARG_ADDRESS_DATA = "address_data";

    // 收货用户名
    @ViewBinding(id = R.id.user_name)
    EditText mUserName;
    // 收货人手机号
    @ViewBinding(id = R.id.user_mobile)
    EditText mUserMobile;
    // 省、市、区
    @ViewBinding(id = R.id.user_province)
    TextView mUserProvince;
    // 详细地址
    @ViewBinding(id = R.id.user_detail_address)
    EditText mDetailAddress;
    // 默认地址选择 CheckBox
    @ViewBinding(id = R.id.default_addr_checkbox)
    CheckBox mCheckBox;
    // 是否设为默认地址区域
    @ViewBinding(id = R.id.set_default_ll)
    View mSetDefaultBar;
    // 用户地址 model
    @IntentArgs(key = ARG_ADDRESS_DATA)
    ShippingAddress mAddressData;
    // type 1:新建地址 2:编辑地址
    int type;

    /**
     * Joins the non-null parts, putting a comma before city and district even when the province is
     * missing: province P with city C and district D gives "P,C,D"; only city C gives ",C"; all
     * null gives "".
     */
    private String getDistrictStr(Province province, City city, District district){
        String region = "";
        if(province!= null){
            region+=province.provinceName;
        }
        if(city!= null){
            region+=","+city.cityName;
        }
        if(district != null){
            region+=","+district.districtName;
        }
        return region;
    }

    /**
     * Requires mAddressData to be non-null; empty model fields show as "", and the region text
     * comes from the model's own getDistrictStr rather than the method above.
     */
    private void initAddress() {
        mUserName.setText(TextUtils.isEmpty(mAddressData.addressName) ? ""
                : mAddressData.addressName);
        mUserMobile.setText(TextUtils.isEmpty(mAddressData.addressMobile) ? ""
                : mAddressData.addressMobile);
        mUserProvince.setTextColor(getResources().getColor(R.color.color_333333));
        mUserProvince.setText(TextUtils.isEmpty(mAddressData.getDistrictStr()) ? ""
                : mAddressData.getDistrictStr());
        mDetailAddress.setText(TextUtils.isEmpty(mAddressData.addressDetail) ? ""
                : mAddressData.addressDetail);
        mCheckBox.setChecked(mAddressData.isDefault());
    }

    /**
     * Replaces all three region parts on the model, so in edit mode the picked values overwrite
     * the stored ones; mAddressData is non-null here because onCreate always sets it.
     */
    @Override
    public void onClickConfirm(Province province, City city, District district) {
        mUserProvince.setTextColor(getResources().getColor(R.color.color_333333));
        mUserProvince.setText(getDistrictStr(province, city, district));
        mAddressData.province = province;
        mAddressData.city = city;
        mAddressData.district = district;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views and mAddressData are read right after this call, so they must already be bound
        // and parsed by then.
        super.onCreate(savedInstanceState);

        if(mAddressData != null){
            type = 2;
            // modify address
            setTitle(getResources().getString(R.string.user_center_modify_address));
            initAddress();
            mSetDefaultBar.setVisibility(View.GONE);
        }else{
            // add new  address
            type = 1;
            // A blank model gives onClickConfirm and the save listener an object to write into.
            mAddressData = new ShippingAddress();
            setTitle(getResources().getString(R.string.user_center_add_address));
            mSetDefaultBar.setVisibility(View.VISIBLE);
        }

        TextView button = getCYSupportActionBar().getNaviButton();
        button.setVisibility(View.VISIBLE);
        button.setText("提交");
        // The listener gets the activity so it can read the form fields and the model.
        button.setOnClickListener(new AddressSaveListener(this));

        if (type == 2) {
            mCheckBox.setChecked(mAddressData.isDefault());
        }

        mUserProvince.setOnClickListener(new ChooseDistrictClickListener(this));
    }
}
