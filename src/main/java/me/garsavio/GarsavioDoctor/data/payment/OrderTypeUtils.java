package me.garsavio.GarsavioDoctor.data.payment;

import java.util.Locale;

/**
 * The name the server gives an order type in its payment paths and parameters: the type's name
 * without the ORDER_TYPE_ prefix, lower case (ORDER_TYPE_VIP gives "vip").
 */
public class OrderTypeUtils {
    public static String getOrderType(OrderType type) {
        return type.name().substring("ORDER_TYPE_".length()).toLowerCase(Locale.US);
    }
}
