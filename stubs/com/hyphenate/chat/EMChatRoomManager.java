// Stand-in for the Hyphenate chat SDK: chat room look-up. The in-process chat keeps no rooms, so
// every room id is unknown (the callers then show the id).
package com.hyphenate.chat;

public class EMChatRoomManager {
    public EMChatRoom getChatRoom(String roomId) {
        return null;
    }
}
