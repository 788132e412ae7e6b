/*
 * Gson-mapped product image URL, Serializable so it can travel in GoodsDetail's image list, and
 * tied to its GoodsDetail by the constructor.
 */
package me.garsavio.yuerapp.mall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class GoodsImage implements Serializable{

    final GoodsDetail goodsDetail;
    @SerializedName("imageUrl")
    public String imageUrl;

    public GoodsImage(GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
    }
}
