package me.garsavio.model.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrlRouterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void serverLinksOpenTheAppsOwnScreens() {
        Intent intent = UrlRouter.getIntentFromURL(context, "http://host/clinics/12/ask?from=push");
        assertEquals("garsavio://launch/clinics/12/problems?from=push", intent.getDataString());
        assertEquals(context.getPackageName(), intent.getPackage());
        assertEquals("garsavio://launch/webapp/news/detail?id=7",
                UrlRouter.getIntentFromURL(context, "http://host/webapp/news/7/detail/").getDataString());
        assertEquals("garsavio://launch/webapp/other/page",
                UrlRouter.getIntentFromURL(context, "http://host/webapp/other/page").getDataString());
        assertNull(UrlRouter.getIntentFromURL(context, "http://host/unknown/page"));
    }
}
