package me.garsavio.GarsavioDoctor.Modules.AddReg;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A clinic booking: the doctor, the user's description, pictures and phone, its status ("n"
 * waiting, "a" accepted, "r" refused, with the reason), and once accepted the service code, time and
 * address; expired bookings can't be changed.
 */
public class AddRegDetail extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONDict(key = {"id"})
    public String id;

    public DoctorProfile doctor;

    @JSONDict(key = {"content"})
    public String content;

    @JSONDict(key = {"cellphone"})
    public String cellphone;

    public ArrayList<String> imageList;

    @JSONDict(key = {"status"})
    public String status;

    @JSONDict(key = {"reason"})
    public String reason;

    @JSONDict(key = {"service_code"})
    public String serviceCode;

    @JSONDict(key = {"available_time"})
    public String availableTime;

    @JSONDict(key = {"address"})
    public String address;

    @JSONDict(key = {"is_expired"})
    public boolean isExpired;

    @JSONDict(key = {"created_time"})
    public String createdTime;

    @Override
    public Object fromJSONObject(JSONObject object) {
        super.fromJSONObject(object);
        if (object == null) {
            return this;
        }
        JSONObject doctorObject = object.optJSONObject("doctor");
        if (doctorObject != null) {
            doctor = new DoctorProfile();
            doctor.fromJSONObject(doctorObject);
        }
        JSONArray images = object.optJSONArray("images");
        if (images != null) {
            imageList = new ArrayList<String>();
            for (int i = 0; i < images.length(); i++) {
                imageList.add(images.optString(i));
            }
        }
        return this;
    }
}
