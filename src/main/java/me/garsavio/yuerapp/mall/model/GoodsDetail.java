/*
 * Product detail with its SKU list and a spec table built on the client for spec selection.
 * sortSpec must run before getStockBySpec: it creates one SpecItem per spec, in the first SKU's
 * order, and fills each with the distinct values found across all SKUs. getStockBySpec then uses
 * getGoodsListBySpec and getStock to find how much stock remains for each alternative value. Specs
 * are matched by position, so every SKU's specDetails must share one order.
 */
package me.garsavio.yuerapp.mall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class GoodsDetail implements Serializable{

    public static final String SOURCE_STR_KAOLA = "网易考拉";
    public static final int SOURCE_TYPE_KAOLA = 0;
    public static final int SOURCE_TYPE_SELF_SUPPORT = 1;

    // 商品id
    @SerializedName("goodsId")
    public int goodsId;

    // 商品名称
    @SerializedName("goodsName")
    public String goodsName;

    // 商品详情page html
    @SerializedName("goodsDetail")
    public String detailUrl;

    // 商品图片集合
    @SerializedName("goodsImgs")
    public List<GoodsImage> goodsImgs;

    @SerializedName("discountInfo")
    public String  discountInfo;

    // 商品集合
    @SerializedName("goodInfos")
    public List<GoodsInfo> goodsInfos;

    // 商品价格
    @SerializedName("goodsPrice")
    public float goodsPrice;

    @SerializedName("sourceType")
    public int sourceType;

    // 规格集合 (只用于展示，不从服务器端获得)
    public List<SpecItem> specItems = new ArrayList<>();

    // 抽样排序规格
    public void sortSpec() {

        if (null == goodsInfos) {
            return;
        }
        // The first SKU fixes the number and order of specs; specItems is appended to, not
        // cleared, so each call adds another full set.
        GoodsInfo info = goodsInfos.get(0);
        if (null == info.specDetails || info.specDetails.size() <= 0) {
            return;
        }
        for (SpecDetail detail : info.specDetails) {
            SpecItem specItem = new SpecItem(this);
            specItem.specId = detail.specId;
            specItem.specName = detail.specName;
            specItem.specValueList = new ArrayList<>();
            specItems.add(specItem);
        }
        // Values are deduplicated by specDetailId through SpecDetail.equals, and copies keep the
        // stock written later off the SKUs' own objects. Example: SKUs (red,S), (red,M), (blue,S)
        // give colour [red, blue] and size [S, M].
        for (int i = 0; i < specItems.size(); i++) {
            for (GoodsInfo gi : goodsInfos) {
                SpecDetail specDetail = new SpecDetail();
                specDetail.specId = gi.specDetails.get(i).specId;
                specDetail.specName = gi.specDetails.get(i).specName;
                specDetail.specDetailId = gi.specDetails.get(i).specDetailId;
                specDetail.specDetailName = gi.specDetails.get(i).specDetailName;
                if (specItems.get(i).specValueList.contains(specDetail)) {
                    continue;
                }
                specItems.get(i).specValueList.add(specDetail);
            }
        }
    }

    public String getSource(){
        switch (sourceType) {
            case SOURCE_TYPE_KAOLA:
            default:
                return GoodsDetail.SOURCE_STR_KAOLA;
        }
    }

    // 获取符合某一规格组合的商品列表
    public  List<GoodsInfo> getGoodsListBySpec(List<SpecDetail> details){
        // details holds one entry per spec position, and a specDetailId of 0 or less matches any
        // value. Example: [red, 0] returns (red,S) and (red,M). With no SKUs, or a first SKU
        // without specs, the list is empty.
        boolean isSame;
        List<GoodsInfo> infos = new ArrayList<>();
        if (null == goodsInfos || goodsInfos.size() <= 0) {
            return infos;
        }
        if (null == goodsInfos.get(0).specDetails || goodsInfos.get(0).specDetails.size() <= 0) {
            return infos;
        }
        for (GoodsInfo goodsInfo : goodsInfos) {
            isSame = true;
            for (int i = 0; i < goodsInfo.specDetails.size(); i++) {
                if (details.get(i).specDetailId > 0 && details.get(i).specDetailId != goodsInfo.specDetails.get(i).specDetailId) {
                    isSame = false;
                    break;
                }

            }
            if (isSame) {
                infos.add(goodsInfo);
            }
        }
        return infos;
    }

    // 获取(SPEC)某一组合的库存量
    public  void getStockBySpec(List<SpecDetail> details) {
        // For each spec position i and each value sd there, replaces position i of the current
        // choice with sd and stores the total stock of the matching SKUs in sd.stock. Example:
        // choice [red, 0] with sd = S sums (red,S) only.
        List<SpecDetail> tempList = new ArrayList<>();
        for (int i = 0; i < specItems.size(); i++) {
            for (SpecDetail sd : specItems.get(i).specValueList) {
                tempList.clear();
                tempList.addAll(details);
                tempList.remove(i);
                tempList.add(i, sd);
                sd.stock = getStock(getGoodsListBySpec(tempList));
            }
        }
        tempList.clear();
    }


    // 获取某一SKU组合的库存量
    public  int getStock(List<GoodsInfo> infos) {
        // Sums goodsInfoStock over the given SKUs; an empty list gives 0.
        int i = 0;
        for (GoodsInfo gi : infos) {
            i += gi.goodsInfoStock;
        }
        return i;
    }

}
