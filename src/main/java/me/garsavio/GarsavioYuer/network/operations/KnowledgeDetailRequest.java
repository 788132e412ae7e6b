package me.garsavio.GarsavioYuer.network.operations;

import android.net.Uri;

import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.OperationCallback;

/**
 * The knowledge detail of one keyword of the knowledge tab.
 */
public class KnowledgeDetailRequest extends ObjectRequest {
    public KnowledgeDetailRequest(String keyword, OperationCallback callback) {
        super("/api/yuer/knowledge/?keyword=" + Uri.encode(keyword), KnowledgeDetailResult.class, callback);
    }
}
