/*
 * Holds the header views of one row that VaccineAdapter.getView looks up and fills, plus the
 * adapter that created it.
 */
package me.garsavio.yuerapp.yuertoolbox.vaccination.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ViewHolder {
    TextView tv_timeStadge;
    TextView tv_passtime;
    LinearLayout ll_container;
    ImageView iv_clock;

    final VaccineAdapter adapter;

    public ViewHolder(VaccineAdapter vaccineAdapter) {
        this.adapter = vaccineAdapter;
    }
}
