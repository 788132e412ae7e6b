/*
 * JSON model of one service order. Each annotated field binds to the key in its annotation, and
 * extra_info nests an ExtraInfo. Three string constants sit beside the bound fields for callers to
 * compare values against.
 */
package me.garsavio.yuerapp.askdoctor.doctor;

import me.garsavio.pref.bind.PrefBinding;

public final class ServiceOrder extends me.garsavio.pref.JsonModel {
    @PrefBinding(key = "service_id")
    public String serviceId;

    @PrefBinding(key = "url")
    public String url;

    @PrefBinding(key = "title")
    public String title;

    @PrefBinding(key = "image")
    public String image;

    /**
     * Bound to time_info, a key that differs from the field name.
     */
    @PrefBinding(key = "time_info")
    public String timeLeft;

    @PrefBinding(key = "address")
    public String address;

    @PrefBinding(key = "time")
    public String time;

    @PrefBinding(key = "name")
    public String name;

    @PrefBinding(key = "content")
    public String content;

    @PrefBinding(key = "badge")
    public boolean badge;

    @PrefBinding(key = "status")
    public String status;

    @PrefBinding(key = "type")
    public String type;

    /**
     * Key and field are both spelled pice, so the JSON must use that exact key for this value to
     * be read.
     */
    @PrefBinding(key = "pice")
    public String pice;

    @PrefBinding(key = "hospital")
    public String hospital;

    @PrefBinding(key = "clinic")
    public String clinic;

    @PrefBinding(key = "vertical_type")
    public String verticalType;

    @PrefBinding(key = "vertical_type_text")
    public String verticalTypeText;

    /**
     * Nested object parsed as ExtraInfo, whose flag comes from is_online_referral.
     */
    @PrefBinding(key = "extra_info")
    public ExtraInfo extraInfo;

    /**
     * Plain constants, not bound to any JSON key.
     */
    public final static String PERSONAL_BABY = "baby";
    public final static String PERSONAL_QUANKE = "quanke";
    public final static String TYPE_GRAPH = "graph";
    /**
     * Declared after the constants but bound like the other fields, to doctor_id.
     */
    @PrefBinding(key = "doctor_id")
    public String doctorId;
}
