/*
 * Requests the current my-service list from /api/v7/my_service/current/list/, with
 * InquiryRecordList as ApiRequest's result type.
 */
package me.garsavio.yuerapp.askdoctor.request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.askdoctor.inquiry.InquiryRecordList;

public final class MyServiceListRequest extends ApiRequest<InquiryRecordList>
{

    public MyServiceListRequest()
    {
        super();
        setPath("/api/v7/my_service/current/list/");
    }
}
