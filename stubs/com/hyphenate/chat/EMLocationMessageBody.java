// Stand-in for the Hyphenate chat SDK: a location message body.
package com.hyphenate.chat;

public class EMLocationMessageBody extends EMMessageBody {
    final String address;
    final double latitude;
    final double longitude;

    public EMLocationMessageBody(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
