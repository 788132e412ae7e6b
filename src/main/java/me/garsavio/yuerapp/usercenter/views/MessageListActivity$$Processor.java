/*
 * Binds MessageListActivity to activity_message_list. It fills the list view and the tips text
 * view from the activity by id, and copies the arg_message_type extra into type.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class MessageListActivity$$Processor<T extends MessageListActivity> extends ActivityProcessor<T> {

  @Override
  protected void bindViewsInternal(final T target) {
    target.msgListview = getView(target, R.id.message_list, target.msgListview);
    target.tipsTextview = getView(target, R.id.cy_list_tv_tips, target.tipsTextview);
  }

  @Override
  protected void parseExtrasInternal(final T target, final Bundle extras) {
    if (extras != null) {
      // The current type is the default, so a missing key keeps its value, which is 0 (the public
      // list) on a new instance. A null bundle is skipped.
      target.type = extras.getInt("arg_message_type", target.type);
    }
  }

  @Override
  protected int layoutResource(final T target, Context context) {
    return R.layout.activity_message_list;
  }
}
