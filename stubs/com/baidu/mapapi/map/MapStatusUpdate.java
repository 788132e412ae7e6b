// Stand-in for the Baidu map SDK: a change of the map's centre and zoom (NaN: the zoom stays or is
// the map's to choose), or of the box the map must show.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = null;
    }

    MapStatusUpdate(LatLngBounds bounds) {
        this.target = bounds.getCenter();
        this.zoom = Float.NaN;
        this.bounds = bounds;
    }
}
