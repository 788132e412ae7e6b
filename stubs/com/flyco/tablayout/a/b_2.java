// Stand-in for FlycoTabLayout: tab selection listener (obfuscated name). a(int) is called when
// the user taps another tab, a() when the user taps the tab that is already selected.
package com.flyco.tablayout.a;

public interface b_2 {
    void a(int position);

    void a();
}
