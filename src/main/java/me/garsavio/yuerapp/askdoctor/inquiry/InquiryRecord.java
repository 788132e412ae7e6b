/*
 * Gson-mapped record of one inquiry. Each field reads from the JSON name in its SerializedName
 * annotation, which can differ from the field name.
 */
package me.garsavio.yuerapp.askdoctor.inquiry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InquiryRecord implements Serializable {
    /**
     * The id comes from service_id.
     */
    @SerializedName(value="service_id")
    public String id;
    /**
     * The charge field is filled from the JSON name key.
     */
    @SerializedName(value="name")
    public String charge;
    @SerializedName(value="time")
    public String time;
    @SerializedName(value="status")
    public String status;
    @SerializedName(value="type")
    public String type;
    @SerializedName(value="badge")
    public String badge;
    @SerializedName(value="content")
    public String content;
    @SerializedName(value="clinic")
    public String clinic;
}
