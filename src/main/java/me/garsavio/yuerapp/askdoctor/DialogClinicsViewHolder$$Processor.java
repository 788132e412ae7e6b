/*
 * Fills DialogClinicsViewHolder's three annotated views by looking up each resource-name string in
 * the inflated row and casting the result to the field's type.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class DialogClinicsViewHolder$$Processor<T extends DialogClinicsViewHolder> extends GeneralProcessor<T> {

  @Override protected void bindViewsInternal(T target, View source) {
    View view;

    view = getView(source, "clinic_list_tv_clinic_name", target.clinicNameView);
    target.clinicNameView = (android.widget.TextView)view;

    view = getView(source, "clinic_list_iv_icon", target.iconView);
    target.iconView = (android.widget.ImageView)view;

    view = getView(source, "clinic_list_iv_selected", target.selectedView);
    target.selectedView = (android.widget.ImageView)view;
  }
}
