package me.garsavio.GarsavioDoctor.Modules.Reward;

import me.garsavio.GarsavioDoctor.Modules.Reward.Data.RewardItem;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.ObjectRequest;

/**
 * One call for help by id.
 */
final class RewardDetailRequest extends ObjectRequest {

    RewardDetailRequest(String rewardId, OperationCallback callback) {
        super("/api/v5/custom_demand/" + rewardId + "/detail", RewardItem.class, callback);
    }
}
