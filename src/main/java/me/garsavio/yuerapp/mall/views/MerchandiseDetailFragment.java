/*
 * Shows one product fetched by the goodsId argument and lets the user view its images, open the
 * trolley, add the product to a local trolley database or go to the buy screen. onViewCreated
 * starts the request, and onInitResponse sorts the specs, keeps the result in mDada, fills the
 * views and only then enables the add and buy buttons. Each trolley addition inserts a
 * CartShopGroup holding one CartGoods for mUserId. The red-dot count is reloaded from the database
 * in onResume and incremented locally after each insert. Products with several spec variants go
 * through MerchandiseDetailBuyActivity, and its result comes back through onActivityResult. The
 * DAO is opened in onCreate and closed in onDestroy.
 */
package me.garsavio.yuerapp.mall.views;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BannerFragmentEx;
import me.garsavio.libs.BaseFragment;
import me.garsavio.model.account.User;
import me.garsavio.widget.widget.HTML5WebView2;
import me.garsavio.yuerapp.circle.views.CircleGalleryActivity;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.config.BannerItem;
import me.garsavio.yuerapp.mall.db.ShoppingTrolleyDao;
import me.garsavio.yuerapp.mall.model.CartGoods;
import me.garsavio.yuerapp.mall.model.CartShopGroup;
import me.garsavio.yuerapp.mall.model.GoodsDetail;
import me.garsavio.yuerapp.mall.model.GoodsImage;
import me.garsavio.yuerapp.mall.model.GoodsInfo;
import me.garsavio.yuerapp.mall.request.GoodsDetailRequest;

@ContentView(id = R.layout.fragment_merchandise_detail)
public class MerchandiseDetailFragment extends BaseFragment<GoodsDetail> {

    @IntentArgs(key = "arg_goods_id")
    public int goodsId;

    @ViewBinding(id = R.id.index_banners)
    public BannerFragmentEx banners;
    @ViewBinding(id = R.id.merchandise_detail_goods_name)
    public TextView goodsName;
    @ViewBinding(id = R.id.merchandise_detail_price)
    public TextView goodsPrice;
    @ViewBinding(id = R.id.merchandise_detail_promotion)
    public TextView promotion;

    @ViewBinding(id = R.id.merchandise_detail_explain)
    public TextView explain;
    @ViewBinding(id = R.id.claim_divider)
    public View claimDivider;
    @ViewBinding(id = R.id.detail_webview)
    public HTML5WebView2 detailWebView;

    @ViewBinding(id = R.id.merchandise_detail_shopping_trolley)
    public TextView shoppingTrolleyBtn;

    @ViewBinding(id = R.id.merchandise_detail_add_shopping_trolley)
    public TextView addShoppingTrolleyBtn;

    @ViewBinding(id = R.id.merchandise_detail_buy)
    public TextView buyBtn;

    @ViewBinding(id = R.id.red_dot_icon)
    public TextView redDot;


    private ShoppingTrolleyDao mDBManager;
    /**
     * Stays -1 for a guest, so guest trolley rows and counts are stored under -1.
     */
    private int mUserId;
    /**
     * Stays null until the detail response arrives, and the click handlers test it before use.
     */
    private GoodsDetail mDada;
    /**
     * Mirrors the trolley row count for mUserId, reloaded in onResume and bumped by one after each
     * insert here.
     */
    private int mAllGoodsNum;


