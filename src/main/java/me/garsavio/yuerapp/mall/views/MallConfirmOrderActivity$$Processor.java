/*
 * Connects MallConfirmOrderActivity to its layout, views and launch extras. bindViewsInternal
 * looks up each view by id, attaches a click listener to every clickable one it finds, and then
 * fills the activity's public view fields. parseExtrasInternal copies the goods list, total price,
 * source type and trolley flag from the extras Bundle into the activity's fields. The activity's
 * onCreate relies on these fields already being set.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class MallConfirmOrderActivity$$Processor<T extends MallConfirmOrderActivity> extends ActivityProcessor<T>
{
  @Override
  protected void bindViewsInternal(T target)
  {
    // A listener is attached only when the lookup returns a view. Each listener is given this
    // processor and the target. The null third argument means a missing view simply skips the
    // listener.
    View backBtn = getView(target, R.id.back_btn, null);
    if (backBtn != null)
      backBtn.setOnClickListener(new BackClickListener(this, target));
    View addrContainer = getView(target, R.id.commit_order_addr_container, null);
    if (addrContainer != null)
      addrContainer.setOnClickListener(new ToggleAddrListClickListener(this, target));
    View confirmAddrBtn = getView(target, R.id.mall_commit_order_confirm_addr, null);
    if (confirmAddrBtn != null)
      confirmAddrBtn.setOnClickListener(new ConfirmAddrSelectClickListener(this, target));
    View addAddrBtn = getView(target, R.id.addr_list_add, null);
    if (addAddrBtn != null)
      addAddrBtn.setOnClickListener(new AddNewAddrClickListener(this, target));
    View districtContainer = getView(target, R.id.mall_addr_district_container, null);
    if (districtContainer != null)
      districtContainer.setOnClickListener(new ChooseDistrictClickListener2(this, target));
    View saveBtn = getView(target, R.id.mall_addr_save, null);
    if (saveBtn != null)
      saveBtn.setOnClickListener(new SaveAddrClickListener(this, target));
    View closeAddrBtn = getView(target, R.id.mall_addr_close, null);
    if (closeAddrBtn != null)
      closeAddrBtn.setOnClickListener(new CloseEditAddrClickListener(this, target));
    View commitOrderBtn = getView(target, R.id.mall_commit_order_confirm, null);
    if (commitOrderBtn != null)
      commitOrderBtn.setOnClickListener(new CommitOrderClickListener(this, target));
    // Field assignments run after all listeners are attached. Each lookup passes the field's
    // current value as the third argument. Ids such as addr_list_add, mall_addr_close,
    // mall_addr_district_container and mall_addr_save are looked up twice, once for the listener
    // and once for the field.
    target.commitOrderContainer = getView(target, R.id.commit_order_container, target.commitOrderContainer);
    target.topContainer = getView(target, R.id.top_container, target.topContainer);
    target.bottomContainer = getView(target, R.id.bottom_container, target.bottomContainer);
    target.addrTextview = getView(target, R.id.commit_order_addr, target.addrTextview);
    target.priceTextview = getView(target, R.id.commit_order_price, target.priceTextview);
    target.addrListContainer = getView(target, R.id.addr_list_container, target.addrListContainer);
    target.addrListview = getView(target, R.id.addr_list, target.addrListview);
    target.addAddrBtn = getView(target, R.id.addr_list_add, target.addAddrBtn);
    target.addrEmptyView = getView(target, R.id.addr_empty, target.addrEmptyView);
    target.closeAddrBtn = getView(target, R.id.mall_addr_close, target.closeAddrBtn);
    target.editAddrContainer = getView(target, R.id.edit_address_container, target.editAddrContainer);
    target.nameEdit = getView(target, R.id.mal_addr_edit_name, target.nameEdit);
    target.phoneEdit = getView(target, R.id.mall_addr_edit_phone, target.phoneEdit);
    target.districtContainer = getView(target, R.id.mall_addr_district_container, target.districtContainer);
    target.districtTextview = getView(target, R.id.mall_addr_district, target.districtTextview);
    target.detailEdit = getView(target, R.id.mall_addr_edit_detail, target.detailEdit);
    target.mall_addr_set_default = getView(target, R.id.mall_addr_set_default, target.mall_addr_set_default);
    target.saveBtn = getView(target, R.id.mall_addr_save, target.saveBtn);
  }

  @Override
  protected int layoutResource(T target, Context context)
  {
    // This is the same layout id named in the activity's @ContentView annotation.
    return R.layout.activity_mall_confirm_order;
  }

  @Override
  protected void parseExtrasInternal(T target, Bundle bundle)
  {
    // With no extras, every field keeps its value. For example, totalPrice stays 0.0f, which
    // onCreate then reports as a goods-data error.
    if (bundle == null)
      return;
    // The list is replaced only when the key is present. The raw List cast does not check the
    // element type, so a wrong element type surfaces later as a ClassCastException where CartGoods
    // items are read.
    if (bundle.containsKey("arg_goods_info"))
      target.goodsDataList = (List)bundle.get("arg_goods_info");
    // The Bundle getters return the supplied default when the key is absent. Each field's current
    // value is passed as that default, so a missing key leaves the field unchanged.
    target.totalPrice = bundle.getFloat("ARG_NUM", target.totalPrice);
    target.sourceType = bundle.getInt("arg_mall_add_shopping_trolley", target.sourceType);
    target.isFromShoppingTrolley = bundle.getBoolean("from_shopping_trolley", target.isFromShoppingTrolley);
  }
}
