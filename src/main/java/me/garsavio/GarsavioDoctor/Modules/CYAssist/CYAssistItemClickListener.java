package me.garsavio.GarsavioDoctor.Modules.CYAssist;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import me.garsavio.base.activity.CommonWebViewActivity;
import me.garsavio.GarsavioDoctor.Modules.CYAssist.Data.CYAssistItem;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A message with a link opens its page.
 */
final class CYAssistItemClickListener implements AdapterView.OnItemClickListener {

    final CYAssistListFragment fragment;

    CYAssistItemClickListener(CYAssistListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof CYAssistItem && !TextUtils.isEmpty(((CYAssistItem) item).url)) {
            NV.o(fragment, CommonWebViewActivity.class, "z6", ((CYAssistItem) item).title,
                    "z5", ((CYAssistItem) item).url);
        }
    }
}
