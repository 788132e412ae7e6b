package me.garsavio.GarsavioDoctor.Modules.AddReg;

import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.OperationCallback;

/**
 * One clinic booking by id.
 */
final class AddRegDetailOperation extends ObjectRequest {

    AddRegDetailOperation(String id, OperationCallback callback) {
        super("/api/v5/add_reg/" + id + "/detail", AddRegDetail.class, callback);
    }
}
