/*
 * Supplies the message center's layout id and wires its views for a UserCenterMessageActivity.
 * bindViewsInternal first looks up the four row containers and gives each one a click listener. It
 * then fills the activity's public container, text and dot fields by view id. The activity's
 * render methods read those fields directly, so they rely on this binding having filled them.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class UserCenterMessageActivity$$Processor<T extends UserCenterMessageActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T client, Context context) {
        return R.layout.activity_usercenter_message;
    }

    @Override
    protected void bindViewsInternal(final T client) {
        // One local view is reused for all four clickable rows. A listener is attached only when
        // getView returns a non-null view for that id, so a row missing from the layout is
        // skipped.
        View view;
        // views clickable
        view = getView(client, R.id.message_center_inquire, null);
        if (view != null) {
            // Each row gets its own listener object, built from this processor and the client
            // activity.
            view.setOnClickListener(new MessageInquireClickListener(this, client));
        }

        view = getView(client, R.id.message_center_order, null);
        if (view != null) {
            view.setOnClickListener(new MessageOrderClickListener(this, client));
        }

        view = getView(client, R.id.message_center_public, null);
        if (view != null) {
            view.setOnClickListener(new MessagePublicClickListener(this, client));
        }

        view = getView(client, R.id.message_center_doctor, null);
        if (view != null) {
            view.setOnClickListener(new MessageDoctorClickListener(this, client));
        }
        // Each field's current value goes in as getView's third argument. The public and doctor
        // containers are the same views that got listeners above.
        client.containerPublic = getView(client, R.id.message_center_public, client.containerPublic);
        client.containerDoctor = getView(client, R.id.message_center_doctor, client.containerDoctor);
        client.tvInquireContent = getView(client, R.id.message_inquire_content, client.tvInquireContent);
        client.tvOrderContent = getView(client, R.id.message_order_content, client.tvOrderContent);
        client.tvPublicContent = getView(client, R.id.message_public_content, client.tvPublicContent);
        client.tvDoctorContent = getView(client, R.id.message_doctor_content, client.tvDoctorContent);
        client.tvInquireTime = getView(client, R.id.message_inquire_time, client.tvInquireTime);
        client.tvOrderTime = getView(client, R.id.message_order_time, client.tvOrderTime);
        client.tvPublicTime = getView(client, R.id.message_public_time, client.tvPublicTime);
        client.tvDoctorTime = getView(client, R.id.message_doctor_time, client.tvDoctorTime);
        // These four images are the unread dots that the activity's render methods show or hide.
        client.dotInquiry = getView(client, R.id.message_new_inquire, client.dotInquiry);
        client.dotOrder = getView(client, R.id.message_new_order, client.dotOrder);
        client.dotPublic = getView(client, R.id.message_new_public, client.dotPublic);
        client.dotDoctor = getView(client, R.id.message_new_doctor, client.dotDoctor);
    }
}
