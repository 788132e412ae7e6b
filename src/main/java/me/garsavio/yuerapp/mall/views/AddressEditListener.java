/*
 * Callback the address adapter uses when a row's edit icon is tapped.
 */
package me.garsavio.yuerapp.mall.views;

public interface AddressEditListener
{
    public void clickEdit(me.garsavio.yuerapp.mall.model.ShippingAddress address);
}
