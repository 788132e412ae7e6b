// Stand-in for the Baidu map SDK (search): the kind of a route line. The app imports it by the
// flat name RouteLine$TYPE, so it is a top-level type of that name.
package com.baidu.mapapi.search.core;

public enum RouteLine$TYPE {
    DRIVESTEP, TRANSITSTEP, WALKSTEP, BIKINGSTEP
}
