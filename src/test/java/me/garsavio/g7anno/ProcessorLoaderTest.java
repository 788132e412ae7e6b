package me.garsavio.g7anno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import me.garsavio.g7anno.processor.GeneralProcessor;

/**
 * The generated "$$Processor" classes are found by name, chained to their superclass's
 * processor, and bind typed views and extras.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProcessorLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    static class Base {
        TextView title;
    }

    static class Holder extends Base {
        Button button;
        String name;
    }

    /** As BindingProcessor writes it for Base. */
    static class Base$$Processor<T extends Base> extends GeneralProcessor<T> {
        @Override
        protected void bindViewsInternal(T t, View view) {
            t.title = getView(view, android.R.id.text1, t.title);
        }
    }

    /** As BindingProcessor writes it for Holder. */
    static class Holder$$Processor<T extends Holder> extends GeneralProcessor<T> {
        @Override
        protected void bindViewsInternal(T t, View view) {
            t.button = getView(view, android.R.id.button1, t.button);
        }

        @Override
        protected void parseExtrasInternal(T t, Bundle bundle) {
            t.name = bundle.getString("name", t.name);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void processorChainBindsViewsOfClassAndSuperclass() {
        FrameLayout root = new FrameLayout(context);
        TextView title = new TextView(context);
        title.setId(android.R.id.text1);
        Button button = new Button(context);
        button.setId(android.R.id.button1);
        root.addView(title);
        root.addView(button);

        GeneralProcessor<Holder> processor = (GeneralProcessor<Holder>) ProcessorLoader.adaptProcessor(Holder.class);
        assertSame(processor, ProcessorLoader.adaptProcessor(Holder.class));
        Holder holder = new Holder();
        Bundle extras = new Bundle();
        extras.putString("name", "n");
        processor.generalProcess(holder, root, extras);

        assertSame(title, holder.title);
        assertSame(button, holder.button);
        assertEquals("n", holder.name);
        assertNull(ProcessorLoader.adaptProcessor(Object.class));
    }
}
