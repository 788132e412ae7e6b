package me.garsavio.GarsavioDoctor.Modules.Payment.Goods;

/**
 * What is being paid for: its goods type and the JSON text that says which one (e.g. the call id).
 */
public abstract class GarsavioGoods {

    public abstract String getGoodsType();

    public abstract String getGoodsJSONInfo();
}
