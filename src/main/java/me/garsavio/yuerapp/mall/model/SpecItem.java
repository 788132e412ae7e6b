/*
 * One spec column built by GoodsDetail.sortSpec: the spec's id and name plus its distinct values,
 * tied to the owning GoodsDetail.
 */
package me.garsavio.yuerapp.mall.model;

import java.io.Serializable;
import java.util.List;

public final class SpecItem implements Serializable {
    final GoodsDetail goodsDetail;

    public int specId;
    public String specName;
    public List<SpecDetail> specValueList;

    public SpecItem(GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
    }
}
