/*
 * Wraps a Picasso callback so the LoadingImageView always learns the load outcome first. The
 * optional caller callback is then told the same outcome; a null inner callback is skipped.
 */
package me.garsavio.yuerapp.circle.views;

final class ImageLoadCallback implements com.squareup.picasso.Callback {
    final com.squareup.picasso.Callback listener;
  final LoadingImageView view;

    ImageLoadCallback(LoadingImageView loadingImageView, com.squareup.picasso.Callback mVar) {
  this.view = loadingImageView;
        this.listener = mVar;
    }

    @Override
    public final void onError() {
    this.view.onError();
        if (this.listener != null) {
            this.listener.onError();
        }
    }

    @Override
    public final void onSuccess() {
    this.view.onSuccess();
        if (this.listener != null) {
            this.listener.onSuccess();
        }
    }
}
