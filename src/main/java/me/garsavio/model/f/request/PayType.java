/*
 * Integer codes for payment methods, kept in public static fields that are not final.
 */
package me.garsavio.model.f.request;

public final class PayType {
    public static int UNION_PAY = 1;
    public static int ALIPAY = 0;
    public static int PHONECARD_PAY = 2;
}
