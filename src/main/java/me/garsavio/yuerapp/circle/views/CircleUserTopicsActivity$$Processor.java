/*
 * Supplies the user topics activity's layout and binds its fragment field by resource id. It also
 * reads the author from the launch extras.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.yuerapp.circle.model.CircleUser;

public class CircleUserTopicsActivity$$Processor<T extends CircleUserTopicsActivity> extends ActivityProcessor<T> {
  protected void bindViewsInternal(T activity) {
    activity.mUserTopicsFragment = getV4Fragment(activity, R.id.user_topics_fragment, activity.mUserTopicsFragment);
  }

  protected int layoutResource(T activity, Context context) {
    return R.layout.activity_circle_user_topics;
  }

  /**
   * mAuthor is left unchanged when the extras are null or have no "author" key. The cast throws if
   * that value is not a CircleUser.
   */
  protected void parseExtrasInternal(T activity, Bundle extras) {
    if (extras != null) {
      if (extras.containsKey("author")) {
        activity.mAuthor = (CircleUser)extras.get("author");
      }
    }
  }
}
