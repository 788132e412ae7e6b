/*
 * Fills the four public view fields of a ServiceCollectionViewHolder from a row view by resource
 * id so that its setData can use them. Each getView call also receives the field's current value.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class ServiceCollectionViewHolder$$Processor<T extends ServiceCollectionViewHolder> extends GeneralProcessor<T> {
	public ServiceCollectionViewHolder$$Processor() {
		super();
	}
	protected void bindViewsInternal(T t, View view) {
		t.portrait = getView(view, R.id.service_collection_potrait, t.portrait);
		t.serviceName = getView(view, R.id.service_collection_name, t.serviceName);
		t.serviceType = getView(view, R.id.service_collection_type, t.serviceType);
		t.servicePrice = getView(view, R.id.service_collection_price, t.servicePrice);
	}
}
