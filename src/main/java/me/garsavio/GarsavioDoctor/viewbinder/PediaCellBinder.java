package me.garsavio.GarsavioDoctor.viewbinder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.model.search.PediaItem;

/**
 * Fills the cell of the one encyclopaedia page a search found.
 */
public class PediaCellBinder {
    public void setViewForData(Context context, View view, PediaItem pedia) {
        ((TextView) view.findViewById(IdRes.cell_searchresult_pedia_textview_content)).setText(pedia.getTitle());
    }
}
