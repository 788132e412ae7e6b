/*
 * A dialog-style screen where the shopper picks spec values and a quantity for one goods detail,
 * then either buys it or hands the chosen goods back to the caller as a result for the shopping
 * cart. onCreate must build specValueList, one placeholder per spec item, before initView, because
 * the tag rows read it by index. Goods with specs start with showSetSpecification true and the top
 * and bottom panels at height zero, and goods without specs hide the spec row. Tag clicks update
 * specValueList, specStr and goodsInfo and rebuild the tag rows, and the confirm, buy and quantity
 * handlers read those same fields.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.mall.model.CartGoods;
import me.garsavio.yuerapp.mall.model.CartShopGroup;
import me.garsavio.yuerapp.mall.model.GoodsDetail;
import me.garsavio.yuerapp.mall.model.GoodsInfo;
import me.garsavio.yuerapp.mall.model.SpecDetail;
import me.garsavio.yuerapp.mall.model.SpecItem;
import me.garsavio.yuerapp.mall.specification.OnTagClickListener;
import me.garsavio.yuerapp.mall.specification.SingleTagView;
import me.garsavio.yuerapp.mall.specification.TagItem;
import me.garsavio.yuerapp.mall.specification.TagView;

@ContentView(id = R.layout.activity_merchandise_detail_buy)
public class MerchandiseDetailBuyActivity extends BaseDialogActivity implements OnTagClickListener {

    /**
     * Filled from intent extras by the generated processor. initView finishes the activity when
     * this is null or has no goods infos.
     */
    @IntentArgs(key = "arg_goods_info")
    public GoodsDetail mdata;
    /**
     * True when opened to pick goods for the cart. In that mode confirm returns the selection as a
     * result, and tapping the spec row goes to the base outside-click handling instead of toggling
     * the panel.
     */
    @IntentArgs(key = "arg_mall_add_shopping_trolley")
    public boolean addShoppingTrolley = false;
    @ViewBinding(id = R.id.merchandise_num)
    public TextView quantityTextview;
    @ViewBinding(id = R.id.merchandise_buy_price)
    public TextView priceTextview;
    @ViewBinding(id = R.id.merchandise_buy_stock)
    public TextView stockTextview;
    @ViewBinding(id = R.id.merchandise_buy_buybtn)
    public TextView buyBtn;
    @ViewBinding(id = R.id.top_container)
    public RelativeLayout topContainer;
    @ViewBinding(id = R.id.bottom_container)
    public LinearLayout bottomContainer;
    @ViewBinding(id = R.id.tag_container)
    public LinearLayout tagContainer;
    @ViewBinding(id = R.id.divider_pecification)
    public View dividerPecification;
    @ViewBinding(id = R.id.merchandise_buy_pecification_container)
    public RelativeLayout pecificationContainer;
    @ViewBinding(id = R.id.merchandise_buy_pecification)
    public TextView pecificationTextview;
    @ViewBinding(id = R.id.merchandise_buy_set_pecification_container)
    public LinearLayout setPecificationContainer;
    @ViewBinding(id = R.id.merchandise_buy_pecification_label)
    public TextView pecificationLabel;
    @ViewBinding(id = R.id.specification_img)
    public RoundedImageView specficationImg;
    @ViewBinding(id = R.id.specification_price)
    public TextView specificationPrice;
    @ViewBinding(id = R.id.specification_stock)
    public TextView specificationStock;
    @ViewBinding(id = R.id.specification_hint)
    public TextView specificationHint;


    /**
     * Order quantity, kept between 1 and 100 by the plus and minus handlers.
     */
    protected int quantity = 1;
    /**
     * Unit price of the first matching goods, set only by updateBuyView. For goods with specs it
     * stays null until a tag click finds matching goods, and updateTotalPrice shows an error toast
     * while it is null.
     */
    protected BigDecimal price;
    /**
     * Set in onTagClick to the first goods matching the current spec selection, or null if none
     * match. For goods without specs, set in initView to the first goods.
     */
    public GoodsInfo goodsInfo;
    /**
     * True while the spec selection panel is expanded. toggleSpecification flips it after starting
     * the animations.
     */
    protected boolean showSetSpecification = false;
    /**
     * Heights used by the height animations. Top and bottom are measured once in initView, and the
     * middle panel is measured in toggleSpecification.
     */
    int topHeight = 0;
    int mediumHeight = 0;
    int bottomHeight = 0;

    /**
     * Selected value names joined with 、 in spec order, rebuilt on every tag click. When it is
     * empty, the collapsed label falls back to the please-choose hint.
     */
    private String specStr;
    /**
     * Holds one entry per mdata.specItems in the same order, so index i pairs with spec item i. An
     * entry's specDetailId stays -1 until the user picks a value for that spec.
     */
    private List<SpecDetail> specValueList;


    /**
     * Rebuilds one row per spec item, each with a title and a SingleTagView of its values, and
     * checks the value whose id equals the current selection for that spec. Old rows are removed
     * first, so calling this after every tag click refreshes the checked state instead of stacking
     * rows. getStockBySpec runs with the selection before the tags read each value's stock.
     */
    private void bindSpecData() {
        mdata.getStockBySpec(specValueList);
        tagContainer.removeAllViews();

        for (int i = 0 ; i < mdata.specItems.size(); i ++) {
            SpecItem specItem = mdata.specItems.get(i);

            List<TagItem> taglist = new ArrayList<TagItem>();

            if (mdata.specItems.size() > 0) {
                for (int j = 0; j < specItem.specValueList.size(); j ++) {
                    SpecDetail specDetail = specItem.specValueList.get(j);
                    TagItem tag = new TagItem();
                    // The tag id is the value's position within its spec. The SpecDetail itself
                    // rides on the tag so onTagClick can read its spec and detail ids.
                    tag.setId(j);
                    tag.setTitle(specDetail.specDetailName);
                    tag.setStock(specDetail.stock);
                    tag.setSpec(specDetail);
                    // Depends on specValueList being aligned with mdata.specItems by index.
                    if (specValueList.get(i).specDetailId == specDetail.specDetailId) {
                        tag.setChecked(true);
                    } else {
                        tag.setChecked(false);
                    }
                    taglist.add(tag);
                }
            }
            View view = View.inflate(this, R.layout.view_spec_item, null);
            TextView name = (TextView) view.findViewById(R.id.spec_item_name);
            SingleTagView tagView = (SingleTagView) view.findViewById(R.id.tagview);
            name.setText(specItem.specName);
            tagView.setTags(taglist);
            // The activity receives every tag click, and onTagClick calls back into this method to
            // redraw.
            tagView.setOnTagClickListener(this);
            tagContainer.addView(view);
        }
    }

    private void initSepcValueList() {
        specValueList = new ArrayList<SpecDetail>();
        for (SpecItem specItem : mdata.specItems) {
            // Each placeholder carries the spec's id and name, detail id -1 and an empty detail
            // name. The confirm handler looks for -1, while the buy and quantity handlers reject
            // any id of 0 or less.
            specValueList.add(new SpecDetail(specItem.specId, specItem.specName, -1, ""));
        }
    }


    /**
     * Picks the layout from the first goods info. If it has spec details, the spec panel is filled
     * and tag rows are built. Otherwise the plain buy area shows price and stock, and goodsInfo is
     * fixed to that first goods. A null mdata or an empty goods list shows an error toast and
     * finishes.
     */
    private void initView() {
        if (mdata == null) {
            showToast("商品数据出错");
            finish();
        } else if (mdata.goodsInfos != null && mdata.goodsInfos.size() > 0) {
            if (mdata.goodsInfos.get(0).specDetails != null && mdata.goodsInfos.get(0).specDetails.size() > 0) {
                updateSpecView(mdata.goodsInfos);
                bindSpecData();
            } else {
                updateBuyView(mdata.goodsInfos);
                goodsInfo = mdata.goodsInfos.get(0);
            }

            // Natural heights must be measured before the panels are collapsed, because
            // toggleSpecification animates from these stored values.
            topContainer.measure(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            bottomContainer.measure(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            topHeight = topContainer.getMeasuredHeight();
            bottomHeight = bottomContainer.getMeasuredHeight();

            if (mdata.goodsInfos.get(0).specDetails != null && mdata.goodsInfos.get(0).specDetails.size() > 0) {
                showSetSpecification = true;
                // Goods with specs open with the top and bottom panels collapsed to zero height.
                topContainer.getLayoutParams().height = 0;
                bottomContainer.getLayoutParams().height = 0;
            } else {
                showSetSpecification = false;
                // Without spec details, the divider, spec panel and spec row are all hidden.
                dividerPecification.setVisibility(View.GONE);
                setPecificationContainer.setVisibility(View.GONE);
                pecificationContainer.setVisibility(View.GONE);
            }

        } else {
            showToast("商品数据出错");
            finish();
        }
    }


    /**
     * Starts decelerating height animations on the middle, top and bottom panels, built from their
     * stored heights and 0. It then flips showSetSpecification and updates the label. The middle
     * height keeps its previous value when the panel measures 0, so a collapsed panel still has a
     * height to animate from.
     */
    private void toggleSpecification() {
        mediumHeight = setPecificationContainer.getMeasuredHeight() == 0 ? mediumHeight : setPecificationContainer.getMeasuredHeight();
        final HeightAnimation mediumAnim = new HeightAnimation(mediumHeight, 0, AnimDirection.vertical, 500);
        final HeightAnimation topAnim = new HeightAnimation(topHeight, 0, AnimDirection.vertical, 500);
        final HeightAnimation bottomAnim = new HeightAnimation(bottomHeight, 0, AnimDirection.vertical, 500);

        mediumAnim.setInterpolator(new DecelerateInterpolator());
        topAnim.setInterpolator(new DecelerateInterpolator());
        bottomAnim.setInterpolator(new DecelerateInterpolator());

        mediumAnim.startAnimation(setPecificationContainer);
        topAnim.startAnimation(topContainer);
        bottomAnim.startAnimation(bottomContainer);

        showSetSpecification = !showSetSpecification;

        if (showSetSpecification) {
            pecificationLabel.setText("");
            Drawable upIcon = getResources().getDrawable(R.drawable.icon_arrow_up);
            // setCompoundDrawables draws nothing unless bounds are set, so each arrow gets bounds
            // from its minimum size.
            upIcon.setBounds(0, 0, upIcon.getMinimumWidth(), upIcon.getMinimumHeight());
            pecificationLabel.setCompoundDrawables(null, null, upIcon, null);
        } else {
            // When collapsed, the label shows the joined selection, or the please-choose hint when
            // nothing has been selected.
            pecificationLabel.setText(TextUtils.isEmpty(specStr) ? getString(R.string.merchandise_hint_please_choose) : specStr);
            Drawable upIcon = getResources().getDrawable(R.drawable.newstabs_layout_tabs_arrow_down_pink);
            upIcon.setBounds(0, 0, upIcon.getMinimumWidth(), upIcon.getMinimumHeight());
            pecificationLabel.setCompoundDrawables(null, null, upIcon, null);
        }
    }

    /**
     * Shows the first goods' price, stores it in price, then sets a stock line from mdata.getStock
     * over the list. Above 20 shows the full text, 1 to 20 formats the count (stock 7 gives the
     * low-stock text with 7), and 0 or less shows the empty text. A null or empty list changes
     * nothing.
     */
    private void updateBuyView(List<GoodsInfo> goods) {
        if (goods != null && goods.size() > 0) {
            GoodsInfo good = goods.get(0);
            priceTextview.setText(getString(R.string.rmb_logo) + " " + good.goodsInfoPrice);
            price = new BigDecimal(good.goodsInfoPrice);

            int stock = mdata.getStock(goods);
            if (stock > 20) {
                stockTextview.setText(getString(R.string.merchandise_hint_stock_full));
            } else if (stock <= 20 && stock > 0) {
                stockTextview.setText(String.format(getString(R.string.merchandise_hint_stock_lack), stock));
            } else {
                stockTextview.setText(getString(R.string.merchandise_hint_stock_empty));
            }
        }
    }

    /**
     * Applies the same stock rule as updateBuyView on the spec panel, and adds the first goods'
     * thumbnail and price. The hint shows the current selection when specStr is set, otherwise it
     * asks for the first goods' first spec name.
     */
    private void updateSpecView(List<GoodsInfo> goods) {
        if (goods != null && goods.size() > 0) {
            GoodsInfo good = goods.get(0);
            specficationImg.setImageURL(good.goodsInfoThumbImg, this);
            specificationPrice.setText(getString(R.string.rmb_logo) + " " + good.goodsInfoPrice);
            int stock = mdata.getStock(goods);
            if (stock > 20) {
                specificationStock.setText(getString(R.string.merchandise_hint_stock_full));
            } else if (stock <= 20 && stock > 0) {
                specificationStock.setText(String.format(getString(R.string.merchandise_hint_stock_lack), stock));
            } else {
                specificationStock.setText(getString(R.string.merchandise_hint_stock_empty));
            }

            if (!TextUtils.isEmpty(specStr)) {
                specificationHint.setText("已选择 " + specStr);
            } else {
                if (good.specDetails != null && good.specDetails.size() > 0) {
                    specificationHint.setText(getString(R.string.merchandise_hint_please_choose) + good.specDetails.get(0).specName);
                }
            }

        }
    }

    /**
     * Multiplies unit price by quantity and rounds half up to two places: 19.99 × 3 gives 59.97,
     * and 0.125 × 1 gives 0.13.
     */
    private void updateTotalPrice() {
        if (price == null) {
            showToast("商品异常,请重新选择规格");
        } else {
            BigDecimal total = price.multiply(new BigDecimal(quantity));
            total = total.setScale(2, BigDecimal.ROUND_HALF_UP);
            priceTextview.setText(getString(R.string.rmb_logo) + " " + total.toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Spec placeholders must exist before initView, since bindSpecData indexes specValueList.
        initSepcValueList();
        initView();
    }


    /**
     * Adds the slide-out-to-bottom exit animation after the base handling.
     */
    @Override
    public void clickOutside() {
        super.clickOutside();
        overridePendingTransition(0, R.anim.activity_out_bottom);
    }

    /**
     * Uses the same exit animation for the back key.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.activity_out_bottom);
    }

    /**
     * Every spec must have a value, checked against the -1 placeholder, and the first unset spec
     * is named in the toast. In cart mode the selected goods must exist with stock above 0, and it
     * goes back to the caller under arg_goods_info with RESULT_OK. Otherwise the panel is toggled
     * and the label shows the selection.
     */
    @ClickResponder(id = R.id.specification_confirm)
    protected void onClickSpecificationConfirm(View view) {
        for (SpecDetail specDetail : specValueList) {
            if (specDetail.specDetailId == -1) {
                showToast(getString(R.string.merchandise_hint_please_choose) + specDetail.specName);
                return;
            }
        }
        if (addShoppingTrolley) {
            if (goodsInfo == null || goodsInfo.goodsInfoStock <= 0) {
                showToast("对不起,库存不足,请重新选择规格");
            } else {
                Intent intent = new Intent();
                intent.putExtra("arg_goods_info", goodsInfo);
                // set result back into activity
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(0, R.anim.activity_out_bottom);
            }
        } else {
            toggleSpecification();
            // Set after toggleSpecification, so it overwrites the label text that call just wrote.
            pecificationLabel.setText("已选择 " + specStr);
        }
    }

    /**
     * Needs every spec chosen and a matching goods with nonzero stock. It then opens the
     * confirm-order screen with a one-item CartGoods list, the total and the goods detail's
     * sourceType.
     */
    @ClickResponder(id = R.id.merchandise_buy_buybtn)
    protected void onBuyClick(View view) {
        for (SpecDetail specDetail : specValueList) {
            if (specDetail.specDetailId <= 0) {
                showToast("请选择规格");
                return;
            }
        }

        if (goodsInfo == null || goodsInfo.goodsInfoStock == 0) {
            showToast("对不起,库存不足,请选择其他规格");
        } else {

            List<CartGoods> ids = new ArrayList<CartGoods>();
            CartShopGroup shop = new CartShopGroup();
            if (true) {
                CartGoods cartGoods = new CartGoods();
                cartGoods.goodsAttrId = goodsInfo.goodsInfoId;
                cartGoods.goodsNum = quantity;
                cartGoods.goodsPrice = goodsInfo.goodsInfoPrice;
                cartGoods.goodsName = goodsInfo.goodsInfoSubtitle;
                ids.add(cartGoods);
            }
            // ARG_NUM is the unit price times quantity, rounded half up to two places and passed
            // as a float: a price of 12.50 and a quantity of 2 give 25.0. sourceType travels under
            // the arg_mall_add_shopping_trolley key.
            new IntentEx(this, MallConfirmOrderActivity.class)
                    .putKeyValueExtras("arg_goods_info", ids)
                    .putKeyValueExtras("ARG_NUM", new BigDecimal(goodsInfo.goodsInfoPrice).multiply(new BigDecimal(quantity)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue())
                    .putKeyValueExtras("arg_mall_add_shopping_trolley", mdata.sourceType)
                    .startActivity(this);
        }

    }

    /**
     * Ignores taps until every spec is chosen. The count stops at 100, but the text and total are
     * still refreshed on a tap at the cap.
     */
    @ClickResponder(id = R.id.merchandise_num_plus)
    protected void onClickPlus(View view) {
        for (SpecDetail specDetail : specValueList) {
            if (specDetail.specDetailId <= 0) {
                showToast("请选择规格");
                return;
            }
        }


        if (quantity < 100) {
            quantity = quantity + 1;
        }

        quantityTextview.setText("" + quantity);
        updateTotalPrice();
    }

    /**
     * Mirrors onClickPlus, with a floor of 1 instead of a cap.
     */
    @ClickResponder(id = R.id.merchandise_num_minus)
    protected void onCLickMinus(View view) {
        for (SpecDetail specDetail : specValueList) {
            if (specDetail.specDetailId <= 0) {
                showToast("请选择规格");
                return;
            }
        }

        if (quantity > 1) {
            quantity = quantity - 1;
        }
        quantityTextview.setText("" + quantity);
        updateTotalPrice();
    }


    @ClickResponder(id = R.id.order_num)
    protected void onClickNum(View view) {
    }

    /**
     * In cart mode the row acts like a tap outside the dialog through the base class. Otherwise it
     * opens or closes the spec panel.
     */
    @ClickResponder(id = R.id.merchandise_buy_pecification_container)
    protected void onPecificationClick(View view) {
        if (addShoppingTrolley) {
            super.onClickOutside(view);
        } else {
            toggleSpecification();
        }
    }


    /**
     * Closes without setting a result, using the same exit animation.
     */
    @ClickResponder(id = R.id.merchandise_close_btn)
    protected void onCloseClick(View view) {
        finish();
        overridePendingTransition(0, R.anim.activity_out_bottom);
    }

    /**
     * Records the tapped value for its spec, rebuilds specStr, and looks up the goods matching the
     * whole selection. It then refreshes both panels and redraws the tag rows.
     */
    @Override
    public void onTagClick(TagView tag, TagItem item, boolean isSelected) {
        specStr = "";
        // Walking backwards while prepending keeps specStr in spec order. With Color and Size set
        // to Red and L, i=1 gives "L" and i=0 gives "Red、L".
        for (int i = specValueList.size() - 1; i >= 0; i --) {
            SpecDetail specDetail = specValueList.get(i);
            // Matching is by spec id, so only the tapped spec's entry changes. The tag's id and
            // name are copied into the entry rather than replacing it.
            if (specDetail.specId == item.getSpec().specId) {
                specDetail.specDetailId = item.getSpec().specDetailId;
                specDetail.specDetailName = item.getSpec().specDetailName;
            }
            specStr = TextUtils.isEmpty(specStr) ? specDetail.specDetailName + specStr : specDetail.specDetailName + "、" + specStr;
        }

        List<GoodsInfo> goods = mdata.getGoodsListBySpec(specValueList);
        // If no goods match, goodsInfo is cleared; the shown price and stock keep their previous values.
        if (goods != null && goods.size() > 0) {
            updateSpecView(goods);
            updateBuyView(goods);
            //addshopping add goods
            goodsInfo = goods.get(0);
        } else {
            goodsInfo = null;
        }
        // Runs last so the tags show the new checked value and the stock after getStockBySpec runs
        // on the updated selection.
        bindSpecData();

    }
}
