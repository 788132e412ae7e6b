/*
 * A labeled action for an order: the name key fills btnText, and the address comes from url or its
 * alternate key targetUrl.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;

public final class OrderButton {

    @SerializedName("name")
    public String btnText;

    @SerializedName(value = "url", alternate = "targetUrl")
    public String url;

    /**
     * Back-reference to the owning order, assigned in the constructor.
     */
    final Order order;


    public OrderButton(Order order) {
        this.order = order;
    }
}
