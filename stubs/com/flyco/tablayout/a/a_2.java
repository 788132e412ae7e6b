// Stand-in for FlycoTabLayout: the tab entry interface under its obfuscated name.
package com.flyco.tablayout.a;

import com.flyco.tablayout.listener.CustomTabEntity;

public interface a_2 extends CustomTabEntity {
}
