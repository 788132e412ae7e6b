package me.garsavio.GarsavioDoctor.Activities;

import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;
import me.garsavio.GarsavioDoctor.Modules.VipEvent.VipEventResponse;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The VIP gift event's answer: a running event is shown once (its "shown" key is set); none
 * running sets the "ended" key, so this version asks no more.
 */
final class VipEventCallback implements OperationCallback {
    final MainActivity2 activity;
    final String shownKey;
    final String endedKey;

    VipEventCallback(MainActivity2 activity, String shownKey, String endedKey) {
        this.activity = activity;
        this.shownKey = shownKey;
        this.endedKey = endedKey;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (!(result.getData() instanceof VipEventResponse)) {
            return;
        }
        VipEventResponse event = (VipEventResponse) result.getData();
        if (!event.hasActivity) {
            PreferenceUtils.set(activity, endedKey, true);
            return;
        }
        PreferenceUtils.set(activity, shownKey, true);
        activity.showDialog(new AlertDialogFragment().setTitle(event.title).setMessage(event.content)
                .setButtons(activity.getString(me.garsavio.GarsavioDoctor.StringRes.ok)), "vip_event");
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
    }
}
