/*
 * Events the photo grid adapter reports: a camera click, a check change, and the pick limit being
 * reached.
 */
package me.garsavio.widget.image;

public interface PhotoSelectListener {
    void onClickCamera();

    void onPhotoCheckedChanged();

    void onTooMuchPhotoSelected();
}
