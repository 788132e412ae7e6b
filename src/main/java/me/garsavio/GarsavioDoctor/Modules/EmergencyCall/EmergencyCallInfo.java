package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import org.json.JSONObject;

import java.io.Serializable;

import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * One quick phone call: its clinic, phone and time, the doctor who took it, its status ("n" no
 * doctor yet, "a" doctors answered, "hc" half complete, "c" complete, "r" refunded), the price paid
 * and the part of it the doctor's service cost, and the user's star rating.
 */
public class EmergencyCallInfo extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONDict(key = {"id"})
    public String id;

    @JSONDict(key = {"clinic_name"})
    public String clinicName;

    @JSONDict(key = {"cellphone"})
    public String cellphone;

    @JSONDict(key = {"created_time"})
    public String createTime;

    public DoctorProfile doctor;

    @JSONDict(key = {"status"})
    public String status;

    @JSONDict(key = {"price"})
    public int price;

    @JSONDict(key = {"service_price"})
    public int servicePrice;

    @JSONDict(key = {"star"})
    public int star;

    @Override
    public Object fromJSONObject(JSONObject object) {
        super.fromJSONObject(object);
        JSONObject doctorObject = object == null ? null : object.optJSONObject("doctor");
        if (doctorObject != null) {
            doctor = new DoctorProfile();
            doctor.fromJSONObject(doctorObject);
        }
        return this;
    }
}
