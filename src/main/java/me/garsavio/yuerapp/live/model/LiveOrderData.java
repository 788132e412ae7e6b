package me.garsavio.yuerapp.live.model;

import com.a.a.a.c_2;

import java.io.Serializable;

public final class LiveOrderData
        implements Serializable
{

    @c_2(a = "order_id")
    public String orderId;

    /**
     * response links back to the enclosing LiveResponse and is set only at construction.
     */
    final LiveResponse response;

    public LiveOrderData(LiveResponse response) {
        this.response = response;
    }
}
