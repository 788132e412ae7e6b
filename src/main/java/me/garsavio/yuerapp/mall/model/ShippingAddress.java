/*
 * Delivery address mapped by Gson, holding nested Province, City and District objects as well as
 * separate plain name strings. The helpers format it for display: a relative creation time, a
 * comma-joined region line built only from the nested objects, and a boolean view of the 1/0
 * default flag.
 */
package me.garsavio.yuerapp.mall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import me.garsavio.cyutil.os.DateTimeUtil;

public class ShippingAddress implements Serializable {

    public static final int IS_DEFAULT = 1;
    public static final int IS_NOT_DEFAULT = 0;

    // 收货人姓名
    @SerializedName("addressName")
    public String addressName;

    // 收货人手机号码
    @SerializedName("addressMobile")
    public String addressMobile;

    // 省份
    @SerializedName("province")
    public Province province;

    // 城市
    @SerializedName("city")
    public City city;

    // 区域
    @SerializedName("district")
    public District district;

    // 详细地址
    @SerializedName("addressDetail")
    public String addressDetail;

    // 所属用户id
    @SerializedName("customerId")
    public int customerId;

    // 是否是默认地址(1:默认地址,0:非默认地址)
    @SerializedName("isDefault")
    public int isDefault;

    // 创建时间
    @SerializedName("createTime")
    public long createTime;

    // 修改时间
    @SerializedName("modifiedTime")
    public long modifiedTime;

    // 删除时间
    @SerializedName("delTime")
    public long delTime;

    // 删除标识
    @SerializedName("delFlag")
    public int delFlag;

    // 省份名称
    @SerializedName("infoProvince")
    public String infoProvince;

    // 城市名称
    @SerializedName("infoCity")
    public String infoCity;

    // 区域名称
    @SerializedName("infoCounty")
    public String infoDistrict;

    // 地址id
    @SerializedName("addressId")
    public int addressId;

    public String getCreateTime() {
        // A createTime of 0 is treated as unset and gives an empty string; any other millisecond
        // value goes to DateTimeUtil.getCircleTimeStr.
        if (0L != createTime) {
            return DateTimeUtil.getCircleTimeStr(new Date(createTime));
        } else {
            return "";
        }
    }

    public String getDistrictStr() {
        // Joins only the non-null parts. With all three present the result is "P,C,D", and a
        // missing province leaves a leading comma, as in ",C,D".
        String ds = "";
        if (null != province) {
            ds += province.provinceName;
        }
        if (null != city) {
            ds += "," + city.cityName;
        }
        if (null != district) {
            ds += "," + district.districtName;
        }
        return ds;
    }

    /**
     * True only for 1; any other value, not just 0, counts as not default.
     */
    public boolean isDefault() {
        return (isDefault == IS_DEFAULT);
    }
}
