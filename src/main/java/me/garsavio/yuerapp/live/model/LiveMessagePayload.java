package me.garsavio.yuerapp.live.model;

import com.a.a.a.c_2;

import java.util.HashMap;
import java.util.List;

public final class LiveMessagePayload
{

    /**
     * Only bodies.get(0) is converted, and ext keeps only Boolean, Double and String values.
     */
    @c_2(a = "bodies")
    public List<LiveMessageBody> bodies;

    @c_2(a = "ext")
    public HashMap<String, Object> ext;
}
