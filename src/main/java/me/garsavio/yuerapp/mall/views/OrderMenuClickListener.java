/*
 * Callbacks for three order-row buttons and for the row click, each given an order id.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

public interface OrderMenuClickListener extends View.OnClickListener {
	
	void onBtn1Click(String id);
	void onBtn2Click(String id);
	void onBtn3Click(String id);
	void onMallOrderClick(String id);
}
