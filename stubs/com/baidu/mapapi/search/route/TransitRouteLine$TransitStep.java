// Stand-in for the Baidu map SDK (search): one step of a transit route (where it is entered and
// left, and the points it passes). The app names it by the flat name TransitRouteLine$TransitStep,
// so it is a top-level type of that name.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.List;

public class TransitRouteLine$TransitStep {
    RouteNode entrance;
    RouteNode exit;
    List<LatLng> wayPoints;

    public RouteNode getEntrance() {
        return entrance;
    }

    public RouteNode getExit() {
        return exit;
    }

    public List<LatLng> getWayPoints() {
        return wayPoints;
    }
}
