package me.garsavio.model.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.garsavio.GarsavioYuer.R;

/**
 * The host setting: AppConfig takes its hosts from the main_host list and the one in use from the
 * test_server preference that TestSettingsActivity writes; a failed request stays on that server.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {
    private Application app;
    private String[] hosts;

    private static String noSlash(String host) {
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        hosts = app.getResources().getStringArray(R.array.main_host);
        assertTrue("main_host needs two hosts for these checks", hosts.length >= 2);
    }

    private void chooseServer(int index) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(AppConfig.KEY_TEST_SERVER, index).commit();
        AppConfig.getInstance(app).switchHost(null, false);
    }

    @Test
    public void theChosenServerIsTheMainHost() {
        chooseServer(1);
        assertEquals(noSlash(hosts[1]), AppConfig.getInstance(app).mainHost());
        chooseServer(0);
        assertEquals(noSlash(hosts[0]), AppConfig.getInstance(app).mainHost());
    }

    @Test
    public void anIndexOutsideTheListPicksTheFirstHost() {
        chooseServer(hosts.length + 3);
        assertEquals(noSlash(hosts[0]), AppConfig.getInstance(app).mainHost());
    }

    @Test
    public void failOverStaysOnTheChosenServer() {
        chooseServer(1);
        AppConfig.chooseNextHost();
        assertEquals(noSlash(hosts[1]), AppConfig.getInstance(app).mainHost());
    }

    @Test
    public void mediaPathsGetTheMainHostAndKeepTheirFileName() {
        chooseServer(0);
        String host = AppConfig.getInstance(app).mainHost();
        assertEquals(host + "/media/image/a.jpg", AppConfig.getMediaImageUrl("/media/image/a.jpg"));
        assertEquals("http://cdn.example/b.png", AppConfig.getMediaImageUrl("http://cdn.example/b.png"));
        assertEquals("a.mp3", AppConfig.getLocalMediaFileName(host + "/media/audio/a.mp3?x=1"));
    }
}
