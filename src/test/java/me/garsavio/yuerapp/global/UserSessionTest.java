package me.garsavio.yuerapp.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserSessionTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String dayFromToday(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    @After
    public void forget() {
        UserSession.clearProfile(context);
    }

    @Test
    public void profileFromTheServerIsKeptAndReadBack() {
        assertNull(UserSession.getInstance(context));
        UserSession profile = new Gson().fromJson("{\"user_id\":42,\"nickname\":\"Mei\",\"user_status\":3,"
                + "\"baby_birthday\":\"2016-05-01\",\"baby_gender\":2}", UserSession.class);
        UserSession.updateUserProfile(context, profile);
        UserSession session = UserSession.getInstance(context);
        assertSame(profile, session);
        assertEquals(42, session.userId);
        assertEquals(UserStatus.YUER, session.getUserStatus());
        assertEquals(BabyGender.GIRL, session.getBabyGender());
        String stored = context.getSharedPreferences("me.garsavio.yuerapp.global.UserSession", 0).getString("json", null);
        assertEquals(42, new Gson().fromJson(stored, UserSession.class).userId);
    }

    @Test
    public void lifeStageGivesTheDayIndex() {
        UserSession session = new UserSession();
        session.setUserStatus(UserStatus.PREGNANT);
        session.yuchanqi = dayFromToday(30);
        assertEquals(-30, session.getChildDateIndex());

        session.setUserStatus(UserStatus.YUER);
        session.babyBirthday = dayFromToday(-10);
        assertEquals(10, session.getChildDateIndex());
        assertEquals(UserStatus.YUER.ordinal(), session.userStatus);
    }

    @Test
    public void aNewProfileKeepsTheDevicesNoticeFlags() {
        UserSession local = new UserSession();
        UserSession.saveToFile(context, local);
        UserSession.getInstance(context).hasPublicNotice = true;
        UserSession fromServer = new UserSession();
        fromServer.nickname = "new";
        UserSession.updateUserProfile(context, fromServer);
        assertTrue(UserSession.getInstance(context).hasPublicNotice);
        assertEquals("new", UserSession.getInstance(context).nickname);
    }
}