    @ClickResponder(id = R.id.merchandise_detail_add_shopping_trolley)
    protected void onClickAddShoppingTrolley(View t) {
        // 如果没有数据 提示出错
        if (mDada == null) {
            showToast("对不起,查询出错,请退出重试");
            return;
        }

        // specDetails 为空说明这个商品没有规格和属性，直接加入购物车
        // 如果 goodsInfos.size() 大于 1， 去第2个页面选择规格和属性，除此之外 直接加到购物车

        // 加入到购物车

        CartShopGroup group = new CartShopGroup();
        CartGoods good;

        // Picks one of three paths from the first GoodsInfo. Specs with several infos open the
        // picker. Specs with exactly one info add that info directly. A null specDetails adds the
        // product itself, so specDetails null with three infos still takes the last path.
        if (mDada.goodsInfos.get(0).specDetails != null && mDada.goodsInfos.size() > 1) {
            IntentEx intentEx = new IntentEx(getActivity(), MerchandiseDetailBuyActivity.class);
            intentEx.putKeyValueExtras("arg_mall_add_shopping_trolley", true)
                    .putKeyValueExtras("arg_goods_info", mDada);
            // 4098 marks the picker opened in add-to-trolley mode, and the picked GoodsInfo is
            // inserted in onActivityResult.
            startActivityForResult(intentEx, 4098);
            getActivity().overridePendingTransition(R.anim.activity_in_bottom, 0);

            // 选择结果在 onActivityResult 中处理

        } else if (mDada.goodsInfos.get(0).specDetails != null && mDada.goodsInfos.size() == 1) {

            group.userId = mUserId;
            group.sourceType = 0;

            group.goodsList = new ArrayList<>(1);
            good = new CartGoods();
            GoodsInfo info = mDada.goodsInfos.get(0);

            good.goodsAttrId = info.goodsInfoId;
            good.goodsId = mDada.goodsId;
            good.goodsName = info.goodsInfoName;
            good.goodsImage = info.goodsInfoImg;
            good.goodsPrice = info.goodsInfoPrice;
            good.goodsNum = 1;
            good.goodsAttr = info.getSpecStr();

            group.goodsList.add(good);

            mDBManager.insertShoppingTrolleyData(group);
            // The count is bumped locally rather than re-queried, so a count of 2 shows "3" at
            // once, and onResume later resyncs it with the database.
            mAllGoodsNum++;

            if (mAllGoodsNum > 0) {
                redDot.setText(mAllGoodsNum + "");
                redDot.setVisibility(View.VISIBLE);
            }

        } else {
            group.userId = mUserId;
            group.sourceType = 0;

            group.goodsList = new ArrayList<>(1);
            good = new CartGoods();

            // With no variant, the product id also serves as the attribute id and the attribute
            // text is empty.
            good.goodsAttrId = mDada.goodsId;
            good.goodsId = mDada.goodsId;
            good.goodsName = mDada.goodsName;
            // With no images, the row stores an empty image string.
            good.goodsImage = mDada.goodsImgs.size() > 0 ? mDada.goodsImgs.get(0).imageUrl : "";

            good.goodsPrice = mDada.goodsPrice;
            good.goodsNum = 1;
            good.goodsAttr = "";

            group.goodsList.add(good);

            mDBManager.insertShoppingTrolleyData(group);
            mAllGoodsNum++;

            if (mAllGoodsNum > 0) {
                redDot.setText(mAllGoodsNum + "");
                redDot.setVisibility(View.VISIBLE);
            }

        }
    }

    @ClickResponder(id = R.id.merchandise_detail_buy)
    protected void onClickBuy(View t) {

        User user = User.getUser(getActivity().getApplicationContext());

        // 1 判断是否登录
        if (user.checkLogin(getActivity()) && mDada != null) {

            IntentEx intent = new IntentEx(getActivity(), MerchandiseDetailBuyActivity.class);
            // 4097 opens the picker in plain buy mode, without the add-to-trolley flag that the
            // 4098 path sets.
            intent.putKeyValueExtras("arg_goods_info", mDada).startActivityForResult(getActivity(), 4097);
            getActivity().overridePendingTransition(R.anim.activity_in_bottom, 0);


        }


    }

    @ClickResponder(id = R.id.merchandise_detail_shopping_trolley_btn)
    protected void onClickShoppingTrolley(View t) {


        // 跳转到购物车

        IntentEx intent = new IntentEx(getActivity(), ShoppingTrolleyActivity.class);
        intent.startActivity(getActivity());


    }

    /**
     * Opens the gallery on the tapped banner image: each imageUrl is parsed to a Uri in banner
     * order, and position selects the starting image.
     */
    public static void openImageViewer(Activity parent, List<BannerItem> srcs, int position) {
        List<Uri> uris = new ArrayList<>();
        for (BannerItem item : srcs) {
            uris.add(Uri.parse(item.imageUrl));
        }
        IntentEx intent = new IntentEx(parent, CircleGalleryActivity.class);
        // Arguments alternate key and value: "arg_image_uri" carries the Uri list, "f0" the start
        // position and "arg_deletable" false.
        intent.putKeyValueExtras("arg_image_uri",
                uris,
                "f0",
                position,
                "arg_deletable",
                false);
        intent.startActivity(parent);
    }

