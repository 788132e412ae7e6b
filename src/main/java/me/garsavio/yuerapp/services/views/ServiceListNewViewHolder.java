/*
 * Renders a list row for an ItemEnvelope by filling one fixed outer layout with a child view
 * chosen by the item's type: a live layout for "live" and a service layout for "service". Each
 * branch clears root_container, inflates its own layout, and fills three text views. It fills them
 * from item.data, or with placeholder texts when data is null, and then appends the child. Any
 * other type leaves the container untouched, keeping whatever it held before.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.services.model.ItemEnvelope;

public class ServiceListNewViewHolder extends G7ViewHolder<ItemEnvelope>{

	@ViewBinding(id = R.id.root_container)
	public LinearLayout rootView;
	
	@Override
	public int getViewLayout(ItemEnvelope item) {
		return R.layout.view_service_item_new;
	}

	@Override
	protected void setData(Context context, ItemEnvelope item) {
		switch(item.type){
		case "live":
			inflatetLive(context, item);
			break;
		case "service":
			inflateService(context, item);
			break;
		}
	}
	
	private void inflateService(Context context, ItemEnvelope item){
		// Clearing first matters because the same row view may be bound again; without it, each
		// bind would stack another child under the old one.
		rootView.removeAllViews();
		
		View view = View.inflate(context, R.layout.view_service_list_item, null);
		TextView serviceListContent = (TextView)view.findViewById(R.id.service_list_content);
		TextView serviceListSales = (TextView)view.findViewById(R.id.service_list_sales);
		TextView serviceListPrice = (TextView)view.findViewById(R.id.service_list_price);
		
		if(item.data == null){
			serviceListContent.setText("暂无内容");
			serviceListSales.setText("暂无时间");
			serviceListPrice.setText("暂无价格");
		} else {
			serviceListContent.setText(item.data.name);
			// The sold count is formatted into the service_detail_sold_count string resource. The
			// price gets a fixed unit suffix appended, so a price of 99 becomes 99 followed by
			// that suffix.
			serviceListSales.setText(String.format(context.getString(R.string.service_detail_sold_count), item.data.soldCount));
			serviceListPrice.setText(item.data.price + "元/人");
		}
		rootView.addView(view);
	}
	
	private void inflatetLive(Context context, ItemEnvelope item){
		rootView.removeAllViews();
		
		View view = View.inflate(context, R.layout.view_service_list_live_item, null);
		TextView submitButton = (TextView)view.findViewById(R.id.service_list_live_content);
		TextView serviceListLiveTime = (TextView)view.findViewById(R.id.service_list_live_time);
		TextView serviceListLivePrice = (TextView)view.findViewById(R.id.service_list_live_price);
		
		if(item.data == null){
			submitButton.setText("暂无内容");
			serviceListLiveTime.setText("暂无时间");
			serviceListLivePrice.setText("暂无价格");
		} else {
			submitButton.setText(item.data.liveTitle);
			serviceListLiveTime.setText(item.data.liveStatus);
			serviceListLivePrice.setText(item.data.price + "元/人");
		}
		rootView.addView(view);
	}
}
