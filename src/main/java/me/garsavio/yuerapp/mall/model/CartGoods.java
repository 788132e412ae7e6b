/*
 * One goods line in a cart. Gson maps it from keys that match the field names, and it is
 * Serializable so it can travel inside a CartShopGroup's goods list with the unit price and
 * quantity.
 */
package me.garsavio.yuerapp.mall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CartGoods implements Serializable {
    @SerializedName("recordId")
    public int recordId;

    @SerializedName("goodsId")
    public int goodsId;

    @SerializedName("goodsName")
    public String goodsName;

    @SerializedName("goodsImage")
    public String goodsImage;

    @SerializedName("goodsAttr")
    public String goodsAttr;

    @SerializedName("goodsAttrId")
    public int goodsAttrId;

    @SerializedName("goodsNum")
    public int goodsNum;

    @SerializedName("goodsPrice")
    public float goodsPrice;


}
