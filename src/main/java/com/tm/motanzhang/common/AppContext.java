/*
 * Keeps the Application as a static Context that other code uses to reach preferences and toasts,
 * and records the device's last known place into preferences. applicationContext is set in
 * onCreate, so initLocation and the helpers that read it need the Application to have been created
 * first.
 */
package com.tm.motanzhang.common;

import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.tm.motanzhang.utils.Tools;

import java.io.IOException;
import java.util.List;

public class AppContext extends Application {
    public static Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any activity runs, and read statically by UIhelper, Tools.getSign and the
        // fragments.
        applicationContext = this;
    }

    /**
     * Stores where the device last was: "lat" and "lng", and "City" where Geocoder names one.
     * Called once the location permission is granted.
     */
    @SuppressWarnings("MissingPermission")
    public static void initLocation() {
        LocationManager manager = (LocationManager) applicationContext.getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers are asked; the first one with a cached fix wins and the loop
        // returns, so nothing is stored when no provider has a fix.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location == null) continue;
            // Coordinates are stored as text, so for example 12.5 becomes "12.5".
            Tools.setSharedPreferencesValues(applicationContext, "lat", "" + location.getLatitude());
            Tools.setSharedPreferencesValues(applicationContext, "lng", "" + location.getLongitude());
            try {
                List<Address> addresses = new Geocoder(applicationContext).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null)
                    Tools.setSharedPreferencesValues(applicationContext, "City", addresses.get(0).getLocality());
            } catch (IOException e) {
                // No geocoder answer: lat and lng still stand.
            }
            return;
        }
    }
}
