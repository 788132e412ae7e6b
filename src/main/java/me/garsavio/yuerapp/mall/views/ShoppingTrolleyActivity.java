/*
 * Shows the cart as shop groups of goods and lets the user select goods, change quantities, delete
 * goods and pay. Each group keeps a selectedStatus SparseArray whose keys run parallel to the
 * indices of its goodsList. Two counters, mSelectedGoodsCount and mAllGoodsCount, count goods
 * units (sums of goodsNum), not rows. After every selection or quantity change,
 * calculateAllSelectedRecordsTotalPrice rebuilds the price total from the selections and refreshes
 * the price text, pay button, title and list. Paying starts MallConfirmOrderActivity for a result,
 * and a RESULT_OK reply removes the selected goods from the DAO and reloads.
 */
package me.garsavio.yuerapp.mall.views;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.LoadStatusView;
import me.garsavio.libs.LoadingState;
import me.garsavio.model.account.User;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.mall.db.ShoppingTrolleyDao;
import me.garsavio.yuerapp.mall.model.CartGoods;
import me.garsavio.yuerapp.mall.model.CartShopGroup;

@ContentView(id = R.layout.activity_shopping_trolley)
public class ShoppingTrolleyActivity extends CYSupportActivity {

    /**
     * Sent with startActivityForResult in onclickPay and matched in onActivityResult.
     */
    public static final int REQUEST_CODE_PAY_MONEY_FROM_SHOPPING_TROLLEY = 100;

    /**
     * Values for mStatus, switched by onEdit and onEditFinished.
     */
    private static final int STATUS_IDLE = 0;
    private static final int STATUS_EDIT = 1;

    /**
     * Quantity bounds: onGoodsMinus stops at 1 and onGoodsPlus stops at 99.
     */
    private static final int MIN_GOODS_NUM = 1;
    private static final int MAX_GOODS_NUM = 99;

    @ViewBinding(id = R.id.cy_list_view)
    ListView mListView;

    TextView editBtn;

    ShoppingTrolleyAdapter mAdapter;

    AlertDialog mDialog;

    /**
     * Created lazily in loadData and closed in onDestroy.
     */
    ShoppingTrolleyDao mDBManager;

    /**
     * The loops here walk this list by index but read groups through mAdapter.getGroup(index), so
     * both must hold the groups in the same order.
     */
    ArrayList<CartShopGroup> mDatas;

    @ViewBinding(id = R.id.buy_layout)
    View mBuyBar;

    @ViewBinding(id = R.id.select_all_checkbox)
    CheckBox mSelecteAllBtn;

    @ViewBinding(id = R.id.total_prices)
    TextView mTotalPrices;

    @ViewBinding(id = R.id.pay_money_btn)
    TextView mPayMoneyBtn;

    // 保存所有被选中购物车记录的所有商品的总金额
    // 总金额=各个商家的商品总金额的和,
    // 即每个Record.totalPrics的和
    // Record指CartShopGroup
    private float mAllRecordsTotalPrices;

    // 状态
    int mStatus = STATUS_IDLE;
    // 购物车中选中商品的个数
    int mSelectedGoodsCount = 0;

    // 总共的商品个数
    int mAllGoodsCount = 0;

    // 用户信息
    int mUserId;

    // 控制页面切换的View封装
    private LoadStatusView mStatusManager;

    /**
     * Container handed to LoadStatusView in onCreate for switching between loading, empty and idle
     * states.
     */
    @ViewBinding(id = R.id.shopping_trollery_container)
    View mRootView;

    /**
     * 在显示数据后,计算购物车中所有被选中商品的总金额
     */
    final float calculateAllSelectedRecordsTotalPrice() {
        // Reset before summing, so a repeated call does not add onto the previous total.
        mAllRecordsTotalPrices = 0;
        if (mDatas != null) {
            for (int index = 0; index < mDatas.size(); index++) {
                // Each call also rewrites that group's record.totalPrices as a side effect.
                mAllRecordsTotalPrices += calculateGoodsTotalPrice(index);
            }
        }

        // 更新UI
        refreshViewAfterCalculate();

        return mAllRecordsTotalPrices;
    }

