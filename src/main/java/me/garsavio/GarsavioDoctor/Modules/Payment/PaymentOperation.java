package me.garsavio.GarsavioDoctor.Modules.Payment;

import me.garsavio.GarsavioDoctor.Modules.Payment.Goods.GarsavioGoods;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.request.HttpMethod;

/**
 * Asks how a goods item would be paid; the answer is a PaymentInfo.
 */
public class PaymentOperation extends ObjectRequest {

    public PaymentOperation(String goodsType, String goodsInfo, OperationCallback callback) {
        super("/api/v5/payment/info", PaymentInfo.class,
                new String[]{"goods_type", goodsType, "goods_info", goodsInfo}, HttpMethod.POST, callback);
    }

    public PaymentOperation(GarsavioGoods goods, OperationCallback callback) {
        this(goods.getGoodsType(), goods.getGoodsJSONInfo(), callback);
    }
}
