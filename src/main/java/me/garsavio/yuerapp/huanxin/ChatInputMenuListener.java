/*
 * Callbacks through which a chat input menu hands its host big-expression clicks, press-to-speak
 * touches and text to send.
 */
package me.garsavio.yuerapp.huanxin;

import android.view.MotionEvent;
import android.view.View;

import com.hyphenate.easeui.domain.EaseEmojicon;

public interface ChatInputMenuListener {
    void onBigExpressionClicked(EaseEmojicon emojicon);

    boolean onPressToSpeakBtnTouch(View view, MotionEvent motionEvent);

    void onSendMessage(String content);
}
