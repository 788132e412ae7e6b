package me.garsavio.GarsavioDoctor.Modules.HealthPlan;

import me.garsavio.GarsavioDoctor.Modules.HealthPlan.Data.HealthPlanItem;
import me.garsavio.model.f.request.AbstractGetRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.pref.JsonModel;

/**
 * The subscribed programmes with their tips updated since the given day ("yyyy-MM-dd").
 */
final class TipsLoadOperation extends AbstractGetRequest {

    private final String lastUpdateTime;

    TipsLoadOperation(String lastUpdateTime, OperationCallback callback) {
        super(callback);
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    public String buildUrlQuery() {
        return "/api/v4/health_program/tips/?last_update=" + lastUpdateTime;
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new HealthPlanItem();
    }
}
