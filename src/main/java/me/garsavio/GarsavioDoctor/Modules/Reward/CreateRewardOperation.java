package me.garsavio.GarsavioDoctor.Modules.Reward;

import me.garsavio.GarsavioDoctor.Modules.Reward.Data.RewardItem;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.request.HttpMethod;

/**
 * Publishes a call for help: text, the uploaded picture's id (none when null), contact phone and
 * reward.
 */
final class CreateRewardOperation extends ObjectRequest {

    CreateRewardOperation(String content, String imageId, String cellphone, int price,
                          OperationCallback callback) {
        super("/api/v5/custom_demand/create", RewardItem.class,
                new String[]{"content", content, "image", imageId == null ? "" : imageId,
                        "cellphone", cellphone, "price", String.valueOf(price)},
                HttpMethod.POST, callback);
    }
}