    /**
     * Sums price × goodsNum over the selected indices and stores the result in record.totalPrices.
     * Example: 12.5 × 2 selected plus 3 × 1 unselected gives 25. A missing group returns 0.
     */
    private float calculateGoodsTotalPrice(int groupPosition) {
        CartShopGroup record = mAdapter.getGroup(groupPosition);
        if (record != null) {
            record.totalPrices = 0;

            int listSize = record.goodsList.size();
            for (int i = 0; i < listSize; i++) {
                // Relies on selectedStatus holding an entry for every index of goodsList, as
                // initSelectedStatus creates.
                if (record.selectedStatus.get(i)) {
                    // 被选中的商品
                    CartGoods goods = record.goodsList.get(i);
                    float price = goods.goodsPrice;
                    record.totalPrices += price * goods.goodsNum;

                }
            }
        }

        return record != null ? record.totalPrices : 0;
    }

    /**
     * Any open dialog is dismissed first, so only one confirmation is shown at a time. OK hands
     * both positions to DeleteGoodsListener.
     */
    final void deleteGoodsConfirm(final int groupPosition, final int childPosition) {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        mDialog = new AlertDialog.Builder(this)
                .setMessage("确定删除该商品吗？")
                .setPositiveButton(android.R.string.ok, new DeleteGoodsListener(this, groupPosition, childPosition))
                .setNegativeButton(android.R.string.cancel, new CancelDeleteListener(this))
                .create();

        // Tapping outside dismisses the dialog without deleting.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    private void deleteInfoAfterCreatingOrder() {
        HashMap<CartShopGroup, ArrayList<CartGoods>> map = new HashMap<CartShopGroup, ArrayList<CartGoods>>();

        // Nothing happens without data or a DAO.
        if (mDatas == null || mDBManager == null) {
            return;
        }

        for (CartShopGroup record : mDatas) {
            // Attribute ids of the selected goods are collected first, then each is deleted by the
            // pair (group id, attribute id).
            ArrayList<Integer> goodsAttributeId = new ArrayList<Integer>();

            final int recordId = record.id;

            java.util.List<CartGoods> goodsList = record.getSelectedDataList();
            for (CartGoods goods : goodsList) {
                goodsAttributeId.add(goods.goodsAttrId);
            }

            for (int itemId : goodsAttributeId) {
                mDBManager.deleteShoppingTrolleyGoods(recordId, itemId);

            }
        }

        // Reloading rebuilds the list, the selections and both counters from the database.
        loadData();
    }

    private ArrayList<CartGoods> getGoodsList(int groupPosition) {
        CartShopGroup record = mAdapter.getGroup(groupPosition);
        // A missing group yields null rather than an empty list.
        return record != null ? record.goodsList : null;
    }

    /*
     *刚进入或重新载入数据后， 默认全部商品都被选中
     */
    final void initSelectedStatus() {
        // Marks every item selected and adds each goodsNum to both counters. The counters are
        // added to, not reset, so the zeroing in onLoading must come first.
        if (mDatas != null) {
            for (CartShopGroup shopGroup : mDatas) {
                ArrayList<CartGoods> goodsDatas = shopGroup.goodsList;
                if (goodsDatas != null) {
                    // Replaces any earlier map. Keys 0..size-1 match the goodsList indices, so the
                    // get(i) and setValueAt(i) calls elsewhere agree.
                    shopGroup.selectedStatus = new SparseArray<Boolean>(goodsDatas.size());
                    final int size = goodsDatas.size();
                    for (int i = 0; i < size; i++) {
                        shopGroup.selectedStatus.put(i, true);
                        mSelectedGoodsCount += goodsDatas.get(i).goodsNum;
                        mAllGoodsCount += goodsDatas.get(i).goodsNum;

                    }
                }
            }
            mSelecteAllBtn.setChecked(true);
            // Recomputes the total and refreshes the UI from the full selection.
            calculateAllSelectedRecordsTotalPrice();
        }
    }

