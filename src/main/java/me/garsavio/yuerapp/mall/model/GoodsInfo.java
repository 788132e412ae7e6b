/*
 * One SKU of a product, mapped by Gson with alternate keys so the same class reads both key
 * spellings. GoodsDetail compares its specDetails by position when it builds the spec table and
 * matches choices, and sums its goodsInfoStock for stock counts.
 */
package me.garsavio.yuerapp.mall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class GoodsInfo implements Serializable{

    // SKU编号
    @SerializedName("goodsInfoId")
    public int goodsInfoId;

    // 商品编号
    @SerializedName(value = "goodsInfoItemNo", alternate = "goodsInfoNum")
    public String goodsInfoItemNo;

    @SerializedName("goodsInfoName")
    public String goodsInfoName;

    // 缩略图
    @SerializedName("goodsInfoThumbImg")
    public String goodsInfoThumbImg;

    // 图片
    @SerializedName(value = "goodsInfoImg", alternate = "goodsInfoImgId")
    public String goodsInfoImg;

    // 商品说明
    @SerializedName(value = "goodsInfoSubtitle", alternate = "goodsName")
    public String goodsInfoSubtitle;

    // 商品价格
    @SerializedName("goodsInfoPrice")
    public float goodsInfoPrice;

    // 关联规格集合
    @SerializedName(value = "specDetails", alternate = "goodsSpecDetail")
    public List<SpecDetail> specDetails;

    // 商品库存量
    @SerializedName("goodsInfoStock")
    public int goodsInfoStock;

    @SerializedName("goodsInfoDelflag")
    public String goodsInfoDelflag;

    final GoodsDetail goodsDetail;

    public GoodsInfo(GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    /**
     * Appends each spec value name followed by a space, so red and M give "red M "; specDetails
     * must be non-null.
     */
    public String getSpecStr(){
        String specStr = "";
        for(SpecDetail specDetail : specDetails){
            specStr += specDetail.specDetailName + " ";
        }
        return specStr;
    }
}
