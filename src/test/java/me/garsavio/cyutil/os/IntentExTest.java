package me.garsavio.cyutil.os;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.garsavio.yuerapp.global.TagItem;

/**
 * IntentEx carries its extras, typed, to the activity it starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntentExTest {

    @Test
    public void startsTheActivityWithTypedExtras() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new IntentEx(activity, Activity.class)
                .putKeyValueExtras("id", 7, "name", "x", "on", true, "ids", new ArrayList<String>())
                .startActivity(activity);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("id", 0));
        assertEquals("x", started.getStringExtra("name"));
        assertTrue(started.getBooleanExtra("on", false));
        assertTrue(started.getStringArrayListExtra("ids").isEmpty());
    }

    @Test
    public void objectExtrasComeBackByClass() {
        TagItem tag = new TagItem();
        ArrayList<TagItem> tags = new ArrayList<TagItem>();
        tags.add(tag);
        HashMap<String, String> map = new HashMap<String, String>();
        Intent intent = new IntentEx("a").putObjectExtras(map, tags);

        assertTrue(IntentEx.getExtra(intent, HashMap.class) == map);
        List<TagItem> back = IntentEx.getListExtra(intent, TagItem.class);
        assertEquals(1, back.size());
        assertTrue(back.get(0) == tag);
    }
}
