// Stand-in for AMap search's GeocodeResult (the app only receives it).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