    /**
     * Returns whether every item in every group is selected and sets the select-all checkbox to
     * match. It returns at the first unselected item. A null list gives false, while an empty list
     * gives true.
     */
    private boolean isAllRecordsSelected() {
        boolean result = false;
        if (mDatas != null) {

            int size;
            for (CartShopGroup shopGroup : mDatas) {
                size = shopGroup.selectedStatus.size();

                for (int i = 0; i < size; i++) {
                    if (!shopGroup.selectedStatus.get(i)) {
                        mSelecteAllBtn.setChecked(result);
                        return result;
                    }
                }
            }

            result = true;
            mSelecteAllBtn.setChecked(result);

        } else {
            mSelecteAllBtn.setChecked(result);
        }

        return result;
    }

    /**
     * 判断某条购物车纪录中的所有商品是否都被选中
     */
    final boolean isRecordAllGoodsSelected(int groupPosition) {
        // Returns false when the group has no selection map and true when the map is empty.
        // Otherwise it is false as soon as any item is unselected.
        CartShopGroup record = mAdapter.getGroup(groupPosition);
        if (record.selectedStatus != null) {
            boolean result = false;
            final int size = record.selectedStatus.size();

            for (int i = 0; i < size; i++) {
                if (!record.selectedStatus.get(i)) {
                    return result;
                }
            }
            return true;
        }

        return false;
    }

    /**
     * Loading runs in LoadShoppingTrolleyTask. The DAO is built here on first use so the task has
     * one.
     */
    final void loadData() {
        if (mDBManager == null) {
            mDBManager = new ShoppingTrolleyDao(GarsavioApp.getAppContext());
        }

        new LoadShoppingTrolleyTask(this).execute();
    }

    /**
     * Swaps the navigation button label and redraws the rows so the adapter can show the edit
     * state.
     */
    final void onEdit() {
        mStatus = STATUS_EDIT;
        editBtn.setText(getResources().getString(R.string.edit_finish));
        mAdapter.notifyDataSetChanged();
    }

