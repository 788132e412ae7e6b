// Stand-in for the Baidu map SDK (search): one step of a transit route. The app names it by the
// flat name TransitRouteLine$TransitStep, so it is a top-level type of that name.
package com.baidu.mapapi.search.route;

public class TransitRouteLine$TransitStep {
}
