package me.garsavio.GarsavioDoctor.Modules.CoinModule;

import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.OperationCallback;

/**
 * The user's coins and coin tasks (/api/gold/info), as the program's task list reads them.
 */
public class CoinTaskOperation extends ObjectRequest {
    public CoinTaskOperation(OperationCallback callback) {
        super("/api/gold/info", CoinTaskInfo.class, callback);
    }
}
