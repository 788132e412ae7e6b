/*
 * Cart contents grouped by goods source, mapped by Gson, holding the goods list and a SparseArray
 * of per-item selection flags. getSelectedDataList pairs each flag with the goods entry at the
 * same position, so the two collections must stay index-aligned.
 */
package me.garsavio.yuerapp.mall.model;

import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class CartShopGroup implements Serializable {
    // 主键
    @SerializedName("id")
    public int id;

    // 用户id
    @SerializedName("userId")
    public int userId;

    // 商品来源类型
    @SerializedName("sourceType")
    public int sourceType;

    // 总价
    @SerializedName("totalPrices")
    public float totalPrices;

    // 创建时间
    @SerializedName("createTime")
    public long createTime;

    // 最近一次编辑时间
    @SerializedName("editTime")
    public long editTime;

    // 商品列表
    @SerializedName("goodsList")
    public ArrayList<CartGoods> goodsList;

    // 商品选择状态
    @SerializedName("selectedStatus")
    public SparseArray<Boolean> selectedStatus;

    // 获取商品来源名称
    public String getGoodsSourceStr() {
        String sourceStr = "网易考拉商品";
        // Only sourceType 1 swaps in the second label; every other value, including 0, keeps the
        // default set above.
        switch (sourceType) {
            case 1:
                sourceStr = "天猫商品";
                break;
            default:
                break;
        }
        return sourceStr;
    }

    // 获取选中的商品列表
    public List<CartGoods> getSelectedDataList() {
        List<CartGoods> goodsInfos = new ArrayList<>();
        // Walks flag positions 0 to size-1 and reads goodsList at the same index, so a true flag
        // at position 2 adds goodsList.get(2).
        for (int i = 0; i < selectedStatus.size(); i++) {
            if (selectedStatus.get(i)) {
                goodsInfos.add(goodsList.get(i));
            }
        }
        return goodsInfos;
    }

}
