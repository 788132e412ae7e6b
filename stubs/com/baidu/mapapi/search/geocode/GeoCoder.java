// Stand-in for the Baidu map SDK (search): address look-up (the app names the type only).
package com.baidu.mapapi.search.geocode;

public class GeoCoder {
}
