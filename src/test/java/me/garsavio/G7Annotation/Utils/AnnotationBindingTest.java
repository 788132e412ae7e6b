package me.garsavio.G7Annotation.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import me.garsavio.G7Annotation.Annotation.BroadcastResponder;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * The G7 annotations bind views, clicks, extras and broadcasts to the annotated members.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnnotationBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    static class Base {
        @ViewBinding(id = android.R.id.text1)
        TextView title;
        int baseClicks;

        @ClickResponder(id = android.R.id.text1)
        private void onTitle(View view) {
            baseClicks++;
        }
    }

    static class Screen extends Base {
        @ViewBinding(id = android.R.id.button1, click = "submit")
        Button submit;
        @ViewBinding(id = android.R.id.empty)
        View missing;
        View lastClicked;
        int submits;

        @IntentArgs(key = "name")
        String name = "none";
        @IntentArgs(key = "count")
        long count = -1;
        @IntentArgs(key = "absent")
        int absent = 4;

        String lastAction;

        void submit() {
            submits++;
        }

        @ClickResponder(id = {android.R.id.button2, android.R.id.button3})
        void onButtons(View view) {
            lastClicked = view;
        }

        @BroadcastResponder(action = {"a.ONE", "a.TWO"})
        void onAction(Context context, Intent intent) {
            lastAction = intent.getAction();
        }
    }

    private View child(FrameLayout root, int id) {
        View view = id == android.R.id.text1 ? new TextView(context) : new Button(context);
        view.setId(id);
        root.addView(view);
        return view;
    }

    @Test
    public void bindsViewsAndClicksOfTheClassAndItsSuperclass() {
        FrameLayout root = new FrameLayout(context);
        View title = child(root, android.R.id.text1);
        View submit = child(root, android.R.id.button1);
        View second = child(root, android.R.id.button2);
        View third = child(root, android.R.id.button3);
        Screen screen = new Screen();

        ViewBinder.bindView(root, screen);
        ClickUtils.p(root, screen);

        assertSame(title, screen.title);
        assertSame(submit, screen.submit);
        assertNull(screen.missing);
        submit.performClick();
        assertEquals(1, screen.submits);
        third.performClick();
        assertSame(third, screen.lastClicked);
        second.performClick();
        assertSame(second, screen.lastClicked);
        title.performClick();
        assertEquals(1, screen.baseClicks);
    }

    @Test
    public void fillsFieldsFromExtrasAndDispatchesBroadcasts() {
        Screen screen = new Screen();
        Bundle extras = IntentBuilder.buildIntent(context, Screen.class, "name", "Ann", "count", 3).getExtras();
        IntentArgsParser.parseIntent(screen, extras);
        assertEquals("Ann", screen.name);
        assertEquals(3L, screen.count);
        assertEquals(4, screen.absent);

        Pair<BroadcastReceiver, IntentFilter> pair = BroadcastUtils.p(context, screen);
        assertEquals(2, pair.second.countActions());
        pair.first.onReceive(context, new Intent("a.TWO"));
        assertEquals("a.TWO", screen.lastAction);
        assertNull(BroadcastUtils.p(context, new Base()));
    }

    @Test
    public void keepsTypedPreferences() {
        PreferenceUtils.set(context, "s", "v", "i", 5, "b", true, "d", 1.5);
        assertEquals("v", PreferenceUtils.get(context, "s", ""));
        assertEquals(Integer.valueOf(5), PreferenceUtils.get(context, "i", 0));
        assertEquals(Boolean.TRUE, PreferenceUtils.get(context, "b", false));
        assertEquals(Double.valueOf(1.5), PreferenceUtils.get(context, "d", 0.0));
        assertEquals("x", PreferenceUtils.get(context, "unset", "x"));
        PreferenceUtils.remove(context, "s");
        assertNull(PreferenceUtils.getPreference(context, "s"));
    }
}
