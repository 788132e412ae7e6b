/*
 * Runs an order-confirmation screen for the goods and total price received as launch extras. It
 * loads the signed-in user's shipping addresses, lets the user pick one from an animated
 * collapsible list, add or edit an address and save it, and then submits the order. mData is the
 * shared current address: the list confirm and close handlers replace it with the adapter's
 * checked item, the add handler clears it, and the district picker and save handler fill it in.
 * type tells SaveAddressRequest whether the address is new (1) or edited (2). toggleArrdList needs
 * the three section heights that initHeight records in onCreate.
 */
package me.garsavio.yuerapp.mall.views;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.garsavio.PhoneValidator;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.mall.model.CartGoods;
import me.garsavio.yuerapp.mall.model.City;
import me.garsavio.yuerapp.mall.model.District;
import me.garsavio.yuerapp.mall.model.OrderSubmitRequest;
import me.garsavio.yuerapp.mall.model.Province;
import me.garsavio.yuerapp.mall.model.ShippingAddress;
import me.garsavio.yuerapp.mall.request.AddressListRequest;
import me.garsavio.yuerapp.mall.request.SaveAddressRequest;
import me.garsavio.yuerapp.mall.request.SubmitOrderRequest;

@ContentView(id=R.layout.activity_mall_confirm_order)
public class MallConfirmOrderActivity extends BaseDialogActivity
  implements AddressEditListener, DistrictPickListener
{
  private static final String CHOOSE_DISTRICT_DIALOG_TAG = "choose_district_dialog";
  /**
   * Public copy of the extra key that fills isFromShoppingTrolley.
   */
  public static final String FROM_SHOPPING_TROLLEY = "from_shopping_trolley";

  @ViewBinding(id=R.id.addr_list_add)
  public TextView addAddrBtn;

  @ViewBinding(id=R.id.addr_empty)
  public TextView addrEmptyView;

  @ViewBinding(id=R.id.addr_list_container)
  public LinearLayout addrListContainer;

  @ViewBinding(id=R.id.addr_list)
  public ListView addrListview;

  @ViewBinding(id=R.id.commit_order_addr)
  public TextView addrTextview;

  @ViewBinding(id=R.id.bottom_container)
  public LinearLayout bottomContainer;

  @ViewBinding(id=R.id.mall_addr_close)
  public TextView closeAddrBtn;

  @ViewBinding(id=R.id.commit_order_container)
  public RelativeLayout commitOrderContainer;

  @ViewBinding(id=R.id.mall_addr_edit_detail)
  public EditText detailEdit;

  @ViewBinding(id=R.id.mall_addr_district_container)
  public RelativeLayout districtContainer;

  @ViewBinding(id=R.id.mall_addr_district)
  public TextView districtTextview;

  @ViewBinding(id=R.id.edit_address_container)
  public RelativeLayout editAddrContainer;

  /**
   * A null or empty list blocks both setup in onCreate and order submission.
   */
  @IntentArgs(key="arg_goods_info")
  public List<CartGoods> goodsDataList;

  @IntentArgs(key="from_shopping_trolley")
  public boolean isFromShoppingTrolley;
  /**
   * checkedIndex marks the selected row. The confirm and close handlers read it to restore mData,
   * and initCommitOrderView scrolls to it.
   */
  public AddressAdapter mAdapter;
  /**
   * Address shown on the order and loaded into the edit form. An addressId of 0 counts as no
   * usable selection when the order is committed.
   */
  public ShippingAddress mData;

  @ViewBinding(id=R.id.mall_addr_set_default)
  public CheckBox mall_addr_set_default;
  /**
   * Natural height of the address list, measured in initHeight. It is used as the first height
   * argument of the list animation.
   */
  int mediumHeight = 0;

  @ViewBinding(id=R.id.mal_addr_edit_name)
  public EditText nameEdit;

  @ViewBinding(id=R.id.mall_addr_edit_phone)
  public EditText phoneEdit;

  @ViewBinding(id=R.id.commit_order_price)
  public TextView priceTextview;

  @ViewBinding(id=R.id.mall_addr_save)
  public TextView saveBtn;

  @IntentArgs(key="arg_mall_add_shopping_trolley")
  public int sourceType;
  int topHeight = 0;

  @ViewBinding(id=R.id.top_container)
  public LinearLayout topContainer;

  /**
   * A value of 0.0f is treated as missing order data, both in onCreate and at commit.
   */
  @IntentArgs(key="ARG_NUM")
  public float totalPrice;
  /**
   * Set to 1 by the add handler and 2 by the edit handler, then sent with SaveAddressRequest. It
   * stays 0 until one of them runs.
   */
  int type;
  int bottomHeight = 0;
  /**
   * Flipped on every toggle. initHeight resets it to false to match the collapsed list.
   */
  protected boolean showAddrList = false;

  private void getAddrData()
  {
    // Without a session, a toast is shown and no request is sent.
    if (UserSession.getInstance(this) == null)
    {
      showToast("用户数据出错,请退出重试");
      return;
    }
    // The response goes to ConfirmOrderAddressListener and failures go to
    // ErrorDismissLoadingListener. The loading indicator is shown right after sending.
    new AddressListRequest(UserSession.getInstance(this).userId).setListener(new ConfirmOrderAddressListener(this)).setErrorListener(new ErrorDismissLoadingListener(this)).send(this, this);
    showLoadingProgress();
  }

  final void initCommitOrderView()
  {
    String rmbLogo = getString(R.string.rmb_logo);
    // String concatenation of the float prints at least one decimal. For example, 10f becomes
    // "10.0" and 12.5f becomes "12.5", each after the currency sign and a space.
    this.priceTextview.setText(rmbLogo + " " + this.totalPrice);
    if (this.mData != null)
    {
      String addrText = this.mData.getDistrictStr() + "," + this.mData.addressDetail;
      this.addrTextview.setText(addrText);
    }
    // mAdapter must already be set here. This activity, as an AddressEditListener, receives the
    // adapter's child clicks, which arrive at clickEdit.
    this.mAdapter.setChildClickListener(this);
    this.addrListview.setAdapter(this.mAdapter);
    this.mAdapter.notifyDataSetChanged();
    // Scrolls the list so the checked address is in view.
    this.addrListview.setSelection(this.mAdapter.checkedIndex);
    this.addrListview.setOnItemClickListener(new ConfirmOrderAddressClickListener(this));
  }

  final void initEditView()
  {
    // With no address, the form fields are left untouched.
    if (this.mData == null)
      return;
    this.nameEdit.setText(this.mData.addressName);
    this.phoneEdit.setText(this.mData.addressMobile);
    this.detailEdit.setText(this.mData.addressDetail);
    this.mall_addr_set_default.setChecked(this.mData.isDefault());
    this.districtTextview.setText(this.mData.getDistrictStr());
  }

  // Remembers the natural heights of the three sections, then starts with the address list collapsed.
  private void initHeight()
  {
    // Each container is measured before layout so getMeasuredHeight returns a usable natural
    // height.
    this.topContainer.measure(-2, -2);
    this.bottomContainer.measure(-2, -2);
    this.addrListContainer.measure(-2, -2);
    this.topHeight = this.topContainer.getMeasuredHeight();
    this.bottomHeight = this.bottomContainer.getMeasuredHeight();
    this.mediumHeight = this.addrListContainer.getMeasuredHeight();
    this.showAddrList = false;
    // A zero height keeps the list collapsed until the first toggle.
    this.addrListContainer.getLayoutParams().height = 0;
    this.commitOrderContainer.setVisibility(View.GONE);
  }

  private void refreshCommitOrderView()
  {
    if (this.mData != null)
    {
      String addrText = this.mData.getDistrictStr() + "," + this.mData.addressDetail;
      this.addrTextview.setText(addrText);
    }
  }

  @ClickResponder(id=R.id.addr_list_add)
  protected void clickAddNewAddr(View view)
  {
    // The order section is hidden while the edit form is shown.
    this.editAddrContainer.setVisibility(View.VISIBLE);
    this.commitOrderContainer.setVisibility(View.GONE);
    this.type = 1;
    // Clearing mData makes onClickSave build a new ShippingAddress, unless a district pick creates
    // one first.
    this.mData = null;
    initEditView();
  }

  @ClickResponder(id=R.id.back_btn)
  protected void clickBackBtn(View view)
  {
    finish();
  }

  @ClickResponder(id=R.id.mall_addr_close)
  protected void clickCloseEditAddr(View view)
  {
    // The form is swapped back only when both containers are bound.
    if ((this.editAddrContainer != null) && (this.commitOrderContainer != null))
    {
      this.editAddrContainer.setVisibility(View.GONE);
      this.commitOrderContainer.setVisibility(View.VISIBLE);
    }
    if (this.mAdapter != null)
      this.mData = (ShippingAddress)this.mAdapter.getItem(this.mAdapter.checkedIndex);
    refreshCommitOrderView();
  }

  @ClickResponder(id=R.id.mall_commit_order_confirm)
  protected void clickCommitOrder(View view)
  {
    // Checks run in order and the first failure toasts and stops. The address must be saved
    // (non-zero id) before goods data is checked.
    if ((this.mData == null) || (this.mData.addressId == 0))
    {
      showToast("请选择地址");
      return;
    }
    if ((this.goodsDataList == null) || (this.goodsDataList.size() <= 0) || (this.totalPrice == 0.0F))
    {
      showToast("订单信息出错,请重新下单");
      return;
    }
    // Both lists are filled in the same order, so index i describes one cart item. For example,
    // goods with attribute ids 7 and 9 and counts 1 and 3 give [7, 9] and [1, 3].
    ArrayList goodsInfoIds = new ArrayList();
    ArrayList goodsNums = new ArrayList();
    Iterator iterator = this.goodsDataList.iterator();
    while (iterator.hasNext())
    {
      CartGoods goods = (CartGoods)iterator.next();
      Integer goodsAttrId = Integer.valueOf(goods.goodsAttrId);
      goodsInfoIds.add(goodsAttrId);
      Integer goodsNum = Integer.valueOf(goods.goodsNum);
      goodsNums.add(goodsNum);
    }
    // Holds the same values sent in SubmitOrderRequest, with an empty remark and payType 0. It is
    // handed to the response listener.
    OrderSubmitRequest orderSubmitRequest = new OrderSubmitRequest();
    orderSubmitRequest.addrId = this.mData.addressId;
    orderSubmitRequest.userId = UserSession.getInstance(this).userId;
    orderSubmitRequest.remark = "";
    orderSubmitRequest.totalPrice = this.totalPrice;
    orderSubmitRequest.goodsInfos = goodsInfoIds;
    orderSubmitRequest.goodsNums = goodsNums;
    orderSubmitRequest.payType = 0;
    orderSubmitRequest.sourceType = this.sourceType;
    new SubmitOrderRequest(this.mData.addressId, UserSession.getInstance(this).userId, "", this.totalPrice, goodsInfoIds, goodsNums, 0, this.sourceType).setListener(new SubmitOrderResponseListener(this, orderSubmitRequest)).setErrorListener(new SubmitOrderErrorListener(this)).send(this, this);
    showLoadingProgress();
  }

  @ClickResponder(id=R.id.mall_commit_order_confirm_addr)
  protected void clickConfirmAddrSelect(View view)
  {
    // Takes the checked row as the address before collapsing the list.
    if (this.mAdapter != null)
    {
      this.mData = (ShippingAddress)this.mAdapter.getItem(this.mAdapter.checkedIndex);
      this.mAdapter.notifyDataSetChanged();
    }
    toggleArrdList();
  }

  @Override
  public void clickEdit(ShippingAddress address)
  {
    this.mData = address;
    this.editAddrContainer.setVisibility(View.VISIBLE);
    // INVISIBLE keeps the order section's space in the layout, unlike the GONE used when adding.
    this.commitOrderContainer.setVisibility(View.INVISIBLE);
    initEditView();
    // type is set after the form is filled. It marks the next save as an edit of this address.
    this.type = 2;
  }

  @ClickResponder(id=R.id.commit_order_addr_container)
  public void clickToggleAddrList(View view)
  {
    toggleArrdList();
  }

  @ClickResponder(id=R.id.mall_addr_district_container)
  protected void onClickChooseDistrict(View view)
  {
    ChooseDistrictFragment fragment = ChooseDistrictFragment.getNewInstance(this);
    fragment.setCallBack(this);
    // The dialog reports back through onClickConfirm, because setCallBack was given this activity.
    showDialog(fragment, "choose_district_dialog");
  }

  @Override
  public void onClickConfirm(Province province, City city, District district)
  {
    // Null parts are skipped, but later parts still get a leading comma. For example, a null
    // province with city B and district C gives ",B,C".
    String districtText = "";
    if (province != null)
      districtText = "" + province.provinceName;
    if (city != null)
      districtText = districtText + "," + city.cityName;
    if (district != null)
      districtText = districtText + "," + district.districtName;
    this.districtTextview.setText(districtText);
    // Creating mData here keeps the picked district until save. Null parts are stored as null.
    if (this.mData == null)
      this.mData = new ShippingAddress();
    this.mData.province = province;
    this.mData.city = city;
    this.mData.district = district;
  }

  @ClickResponder(id=R.id.mall_addr_save)
  protected void onClickSave(View view)
  {
    // Validations run in order and the first failure shows its toast. The district is checked
    // through the label text, not through mData.
    if (UserSession.getInstance(this) == null)
    {
      showToast("用户数据出错,请退出重试");
      return;
    }
    if (TextUtils.isEmpty(this.nameEdit.getText().toString()))
    {
      showToast("请输入姓名");
      return;
    }
    if (!PhoneValidator.isCellphoneValid(this.phoneEdit.getText().toString()))
    {
      showToast(R.string.login_username_hint);
      return;
    }
    if (TextUtils.isEmpty(this.districtTextview.getText()))
    {
      showToast("请选择省市区");
      return;
    }
    if (TextUtils.isEmpty(this.detailEdit.getText().toString()))
    {
      showToast("请输入详细地址");
      return;
    }
    // Only the text fields, customer id and default flag are copied. Province, city and district
    // come from onClickConfirm or the existing address.
    if (this.mData == null)
      this.mData = new ShippingAddress();
    this.mData.addressDetail = this.detailEdit.getText().toString();
    this.mData.addressMobile = this.phoneEdit.getText().toString();
    this.mData.addressName = this.nameEdit.getText().toString();
    this.mData.customerId = UserSession.getInstance(this).userId;
    // The checkbox state maps onto the ShippingAddress default constants.
    this.mData.isDefault = this.mall_addr_set_default.isChecked() ? ShippingAddress.IS_DEFAULT : ShippingAddress.IS_NOT_DEFAULT;
    new SaveAddressRequest(this.mData, this.type).setListener(new SaveAddrResponseListener(this)).setErrorListener(new DismissLoadingOnErrorListener(this)).send(this, this);
    showLoadingProgress();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Puts the initial focus on the save button instead of an EditText.
    this.saveBtn.requestFocus();
    // With missing goods or a zero price, a toast is shown and neither the heights nor the
    // addresses are loaded.
    if ((this.goodsDataList == null) || (this.goodsDataList.size() <= 0) || (this.totalPrice == 0.0F))
    {
      showToast("商品数据出错");
      return;
    }
    // Heights are recorded before any toggle reads them, and the list starts collapsed.
    initHeight();
    getAddrData();
  }

  // Animates the three sections and flips between showing the address list and the selected address.
  final void toggleArrdList()
  {
    // All three animations last 500 and decelerate. Each is built from the height measured in
    // initHeight and 0.
    HeightAnimation addrListAnimation = new HeightAnimation(this.mediumHeight, 0, AnimDirection.vertical, 500);
    HeightAnimation topAnimation = new HeightAnimation(this.topHeight, 0, AnimDirection.vertical, 500);
    HeightAnimation bottomAnimation = new HeightAnimation(this.bottomHeight, 0, AnimDirection.vertical, 500);
    DecelerateInterpolator addrListInterpolator = new DecelerateInterpolator();
    addrListAnimation.setInterpolator(addrListInterpolator);
    DecelerateInterpolator topInterpolator = new DecelerateInterpolator();
    topAnimation.setInterpolator(topInterpolator);
    DecelerateInterpolator bottomInterpolator = new DecelerateInterpolator();
    bottomAnimation.setInterpolator(bottomInterpolator);
    addrListAnimation.startAnimation(this.addrListContainer);
    topAnimation.startAnimation(this.topContainer);
    bottomAnimation.startAnimation(this.bottomContainer);
    // The flag flips after the animations start, so the branch below describes the new state.
    this.showAddrList = !this.showAddrList;
    if (this.showAddrList)
    {
      // While the list is shown, the address text is cleared and an up arrow marks it as
      // collapsible.
      this.addrTextview.setText("");
      Drawable arrowUp = getResources().getDrawable(R.drawable.icon_arrow_up);
      int arrowUpWidth = arrowUp.getMinimumWidth();
      int arrowUpHeight = arrowUp.getMinimumHeight();
      // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
      // minimum size.
      arrowUp.setBounds(0, 0, arrowUpWidth, arrowUpHeight);
      this.addrTextview.setCompoundDrawables(null, null, arrowUp, null);
      return;
    }
    TextView addrView = this.addrTextview;
    String addrText;
    // When the list closes, the address is shown with a space separator, or a hint when none is
    // set.
    if (this.mData == null)
      addrText = getString(R.string.mall_address_add_hint);
    else
      addrText = this.mData.getDistrictStr() + " " + this.mData.addressDetail;
    addrView.setText(addrText);
    Drawable arrowDown = getResources().getDrawable(R.drawable.newstabs_layout_tabs_arrow_down_pink);
    int arrowDownWidth = arrowDown.getMinimumWidth();
    int arrowDownHeight = arrowDown.getMinimumHeight();
    // Same bounds step for the down arrow.
    arrowDown.setBounds(0, 0, arrowDownWidth, arrowDownHeight);
    this.addrTextview.setCompoundDrawables(null, null, arrowDown, null);
  }
}
