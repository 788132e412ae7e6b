package me.garsavio.GarsavioDoctor.Modules.Payment;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * An order made for a goods item: its id, title and the amount left to pay with the chosen method.
 */
public class GarsavioOrder extends JSONableObject {

    @JSONDict(key = {"order_id"})
    public String orderId;

    @JSONDict(key = {"title"})
    public String title;

    @JSONDict(key = {"need_pay"})
    public int needPay;
}
