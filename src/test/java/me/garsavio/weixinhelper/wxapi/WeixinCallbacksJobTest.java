package me.garsavio.weixinhelper.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.services.model.StatusCode;

/**
 * WeChat's answers, as WeChat opens the app's entry screens under the names the manifest gives them:
 * sign-in refused, share cancelled, payment not made.
 */
@RunWith(RobolectricTestRunner.class)
public class WeixinCallbacksJobTest {
    private AppDriver driver;
    private final List<String> told = new ArrayList<>();
    private final List<Integer> payments = new ArrayList<>();

    @Before
    public void listen() throws Exception {
        driver = new AppDriver();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                told.add(intent.getAction() + ": " + intent.getStringExtra("error_msg"));
            }
        };
        IntentFilter filter = new IntentFilter("me.garsavio.weixinhelper.WeixinHelper.ACTION_WX_AUTH_FAILED");
        filter.addAction("me.garsavio.weixinhelper.WeixinHelper.share_failed");
        LocalBroadcastManager.getInstance(driver.app).registerReceiver(receiver, filter);
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        driver.stop();
    }

    @Subscribe
    public void onPayment(StatusCode code) {
        payments.add(code.code);
    }

    private <T extends android.app.Activity> T fromWeixin(String alias, Class<T> activity, String kind, int errCode) throws Exception {
        Intent intent = new Intent().setClassName(driver.app, alias);
        assertEquals(activity.getName(), driver.app.getPackageManager().getActivityInfo(intent.getComponent(), 0).targetActivity);
        WXAPIFactory.putTestResponse(intent, kind, errCode);
        T screen = Robolectric.buildActivity(activity, intent).setup().get();
        AppDriver.idle();
        return screen;
    }

    @Test
    public void signInRefusedShareCancelledPayUnpaid() throws Exception {
        WXEntryActivity auth = fromWeixin("me.garsavio.GarsavioYuer.wxapi.WXEntryActivity", WXEntryActivity.class, "auth", BaseResp.ErrCode.ERR_AUTH_DENIED);
        assertTrue(auth.isFinishing());
        WXEntryActivity share = fromWeixin("me.garsavio.GarsavioYuer.wxapi.WXEntryActivity", WXEntryActivity.class, "share", BaseResp.ErrCode.ERR_USER_CANCEL);
        assertTrue(share.isFinishing());
        assertEquals(List.of("me.garsavio.weixinhelper.WeixinHelper.ACTION_WX_AUTH_FAILED: " + driver.app.getString(R.string.wechat_auth_deny),
                "me.garsavio.weixinhelper.WeixinHelper.share_failed: " + driver.app.getString(R.string.weixin_share_cancel)), told);
        WXPayEntryActivity pay = fromWeixin("me.garsavio.GarsavioYuer.wxapi.WXPayEntryActivity", WXPayEntryActivity.class, "pay", BaseResp.ErrCode.ERR_USER_CANCEL);
        assertTrue(pay.isFinishing());
        assertEquals(List.of(BaseResp.ErrCode.ERR_USER_CANCEL), payments);
    }
}
