package me.garsavio.yuerapp.usercenter;

import android.view.MotionEvent;
import android.view.View;

final class ScrollTouchListener
  implements View.OnTouchListener
{
  final SuggestionActivity activity;

  ScrollTouchListener(SuggestionActivity activity)
  {
    this.activity = activity;
  }
  
  // Keeps the scroll view from taking over touches meant for the edit box.
  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    this.activity.mScrollLayout.requestDisallowInterceptTouchEvent(true);
    // Returning false lets the edit box still handle the touch itself.
    return false;
  }
}
