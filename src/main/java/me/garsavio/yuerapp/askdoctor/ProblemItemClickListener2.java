/*
 * Marker interface that adds nothing to View.OnClickListener.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

public interface ProblemItemClickListener2 extends View.OnClickListener {
}
