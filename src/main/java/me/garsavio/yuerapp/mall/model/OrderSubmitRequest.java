/*
 * Order submission payload with no Gson annotations, so Gson would use the field names as JSON
 * keys; goodsInfos and goodsNums pair one SKU id with one quantity per index.
 */
package me.garsavio.yuerapp.mall.model;

import java.io.Serializable;
import java.util.List;

public final class OrderSubmitRequest implements Serializable {

    // 用户id
    public int userId;

    // 支付方式
    public int payType;

    // 收货地址id
    public int addrId;

    // 针对订单的备注
    public String remark;

    // 订单总金额
    public float totalPrice;

    // 商品id列表
    public List<Integer> goodsInfos;

    // 商品数量列表
    public List<Integer> goodsNums;

    // 商品来源类型
    public int sourceType;



}
