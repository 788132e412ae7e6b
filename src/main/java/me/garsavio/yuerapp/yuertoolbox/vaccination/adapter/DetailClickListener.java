/*
 * Opens one vaccine's detail page when its row is tapped. It starts CommonWebViewActivity with the
 * adapter's context and a URL made of VaccineAdapter.detailUrl followed by the vaccine id.
 */
package me.garsavio.yuerapp.yuertoolbox.vaccination.adapter;

import android.view.View;

import me.garsavio.base.activity.CommonWebViewActivity;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.yuertoolbox.vaccination.model.VaccineItem;

final class DetailClickListener implements View.OnClickListener {

    final VaccineAdapter adapter;
    final VaccineItem vaccine;

    DetailClickListener(VaccineAdapter vaccineAdapter, VaccineItem vaccineItem) {
        this.adapter = vaccineAdapter;
        this.vaccine = vaccineItem;
    }

    @Override
    public final void onClick(View view) {
        // The id is appended directly to detailUrl, so the base string must already end with its
        // separator.
        new IntentEx(adapter.context, CommonWebViewActivity.class).putKeyValueExtras("z5", VaccineAdapter.detailUrl + vaccine.id).putKeyValueExtras("arg_show_share", true).putKeyValueExtras("z6", "疫苗详情").startActivity(adapter.context);
    }
}
