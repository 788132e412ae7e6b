/*
 * One spec value of a SKU, mapped by Gson, with a stock count that GoodsDetail.getStockBySpec
 * fills on the client. Identity is the specDetailId alone: compareTo orders by it and equals
 * compares only it. List.contains and remove therefore treat two values with the same id as one,
 * whatever their names or spec ids.
 */
package me.garsavio.yuerapp.mall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class SpecDetail implements Serializable, Comparable<SpecDetail> {
    // 规格详情ID
    @SerializedName("specDetailId")
    public int specDetailId;

    // 规格详情名称
    @SerializedName("specDetailName")
    public String specDetailName;

    // 规格ID
    @SerializedName("specId")
    public int specId;

    // 规格名称
    @SerializedName("specName")
    public String specName;

    // 库存
    public int stock = 0;

    /**
     * Builds a value that carries only ids and empty names, enough for equals and for
     * GoodsDetail's matching.
     */
    public SpecDetail(int specId, int specDetailId) {
        this.specId = specId;
        this.specDetailId = specDetailId;
        this.specName = "";
        this.specDetailName = "";
    }

    public SpecDetail(int specId, String specName, int specDetailId, String specDetailName) {
        this.specId = specId;
        this.specDetailId = specDetailId;
        this.specName = specName;
        this.specDetailName = specDetailName;
    }

    public SpecDetail() {
    }

    @Override
    public int compareTo(SpecDetail o) {
        if (this.specDetailId == o.specDetailId) {
            return 0;
        } else {
            return this.specDetailId < o.specDetailId ? -1 : 1;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this.specDetailId == ((SpecDetail) o).specDetailId) {
            return true;
        }
        return false;
    }

}
