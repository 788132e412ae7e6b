/*
 * Callback for a picked province and city. The all-area row in the province column sends null for
 * both values.
 */
package me.garsavio.yuerapp.hospital.views;

public interface LocationChangeListener {
    void onLocationChanged(String province, String city);
}
