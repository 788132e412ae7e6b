/*
 * One goods line inside an Order, mapped by Gson. Unlike GoodsInfo, goodsId is a string here, and
 * the spec field holds one preformatted string from "goodsSpecDetail" rather than a list of
 * SpecDetail objects.
 */
package me.garsavio.yuerapp.mall.model;

import com.google.gson.annotations.SerializedName;

public final class OrderGoods {

    @SerializedName("goodsId")
    public String goodsId;

    // 商品SKU编号
    @SerializedName("goodsInfoNum")
    public String goodsInfoItemNo;

    // 商品id
    @SerializedName("goodsInfoId")
    public int goodsInfoId;

    // 图片
    @SerializedName("goodsInfoImg")
    public String goodsInfoImg;

    // 缩略图
    @SerializedName("goodsInfoThumbImg")
    public String goodsInfoThumbImg;

    @SerializedName("goodsName")
    public String goodsInfoSubtitle;

    // 商品价格
    @SerializedName("goodsInfoPrice")
    public float goodsInfoPrice;

    // 商品规格
    @SerializedName("goodsSpecDetail")
    public String specDetails;

    // 商品库存
    @SerializedName("goodsInfoStock")
    public int goodsInfoStock;

    @SerializedName("goodsInfoDelflag")
    public String goodsInfoDelflag;

}
