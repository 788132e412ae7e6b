package me.garsavio.yuerapp.global;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import me.garsavio.base.activity.CommonWebViewActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrlHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appLinksGoToTheUriLauncher() {
        Intent intent = UrlHandler.intentFromUrl(app, "cyyuer://page/service/detail?id=3");
        assertEquals(URILauncherActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("cyyuer://page/service/detail?id=3", intent.getDataString());
        intent = UrlHandler.intentFromUrl(app, "garsavio://action/order/cancel?orderId=5&action=HandleAction");
        assertEquals(URILauncherActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("garsavio://action/order/cancel?orderId=5&action=HandleAction", intent.getDataString());
    }

    @Test
    public void webLinksOpenInTheWebViewWithTheirExtras() {
        HashMap<String, Object> extras = new HashMap<String, Object>();
        extras.put("z6", "Title");
        extras.put("arg_show_share", true);
        UrlHandler.handleUrl(app, "https://example.org/item/9", extras);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.org/item/9", started.getStringExtra("z5"));
        assertEquals("Title", started.getStringExtra("z6"));
        assertEquals(true, started.getBooleanExtra("arg_show_share", false));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
