/*
 * Gson wrapper for the service_list array; the list stays null when that key is missing.
 */
package me.garsavio.yuerapp.askdoctor.inquiry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class InquiryRecordList implements Serializable {
    @SerializedName(value="service_list")
    public List<InquiryRecord> inquiryRecords;
}
