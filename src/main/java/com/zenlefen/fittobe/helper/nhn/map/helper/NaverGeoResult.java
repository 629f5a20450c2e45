package com.zenlefen.fittobe.helper.nhn.map.helper;

import java.util.List;

/**
 * Body of the geocode API's response, read by Gson in NMapHelper: a status ("OK" on success) and
 * the matching addresses, best match first. Each address carries its coordinates as strings, x the
 * longitude and y the latitude.
 */
public class NaverGeoResult {
    private String status;
    private List<Address> addresses;

    public String getStatus() {
        return status;
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    @Override
    public String toString() {
        return "NaverGeoResult{status=" + status + ", addresses=" + addresses + "}";
    }

    public static class Address {
        private String x;
        private String y;

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }

        @Override
        public String toString() {
            return "Address{x=" + x + ", y=" + y + "}";
        }
    }

    /** A geocoded position: x is the longitude and y the latitude. */
    public static class Point {
        public final double x;
        public final double y;

        public Point(String x, String y) {
            this.x = Double.parseDouble(x);
            this.y = Double.parseDouble(y);
        }
    }
}
