package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

/**
 * 收货地址列表的的响应监听
 * 
 */
public interface AddressItemListener extends View.OnClickListener {

	/**
	 * 删除收货地址
	 * 
	 */
	public void onDelAddressClick(int index);

	/**
	 * 编辑收货地址
	 * 
	 */
	public void onEditAddressClick(int index);

	/**
	 * 将收货地址设置为默认地址
	 * 
	 */
	public void onSetDefaultAddress(int index, boolean isChecked);
}
