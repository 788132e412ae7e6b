/*
 * Groups the account balance, phone-bill payment data and package options, all bound by key from
 * JSON. Nested TelCostInfo, VipDescItem and PackageOption objects fill their fields. Callers read
 * it through getters only. isTelecom checks the stored carrier against PHONE_TYPE_TELECOM.
 */
package me.garsavio.model.payment;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

/**
 * 余额、话费支付、以及支付宝套餐的相关信息
 */
public final class PhoneServiceInfo extends JsonModel implements Serializable {

    /**
     * Whether paying through the phone bill is allowed; its details are in mTelCostInfo.
     */
    @PrefBinding(key = "can_use_tel_cost")
    private boolean mCanUseTelCost;

    // 是否可使用联通服务
    @PrefBinding(key = "can_use_unicom")
    private boolean mCanUseUnicom;

    // 余额
    @PrefBinding(key = "balance")
    private int mBalance;

    @PrefBinding(key = "tel_cost_info")
    private TelCostInfo mTelCostInfo;

    /**
     * Problem count, subsidy, delay and service number are stored as given, with no unit or range
     * checks.
     */
    @PrefBinding(key = "problem_num")
    private int mProblemNum;
    @PrefBinding(key = "problem_subsidy")
    private int mProblemSubsidy;
    @PrefBinding(key = "delay_time")
    private int mDelayTime;
    @PrefBinding(key = "service_num")
    private int mServiceNum;
    @PrefBinding(key = "vip_desc")
    private ArrayList<VipDescItem> mDescList;
    @PrefBinding(key = "alipay_info")
    private List<PackageOption> mAlipayInfoList;
    /**
     * The only protected binding here, kept as the raw string.
     */
    @PrefBinding(key = "queue_problem_rate_info")
    protected String mQueueProblemRateInfo;

    /**
     * Possible values of mPhoneType, though only PHONE_TYPE_TELECOM is compared in this class.
     */
    public static final String PHONE_TYPE_MOBILE = "mobile"; // 移动用户
    public static final String PHONE_TYPE_TELECOM = "telecom"; // 电信用户
    public static final String PHONE_TYPE_UNICOM = "unicom"; // 联通用户

    public static final String PHONE_TYPE_OTHER = "other"; // 其他

    @PrefBinding(key = "phone_type")
    private String mPhoneType;

    public final boolean isCanUseTelCost() {
        return mCanUseTelCost;
    }

    public final boolean canUseUnicom() {
        return mCanUseUnicom;
    }

    public final int getBalance() {
        return mBalance;
    }

    public final TelCostInfo getTelCostInfo() {
        return mTelCostInfo;
    }

    public final int getProblemNum() {
        return mProblemNum;
    }

    public final int getProblemSubsidy() {
        return mProblemSubsidy;
    }

    public final int getDelayTime() {
        return mDelayTime;
    }

    public final int getServiceNum() {
        return mServiceNum;
    }

    public final ArrayList<VipDescItem> getDescList() {
        return mDescList;
    }

    public final List<PackageOption> getAlipayInfoList() {
        return mAlipayInfoList;
    }

    public final String getQueueProblemRateInfo() {
        return mQueueProblemRateInfo;
    }

    /**
     * A null or empty type counts as not telecom; the match is exact and case-sensitive, so
     * "Telecom" gives false.
     */
    public final boolean isTelecom() {
        return !TextUtils.isEmpty(mPhoneType) && mPhoneType.equals(PHONE_TYPE_TELECOM);
    }
}
