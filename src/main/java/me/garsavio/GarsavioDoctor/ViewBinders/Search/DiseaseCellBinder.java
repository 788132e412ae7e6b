package me.garsavio.GarsavioDoctor.ViewBinders.Search;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioDoctor.Data.Search.Disease;
import me.garsavio.GarsavioDoctor.viewbinder.TextCellBinder;

/**
 * Fills a likely condition's cell: its name and its possibility in percent.
 */
public class DiseaseCellBinder extends TextCellBinder {
    public void setViewForData(Context context, View view, Disease disease) {
        setViewForData(context, view, disease.getDiseaseName(),
                String.format("%d%%", (int) (disease.getPossibility() * 100.0d)));
    }
}
