/*
 * Click callback that receives the input view along with the clicked view.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

public interface ViewClickListener {
    void onClick(View inputView, View view);
}
