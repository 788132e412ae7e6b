package me.garsavio.GarsavioDoctor.viewbinder;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioDoctor.model.search.DoctorItem;

/**
 * Fills a suggested doctor's cell: name and title, then hospital and what the doctor is good at.
 */
public class DescCellBinder extends TextCellBinder {
    public void setViewForData(Context context, View view, DoctorItem doctor) {
        setViewForData(context, view, doctor.getName() + " " + doctor.getTitle(),
                doctor.getHospital() + " " + doctor.getGoodAt());
    }
}
