/*
 * Checkup-item detail screen. The base class fetches /api/checkup/<id>/ as a CheckupItem and
 * passes it to loadViews, which appends one labelled row for each non-empty field into the scroll
 * view's linear layout. Rows follow a fixed order: price first, then introduction, normal value,
 * process, notice and clinical guide.
 */
package me.garsavio.GarsavioDoctor.Activities.Knowledge;

import android.text.TextUtils;
import android.widget.LinearLayout;

import me.garsavio.GarsavioDoctor.Utility.CheckupItem;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@ContentView(idStr = "activity_common_scroll_view")
@URLRegister(url = "garsavio://knowledge/checkup/detail_40/")
public class CheckupDetailActivity40 extends KnowledgeDetailBaseActivity {

    @ViewBinding(idStr = "scroll_view_linearlayout_content")
    private LinearLayout mContentLayout;

    @Override
    protected Class<?> getDataClass() {
        return CheckupItem.class;
    }

    @Override
    protected String getURL() {
        return String.format("/api/checkup/%s/", this.mId);
    }

    @Override
    protected void loadViews(final Object netObject) {
        // The cast depends on getDataClass returning CheckupItem, because the base request parses
        // the response into that class.
        CheckupItem item = (CheckupItem) netObject;

        // The price row uses the item name as its key and the price as its only value, so the name
        // is shown only when a price exists.
        if (!TextUtils.isEmpty(item.getPrice())) {
            this.appendKeyMultiValuesField(this.mContentLayout, item.getName(),
                    new String[]{item.getPrice()});
        }
        // Each remaining field becomes a key/value row under a fixed Chinese label, and null or
        // empty fields are skipped so no blank rows appear.
        if (!TextUtils.isEmpty(item.getIntroduct())) {
            this.appendKeyValueField(this.mContentLayout, "介绍", item.getIntroduct());
        }
        if (!TextUtils.isEmpty(item.getNormalValue())) {
            this.appendKeyValueField(this.mContentLayout, "正常值", item.getNormalValue());
        }
        if (!TextUtils.isEmpty(item.getProcess())) {
            this.appendKeyValueField(this.mContentLayout, "检查过程", item.getProcess());
        }
        if (!TextUtils.isEmpty(item.getNotice())) {
            this.appendKeyValueField(this.mContentLayout, "注意事项", item.getNotice());
        }
        if (!TextUtils.isEmpty(item.getClinicGuide())) {
            this.appendKeyValueField(this.mContentLayout, "临床意义", item.getClinicGuide());
        }
    }
}
