package me.garsavio.GarsavioDoctor.net.operations;

import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.request.HttpMethod;

/**
 * Orders a phone ask with a doctor for a day and time, to be called on a phone, paid in a way
 * (payType); the server answers with a CreateOrderResult.
 */
public class CreateOrderOperation2 extends ObjectRequest {

    public CreateOrderOperation2(String payType, String doctorId, String date, String time, String phone,
                                 OperationCallback callback) {
        super("/api/v4/to_doc_problem/create_phone_order", CreateOrderResult.class,
                new String[]{"pay_type", payType, "doctor_id", doctorId, "inquiry_time", date + " " + time,
                        "tel_no", phone}, HttpMethod.POST, callback);
    }
}
