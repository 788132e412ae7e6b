/*
 * Caches a province row's text views; city rows fill only name.
 */
package me.garsavio.yuerapp.hospital.views;

import android.widget.TextView;

public final class ProvinceViewHolder {
    TextView location;
    TextView name;
}
