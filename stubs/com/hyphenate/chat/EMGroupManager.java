// Stand-in for the Hyphenate chat SDK: group look-up. The in-process chat keeps no groups, so
// every group id is unknown (the callers then show the id).
package com.hyphenate.chat;

public class EMGroupManager {
    /** No groups are kept, so there is nothing to read in. */
    public void loadAllGroups() {
    }

    public EMGroup getGroup(String groupId) {
        return null;
    }
}
