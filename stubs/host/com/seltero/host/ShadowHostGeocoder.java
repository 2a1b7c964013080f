/*
 * Answers from a fourteen-city table rather than a backend service, giving the province and city
 * of the nearest city within 100 km.
 */
package com.seltero.host;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the device's geocoder (a service the device asks over the network): a point
 * gets the province and city of the nearest city in a small table, within 100 km, as its address.
 */
@Implements(Geocoder.class)
public class ShadowHostGeocoder {
    /** Province, city, latitude, longitude. */
    private static final Object[][] CITIES = {
        {"北京市", "北京市", 39.904, 116.407}, {"上海市", "上海市", 31.230, 121.474},
        {"天津市", "天津市", 39.084, 117.201}, {"重庆市", "重庆市", 29.563, 106.551},
        {"河北省", "保定市", 38.874, 115.465}, {"河北省", "石家庄市", 38.042, 114.515},
        {"广东省", "广州市", 23.129, 113.264}, {"广东省", "深圳市", 22.543, 114.058},
        {"浙江省", "杭州市", 30.274, 120.155}, {"江苏省", "南京市", 32.060, 118.797},
        {"四川省", "成都市", 30.572, 104.066}, {"湖北省", "武汉市", 30.593, 114.305},
        {"陕西省", "西安市", 34.341, 108.940}, {"山东省", "济南市", 36.651, 117.120},
    };

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    /**
     * Gives at most one address whatever maxResults is, and out-of-range coordinates don't throw
     * as they do on the platform.
     */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Object[] nearest = null;
        double best = 100;
        for (Object[] city : CITIES) {
            double km = distanceKm(latitude, longitude, (double) city[2], (double) city[3]);
            if (km < best) {
                best = km;
                nearest = city;
            }
        }
        List<Address> found = new ArrayList<>();
        if (nearest != null && maxResults > 0) {
            Address address = new Address(Locale.CHINA);
            address.setCountryName("中国");
            address.setAdminArea((String) nearest[0]);
            address.setLocality((String) nearest[1]);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            found.add(address);
        }
        return found;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