    final void onEditFinished() {
        mStatus = STATUS_IDLE;
        editBtn.setText(getResources().getString(R.string.edit_btn));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Lowers the quantity by one unit and persists it. Example: goodsNum 3 becomes 2, while
     * goodsNum 1 stays unchanged.
     */
    final void onGoodsMinus(int groupPosition, int childPosition) {
        CartShopGroup record = mAdapter.getGroup(groupPosition);

        if (record != null) {
            ArrayList<CartGoods> goodsList = record.goodsList;

            if (goodsList != null) {
                CartGoods goods = goodsList.get(childPosition);
                if (goods != null && goods.goodsNum > MIN_GOODS_NUM) {
                    goods.goodsNum--;
                    // The new quantity is saved before the counters and total are updated.
                    mDBManager.updateShoppingTrolleyGoodsData(record.id, goods);

                    // Only a selected item's unit counts toward the selected total. The all-goods
                    // counter always drops by one.
                    if (record.selectedStatus.get(childPosition)) {
                        mSelectedGoodsCount--;
                    }
                    mAllGoodsCount--;
                    calculateAllSelectedRecordsTotalPrice();
                }
            }
        }
    }

    /**
     * Mirror of onGoodsMinus, capped at 99 units: at 99 nothing changes.
     */
    final void onGoodsPlus(int groupPosition, int childPosition) {
        CartShopGroup record = mAdapter.getGroup(groupPosition);

        if (record != null) {
            ArrayList<CartGoods> goodsList = record.goodsList;

            if (goodsList != null) {
                CartGoods goods = goodsList.get(childPosition);
                if (goods != null && goods.goodsNum < MAX_GOODS_NUM) {
                    goods.goodsNum++;
                    mDBManager.updateShoppingTrolleyGoodsData(record.id, goods);

                    if (record.selectedStatus.get(childPosition)) {
                        mSelectedGoodsCount++;
                    }
                    mAllGoodsCount++;
                    calculateAllSelectedRecordsTotalPrice();
                }
            }
        }
    }

    /**
     * Zeroes both counters before a load, because initSelectedStatus accumulates into them.
     */
    final void onLoading() {
        mSelectedGoodsCount = 0;
        mAllGoodsCount = 0;
        mStatusManager.setStatus(LoadingState.STATE_LOADING);
    }

    /**
     * Leaves the loading state and shows the edit button, buy bar and refreshed list.
     */
    final void onLoadingEnd() {
        mStatusManager.setStatus(LoadingState.STATE_IDLE);
        editBtn.setVisibility(View.VISIBLE);

        mBuyBar.setVisibility(View.VISIBLE);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Empty cart: the title shows a count of 0, and the edit button and buy bar are hidden.
     */
    final void onNoData() {
        editBtn.setVisibility(View.GONE);
        String s = String.format(getResources().getString(R.string.shopping_trolley_value), 0);
        setTitle(s);
        mStatusManager.setStatus(LoadingState.STATE_EMPTY);
        mBuyBar.setVisibility(View.GONE);
    }

    private void refreshViewAfterCalculate() {
        // Formats the float total into the price label shown in the buy bar.
        String allPricesStr = String.format(getResources().getString(R.string.total_prices_value), mAllRecordsTotalPrices);
        String tmp = getResources().getString(R.string.total_prices);
        SpannableString spannable = new SpannableString(allPricesStr);
        ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(R.color
                .color_333333));
        ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color
                .color_ff4866));
        // The first span covers the length of the plain total_prices string, so the formatted text
        // is expected to start with that label. The second span colors everything after it.
        spannable.setSpan(span1, 0, tmp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(span2, tmp.length(), allPricesStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTotalPrices.setText(spannable);

        // The pay button shows selected units, not selected rows.
        String s = String.format(getResources().getString(R.string.pay_money), mSelectedGoodsCount);
        mPayMoneyBtn.setText(s);
        mAdapter.notifyDataSetChanged();

        // The title shows the unit count of the whole cart.
        s = String.format(getResources().getString(R.string.shopping_trolley_value), mAllGoodsCount);
        setTitle(s);
    }

    /**
     * Writes the flag into every slot by position. The selected counter is set directly to the
     * total or to 0, not summed item by item.
     */
    final void selecteAllRecords(boolean bSelecte) {
        if (mDatas != null) {

            for (CartShopGroup shopGroup : mDatas) {
                if (shopGroup.selectedStatus != null) {

                    final int size = shopGroup.selectedStatus.size();
                    for (int i = 0; i < size; i++) {
                        shopGroup.selectedStatus.setValueAt(i, bSelecte);
                    }
                }
            }
            mSelectedGoodsCount = bSelecte ? mAllGoodsCount : 0;
            calculateAllSelectedRecordsTotalPrice();
        }
    }

    /**
     * Moves the selected counter by that item's whole goodsNum. Example: checking an item with
     * goodsNum 3 adds 3. Afterwards isAllRecordsSelected keeps the select-all checkbox in step.
     */
    final void selecteGoodsItem(int groupPosition, int childPosition, boolean bSelecte) {
        CartShopGroup record = mAdapter.getGroup(groupPosition);

        if (record.selectedStatus != null) {
            if (bSelecte) {
                mSelectedGoodsCount += record.goodsList.get(childPosition).goodsNum;
            } else {
                mSelectedGoodsCount -= record.goodsList.get(childPosition).goodsNum;
            }
            record.selectedStatus.setValueAt(childPosition, bSelecte);
            calculateAllSelectedRecordsTotalPrice();
        }

        isAllRecordsSelected();
    }

    /**
     * Selects or clears a whole group and then syncs the select-all checkbox.
     */
    final void selecteRecordAllGoods(int groupPosition, boolean bSelecte) {
        CartShopGroup record = mAdapter.getGroup(groupPosition);
        if (record.selectedStatus != null) {
            final int size = record.selectedStatus.size();

            for (int i = 0; i < size; i++) {
                boolean selected = record.selectedStatus.get(i);

                // Items already in the target state leave the counter unchanged, so re-checking a
                // fully selected group does not count it twice.
                if (selected == bSelecte) {
                } else {
                    if (bSelecte) {
                        mSelectedGoodsCount += record.goodsList.get(i).goodsNum;
                    } else {
                        mSelectedGoodsCount -= record.goodsList.get(i).goodsNum;
                    }
                }

                record.selectedStatus.setValueAt(i, bSelecte);
            }

            calculateAllSelectedRecordsTotalPrice();
        }

        isAllRecordsSelected();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Deletion only runs when the order screen returns RESULT_OK for this request code.
        if (requestCode == REQUEST_CODE_PAY_MONEY_FROM_SHOPPING_TROLLEY && resultCode == RESULT_OK) {
            deleteInfoAfterCreatingOrder();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getResources().getString(R.string.shopping_trolley));

        // -1 stands for no logged-in user.
        mUserId = -1;

        User user = User.getUser(getApplication());
        if (user.isLoggedIn()) {
            mUserId = UserSession.getInstance(this).userId;
        }

        // The action bar's navigation button serves as the edit toggle.
        editBtn = getCYSupportActionBar().getNaviButton();
        editBtn.setVisibility(View.VISIBLE);
        editBtn.setText(getResources().getString(R.string.edit_btn));
        editBtn.setOnClickListener(new EditToggleClickListener(this));

        // Starts idle. The reload listener is wired for the status view's retry action.
        mStatusManager = new LoadStatusView(mRootView, new ReloadClickListener(this));
        mStatusManager.setStatus(LoadingState.STATE_IDLE);

        mSelecteAllBtn.setOnClickListener(new SelectAllClickListener(this));

        // The adapter is attached here but is empty until loadData runs in onResume.
        mAdapter = new ShoppingTrolleyAdapter(this);
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so it does not outlive the activity window.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (mDBManager != null) {
            // Closed only if loadData ever created it.
            mDBManager.closeDB();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, including after the order
        // screen.
        loadData();
    }

    @ClickResponder(id = R.id.pay_money_btn)
    protected void onclickPay(View view) {

        User user = User.getUser(getApplicationContext());
        // Stops here when checkLogin reports the user is not logged in.
        if(!user.checkLogin(this)){
            return;
        }

        // A count of zero selected units means nothing can be ordered.
        if (mSelectedGoodsCount == 0) {
            showToast("请选择商品！");
        } else {
            CartShopGroup record = new CartShopGroup();
            ArrayList<CartGoods> goodsList = new ArrayList<CartGoods>();
            boolean addToCart = true;
            // Gathers the selected goods from every group into one list. addToCart stays true only
            // if every group with a selection has sourceType 1.
            for (CartShopGroup mDatum : mDatas) {
                CartShopGroup group = mDatum;
                goodsList.addAll(group.getSelectedDataList());
                if(group.getSelectedDataList()!= null && group.getSelectedDataList().size()>0) {
                    if(group.sourceType != 1) {
                        addToCart = false;
                    }
                }
            }
            record.goodsList = goodsList;
            // Sends the goods, the float total computed from the selections and two flags.
            // addToCart is encoded as 1 or 0. The reply comes back through onActivityResult.
            new IntentEx(this, MallConfirmOrderActivity.class)
                    .putKeyValueExtras("arg_goods_info", goodsList)
                    .putKeyValueExtras("ARG_NUM", mAllRecordsTotalPrices)
                    .putKeyValueExtras("from_shopping_trolley", true)
                    .putKeyValueExtras("arg_mall_add_shopping_trolley", addToCart ? 1 : 0)
                    .startActivityForResult(this, REQUEST_CODE_PAY_MONEY_FROM_SHOPPING_TROLLEY);
        }
    }
}
