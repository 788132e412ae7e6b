package me.garsavio.GarsavioDoctor.Modules.Payment;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * The status of an order: "s" once paid.
 */
public class OrderStatus extends JSONableObject {

    @JSONDict(key = {"status"})
    public String status;
}
