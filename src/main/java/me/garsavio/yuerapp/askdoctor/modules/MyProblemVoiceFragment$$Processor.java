/*
 * Binds ten views of the voice input layout into the fields of a MyProblemVoiceFragment target,
 * looking each one up by its string id. These are the voice container, the left and right volume
 * areas, the record button and three rating bars on each side.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.view.View;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class MyProblemVoiceFragment$$Processor<T extends MyProblemVoiceFragment> extends V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(T target, View source) {
        // Each lookup passes the field's current value as the third argument, where the click
        // bindings of the more panel pass null.
        target.mVoiceLayout = getView(source, "input_bottom_bar_layout_voice", target.mVoiceLayout);
        target.mLeftVolumeLayout = getView(source, "input_bottom_bar_layout_volume_left", target.mLeftVolumeLayout);
        target.mRightVolumeLayout = getView(source, "input_bottom_bar_layout_volume_right", target.mRightVolumeLayout);
        target.mRecordButton = getView(source, "input_bottom_bar_button_record", target.mRecordButton);
        target.mRightBar1 = getView(source, "input_bottom_bar_ratingbar_right1", target.mRightBar1);
        target.mRightBar2 = getView(source, "input_bottom_bar_ratingbar_right2", target.mRightBar2);
        target.mRightBar3 = getView(source, "input_bottom_bar_ratingbar_right3", target.mRightBar3);
        target.mLeftBar1 = getView(source, "input_bottom_bar_ratingbar_left1", target.mLeftBar1);
        target.mLeftBar2 = getView(source, "input_bottom_bar_ratingbar_left2", target.mLeftBar2);
        target.mLeftBar3 = getView(source, "input_bottom_bar_ratingbar_left3", target.mLeftBar3);
    }
}
