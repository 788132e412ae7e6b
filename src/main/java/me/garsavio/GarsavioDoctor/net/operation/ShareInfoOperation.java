package me.garsavio.GarsavioDoctor.net.operation;

import java.util.Locale;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.f.request.AbstractGetRequest;
import me.garsavio.model.network.OperationCallback;

/**
 * Asks for what sharing a health programme shows (title, link, cover); the result is a
 * ProgramShareResult.
 */
public class ShareInfoOperation extends AbstractGetRequest {
    private final int programId;

    public ShareInfoOperation(int programId, OperationCallback callback) {
        super(callback);
        this.programId = programId;
    }

    @Override
    public String buildUrlQuery() {
        return String.format(Locale.US, "/api/health/%d/share_info/", programId);
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new ProgramShareResult();
    }
}
