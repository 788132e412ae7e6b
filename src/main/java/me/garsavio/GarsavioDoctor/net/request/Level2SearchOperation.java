package me.garsavio.GarsavioDoctor.net.request;

import me.garsavio.model.network.OperationCallback;

/**
 * The search narrowed to one item (a disease, drug, checkup or treatment) picked from a first
 * search.
 */
public class Level2SearchOperation extends SearchOperationImpl {
    public Level2SearchOperation(String searchKey, String type, String itemId, String itemName, OperationCallback callback) {
        super(new String[] {"query", searchKey, "type", type, "id", itemId == null ? "" : itemId,
                "name", itemName == null ? "" : itemName}, callback);
    }
}
