/*
 * Retry handler for a failed post's warning icon. Each click wraps the post in a PostWrapper and
 * posts it on the adapter's EventBus for a subscriber to resend.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

import me.garsavio.model.consult.Post;
import me.garsavio.yuerapp.askdoctor.event.PostWrapper;

final class RetryClickListener implements View.OnClickListener {
    final ProblemDetailAdapter adapter;
    final Post item;

    RetryClickListener(ProblemDetailAdapter problemDetailAdapter, Post post) {
        this.adapter = problemDetailAdapter;
        this.item = post;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.mEventBus.post(new PostWrapper(this.item));
    }
}
