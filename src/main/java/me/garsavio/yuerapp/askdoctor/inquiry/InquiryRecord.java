package me.garsavio.yuerapp.askdoctor.inquiry;

import com.a.a.a.c_2;

import java.io.Serializable;

/**
 * Inquiry row bound by key. id reads "service_id", charge reads "name", and badge stays a string.
 */
public class InquiryRecord implements Serializable {
    @c_2(a="service_id")
    public String id;
    @c_2(a="name")
    public String charge;
    @c_2(a="time")
    public String time;
    @c_2(a="status")
    public String status;
    @c_2(a="type")
    public String type;
    @c_2(a="badge")
    public String badge;
    @c_2(a="content")
    public String content;
    @c_2(a="clinic")
    public String clinic;
}
