package me.garsavio.GarsavioDoctor.Modules.Reward;

import me.garsavio.GarsavioDoctor.Modules.Reward.Data.RewardItem;
import me.garsavio.model.f.request.AbstractGetRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.pref.JsonModel;

/**
 * The published calls for help.
 */
final class RewardListRequest extends AbstractGetRequest {

    RewardListRequest(OperationCallback callback) {
        super(callback);
    }

    @Override
    public String buildUrlQuery() {
        return "/api/v5/custom_demand/list";
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new RewardItem();
    }
}
