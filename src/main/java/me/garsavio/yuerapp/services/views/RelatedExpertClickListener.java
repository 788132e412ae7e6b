/*
 * Opens the page of a related expert shown on a provider's page, taking the expert from the
 * clicked view's tag.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.services.model.RelatedExpert;

final class RelatedExpertClickListener implements View.OnClickListener {
    final ServiceProviderUserCenterFragment fragment;

    RelatedExpertClickListener(ServiceProviderUserCenterFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View v) {
        Object tag = v.getTag();
        // Views without a tag are ignored, while a tag of any other type than RelatedExpert throws
        // ClassCastException. Here the id is passed as it is, not parsed.
        if (tag != null) {
            RelatedExpert re = (RelatedExpert) tag;
            new StringBuilder("打开达人 id: ").append(re.id).append(", name: ").append(re.name);
            new IntentEx(this.fragment.getActivity(), ServiceProviderUserCenterActivity.class).putKeyValueExtras("service_provider_id", re.id).putKeyValueExtras("service_provider_name", re.name).startActivity(this.fragment.getActivity());
        }
    }
}
