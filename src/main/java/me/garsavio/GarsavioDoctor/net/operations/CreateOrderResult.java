package me.garsavio.GarsavioDoctor.net.operations;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * The answer to a phone-ask order: an error code (0 is none), the problem and order made, what is
 * left to pay and whether the balance paid it all.
 */
public class CreateOrderResult extends JSONableObject {

    @JSONDict(key = {"error", "err_code"})
    public int errCode;

    @JSONDict(key = {"problem_id"})
    public String problemId;

    @JSONDict(key = {"order_id"})
    public String orderId;

    @JSONDict(key = {"need_pay"})
    public int needPay;

    @JSONDict(key = {"paid_by_balance"})
    public boolean paidByBalance;
}
