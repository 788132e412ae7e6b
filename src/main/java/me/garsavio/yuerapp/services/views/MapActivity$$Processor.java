/*
 * Copies the map screen's intent extras into the activity's fields. A null bundle leaves every
 * field unchanged, and a missing key keeps the field's current value as the default.
 */
package me.garsavio.yuerapp.services.views;

import android.os.Bundle;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class MapActivity$$Processor<T extends MapActivity> extends ActivityProcessor<T> {
    @Override
    protected void parseExtrasInternal(T target, Bundle extras) {
        if (extras != null) {
            target.address = extras.getString("service_address", target.address);
            target.provicderName = extras.getString("service_provider_name", target.provicderName);
            target.latitude = extras.getDouble("latitude", target.latitude);
            target.longitude = extras.getDouble("longitude", target.longitude);
        }
    }
}
