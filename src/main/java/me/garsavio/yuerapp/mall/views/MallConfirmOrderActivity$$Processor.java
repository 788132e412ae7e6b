package me.garsavio.yuerapp.mall.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

/**
 * Wires the activity's click targets and view fields by id and copies intent extras into its
 * fields. Keys and ids must match the annotations on the activity.
 */
public class MallConfirmOrderActivity$$Processor<T extends MallConfirmOrderActivity> extends ActivityProcessor<T>
{
  @Override
  protected void bindViewsInternal(T paramT)
  {
    // If the view is not found, no listener is set.
    View localView1 = getView(paramT, R.id.back_btn, null);
    if (localView1 != null)
      localView1.setOnClickListener(new BackClickListener(this, paramT));
    View localView2 = getView(paramT, R.id.commit_order_addr_container, null);
    if (localView2 != null)
      localView2.setOnClickListener(new ToggleAddrListClickListener(this, paramT));
    View localView3 = getView(paramT, R.id.mall_commit_order_confirm_addr, null);
    if (localView3 != null)
      localView3.setOnClickListener(new ConfirmAddrSelectClickListener(this, paramT));
    // addr_list_add gets a listener here and is also bound to addAddrBtn below; the save, close
    // and district views are handled the same way.
    View localView4 = getView(paramT, R.id.addr_list_add, null);
    if (localView4 != null)
      localView4.setOnClickListener(new AddNewAddrClickListener(this, paramT));
    View localView5 = getView(paramT, R.id.mall_addr_district_container, null);
    if (localView5 != null)
      localView5.setOnClickListener(new ChooseDistrictClickListener2(this, paramT));
    View localView6 = getView(paramT, R.id.mall_addr_save, null);
    if (localView6 != null)
      localView6.setOnClickListener(new SaveAddrClickListener(this, paramT));
    View localView7 = getView(paramT, R.id.mall_addr_close, null);
    if (localView7 != null)
      localView7.setOnClickListener(new CloseEditAddrClickListener(this, paramT));
    View localView8 = getView(paramT, R.id.mall_commit_order_confirm, null);
    if (localView8 != null)
      localView8.setOnClickListener(new CommitOrderClickListener(this, paramT));
    // Each cast needs the layout widget to have the field's type, or a ClassCastException is
    // thrown.
    paramT.commitOrderContainer = (getView(paramT, R.id.commit_order_container, paramT.commitOrderContainer));
    paramT.topContainer = (getView(paramT, R.id.top_container, paramT.topContainer));
    paramT.bottomContainer = (getView(paramT, R.id.bottom_container, paramT.bottomContainer));
    paramT.addrTextview = (getView(paramT, R.id.commit_order_addr, paramT.addrTextview));
    paramT.priceTextview = (getView(paramT, R.id.commit_order_price, paramT.priceTextview));
    paramT.addrListContainer = (getView(paramT, R.id.addr_list_container, paramT.addrListContainer));
    paramT.addrListview = (getView(paramT, R.id.addr_list, paramT.addrListview));
    paramT.addAddrBtn = (getView(paramT, R.id.addr_list_add, paramT.addAddrBtn));
    paramT.addrEmptyView = (getView(paramT, R.id.addr_empty, paramT.addrEmptyView));
    paramT.closeAddrBtn = (getView(paramT, R.id.mall_addr_close, paramT.closeAddrBtn));
    paramT.editAddrContainer = (getView(paramT, R.id.edit_address_container, paramT.editAddrContainer));
    paramT.nameEdit = (getView(paramT, R.id.mal_addr_edit_name, paramT.nameEdit));
    paramT.phoneEdit = (getView(paramT, R.id.mall_addr_edit_phone, paramT.phoneEdit));
    paramT.districtContainer = (getView(paramT, R.id.mall_addr_district_container, paramT.districtContainer));
    paramT.districtTextview = (getView(paramT, R.id.mall_addr_district, paramT.districtTextview));
    paramT.detailEdit = (getView(paramT, R.id.mall_addr_edit_detail, paramT.detailEdit));
    paramT.mall_addr_set_default = (getView(paramT, R.id.mall_addr_set_default, paramT.mall_addr_set_default));
    paramT.saveBtn = (getView(paramT, R.id.mall_addr_save, paramT.saveBtn));
  }

  @Override
  protected int layoutResource(T paramT, Context paramContext)
  {
    // Must name the same layout as @ContentView on the activity.
    return R.layout.activity_mall_confirm_order;
  }

  @Override
  protected void parseExtrasInternal(T paramT, Bundle paramBundle)
  {
    // A missing bundle leaves a null list and a price of 0, which onCreate rejects.
    if (paramBundle == null)
      return;
    if (paramBundle.containsKey("arg_goods_info"))
      paramT.goodsDataList = ((List)paramBundle.get("arg_goods_info"));
    // The field's current value is the default, so missing keys keep 0 or false.
    paramT.totalPrice = paramBundle.getFloat("ARG_NUM", paramT.totalPrice);
    paramT.sourceType = paramBundle.getInt("arg_mall_add_shopping_trolley", paramT.sourceType);
    paramT.isFromShoppingTrolley = paramBundle.getBoolean("from_shopping_trolley", paramT.isFromShoppingTrolley);
  }
}
