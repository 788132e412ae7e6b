// Stand-in for the Baidu location SDK (not served by any registry): receiver of location results.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
