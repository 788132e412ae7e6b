/*
 * Copies the title and text extras into a SimpleTextActivity; Bundle.getString falls back to the
 * field's current value when a key is missing or maps to null, and a null bundle leaves both
 * fields untouched.
 */
package me.garsavio.yuerapp.global;

import android.os.Bundle;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class SimpleTextActivity$$Processor<T extends SimpleTextActivity> extends ActivityProcessor<T> {

    @Override
    protected void parseExtrasInternal(T t, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String stringMTitle = t.mTitle;
        final String titleKey = SimpleTextActivity.KEY_TITLE;
        String stringMTitle1 = bundle.getString(titleKey, stringMTitle);
        t.mTitle = stringMTitle1;

        String stringMText = t.mText;
        final String textKey = SimpleTextActivity.KEY_TEXT;
        String stringMText1 = bundle.getString(textKey, stringMText);
        t.mText = stringMText1;

    }

}
