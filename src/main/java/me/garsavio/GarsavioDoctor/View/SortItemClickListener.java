package me.garsavio.GarsavioDoctor.View;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

/**
 * The chosen sort order names the bar's sort option; the dropdown closes and the listener hears
 * the order's parameter.
 */
final class SortItemClickListener implements AdapterView.OnItemClickListener {
    final DocListOptionFragment fragment;
    final PopupWindow popup;

    SortItemClickListener(DocListOptionFragment fragment, PopupWindow popup) {
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.sortTypeView.setText(DocListOptionFragment.SORTS[position]);
        popup.dismiss();
        if (fragment.onChooseOptionListener != null) {
            fragment.onChooseOptionListener.onChooseOption(DocListOptionFragment.OPTION_SORT,
                    DocListOptionFragment.SORT_PARAMS[position]);
        }
    }
}
