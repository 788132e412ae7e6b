package me.garsavio.yuerapp.askdoctor.inquiry;

import com.a.a.a.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the records bound from the "service_list" key.
 */
public final class InquiryRecordList implements Serializable {
    @c_2(a="service_list")
    public List<InquiryRecord> inquiryRecords;
}
