package me.garsavio.GarsavioDoctor.data.payment;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * What a paid question costs the user: the price, the user's balance and what is left to pay.
 */
public class PayInfoResponse extends JSONableObject {
    @JSONDict(key = "cost")
    public int cost;

    @JSONDict(key = "balance")
    public int balance;

    @JSONDict(key = "need_pay")
    public int needPay;
}