    private void updateView(GoodsDetail item) {

        // Wraps each product image in a BannerItem, keeping image order, so banner positions match
        // gallery positions.
        List<BannerItem> data = new ArrayList<>();

        for (GoodsImage img : item.goodsImgs) {
            BannerItem items = new BannerItem();
            items.imageUrl = img.imageUrl;
            data.add(items);
        }

        banners.setImages(data);
        banners.setBannerClickListener(new ImageBannerClickListener(this, data));

        // 数据
        goodsName.setText(item.goodsName);
        goodsPrice.setText(item.goodsPrice + "");
        // Reads mDada rather than item, so onInitResponse must assign mDada before it calls this
        // method.
        promotion.setText(mDada.discountInfo);

        // Source type 1 hides the provider line and its divider, and any other value names the
        // provider via getSource().
        if (mDada.sourceType == 1) {
            explain.setVisibility(View.GONE);
            claimDivider.setVisibility(View.GONE);

        } else {
            explain.setText("此商品由" + mDada.getSource() + "提供");
        }


        // These settings make wide HTML fit the screen width.
        detailWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        detailWebView.getSettings().setUseWideViewPort(true);
        detailWebView.getSettings().setLoadWithOverviewMode(true);

        // detailUrl is passed as the HTML body itself, with a null base URL, so the page is
        // rendered from that string rather than fetched.
        detailWebView.loadDataWithBaseURL(null, item.detailUrl, "text/html", "utf-8", null);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard reuses an open DAO, and onDestroy nulls it so a later create opens a fresh
        // one.
        if (mDBManager == null) {
            mDBManager = new ShoppingTrolleyDao(getActivity());
        }
        mUserId = -1;
        if (User.getUser(getActivity().getApplication()).isLoggedIn()) {
            mUserId = UserSession.getInstance(getActivity()).userId;
        }
    }

    @Override
    protected ApiRequest<GoodsDetail> getInitRequest() {
        return new GoodsDetailRequest(goodsId);
    }


    @Override
    public void onViewCreated(View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);

        // Starts the request built by getInitRequest, and the answer arrives in onInitResponse.
        loadingInitData();
    }

    @Override
    protected void onInitResponse(GoodsDetail item) {
        super.onInitResponse(item);
        // 1 修饰数据

        item.sortSpec();

        // 2 赋予数据
        this.mDada = item;

        // 3 更新界面
        updateView(item);

        // The add and buy buttons are enabled only here, after mDada and the views are set.
        addShoppingTrolleyBtn.setEnabled(true);
        buyBtn.setEnabled(true);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on resume picks up changes made in other screens, such as items removed in
        // the trolley.
        mAllGoodsNum = mDBManager.getAllGoodsNumInShoppingTrolley(mUserId);

        if (mAllGoodsNum > 0) {
            redDot.setText(mAllGoodsNum + "");
            redDot.setVisibility(View.VISIBLE);
        } else {
            // A zero or negative count resets the text and hides the dot.
            redDot.setText("0");
            redDot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        getActivity();
        // The request code is not checked, so any RESULT_OK result reaches the insert path.
        if (resultCode == Activity.RESULT_OK) {

            if (data == null) {
                showToast("对不起,加入购物车失败,请重新选择规格");
            } else {
                GoodsInfo good = (GoodsInfo) data.getSerializableExtra("arg_goods_info");

                if (good == null) {
                    showToast("对不起,加入购物车失败,请重新选择规格");
                } else {

                    // A picked variant with stock of 0 or less is refused with a toast, and
                    // nothing is inserted.
                    if (good.goodsInfoStock <= 0) {
                        showToast("对不起,库存不足,请重新选择规格");
                    } else {
                        CartShopGroup group = new CartShopGroup();
                        group.userId = mUserId;
                        group.sourceType = 0;
                        group.goodsList = new ArrayList<CartGoods>();

                        CartGoods cartGoods = new CartGoods();
                        cartGoods.goodsAttrId = good.goodsInfoId;
                        // The product id comes from mDada, while the name, image, price and spec
                        // text come from the variant returned by the picker.
                        cartGoods.goodsId = mDada.goodsId;
                        cartGoods.goodsName = good.goodsInfoName;
                        cartGoods.goodsImage = good.goodsInfoImg;
                        cartGoods.goodsPrice = good.goodsInfoPrice;
                        cartGoods.goodsNum = 1;
                        cartGoods.goodsAttr = good.getSpecStr();

                        group.goodsList.add(cartGoods);

                        mDBManager.insertShoppingTrolleyData(group);
                        mAllGoodsNum++;

                        if (mAllGoodsNum > 0) {
                            redDot.setText(mAllGoodsNum + "");
                            redDot.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closing and nulling lets onCreate open a new DAO if the fragment is created again.
        if (mDBManager != null) {
            mDBManager.closeDB();
            mDBManager = null;
        }
    }
}
