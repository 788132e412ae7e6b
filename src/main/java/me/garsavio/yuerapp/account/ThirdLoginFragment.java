/*
 * Fragment offering WeChat and Weibo login. Each click first checks network state and stops with a
 * toast when offline. It then passes the activity, the current User, the device id and a listener
 * built on this fragment to CYAuth, which reports the outcome through that listener.
 */
package me.garsavio.yuerapp.account;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.auth.CYAuth;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.model.account.User;
import me.garsavio.model.network.NetworkUtils;
import me.garsavio.weixinhelper.WeixinHelper;

@ContentView(id = R.layout.fragment_thirdlogin)
public class ThirdLoginFragment extends CYDoctorFragment{
    @Override
    protected void initView(View root) {
        super.initView(root);
    }

    @ClickResponder(id = R.id.login_button_wechat_login)
    protected void onClickWechatLogin(View v) {
        if (!NetworkUtils.getNetworkState(getAppContext())) {
            showToast(R.string.network_not_available);
            return;
        }
        User user = User.getUser(getAppContext());
        String deviceId = DeviceInfo.getInstance(getAppContext()).getDeviceId();
        // CYAuth returns a code here; only NO_WECHAT_INSTALLED is acted on, with a toast telling
        // the user that WeChat is not installed.
        int error = CYAuth.loginByWechat(getActivity(), user, deviceId, new WechatAuthListener(this));
        if (error == WeixinHelper.NO_WECHAT_INSTALLED) {
            showToast("您还没有安装微信");
        }
    }

    @ClickResponder(id = R.id.login_button_sina_login)
    protected void onClickWeiboLogin(View v) {
        if (!NetworkUtils.getNetworkState(getAppContext())) {
            showToast(R.string.network_not_available);
            return;
        }
        // Unlike the WeChat path, no return value is read, so Weibo login has no "app missing"
        // toast.
        CYAuth.loginByWeibo(getActivity(),
                User.getUser(getAppContext()),
                DeviceInfo.getInstance(getAppContext()).getDeviceId(), new WeiboAuthListener(this));
    }


}
