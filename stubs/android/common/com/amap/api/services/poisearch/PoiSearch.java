// Working replacement for AMap's POI search (AMap's servers can't be had): it answers from
// Android's Geocoder, by name for a keyword, else the places around the bound's centre; results
// are limited to the query's city when one is given, paged by the query, and delivered on the
// main thread with AMap's success code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    /**
     * Geocoder is asked for at most 50 addresses, and paging slices that local list, so all pages
     * together hold at most 50 places, where AMap pages its whole server-side result.
     */
    private static final int MAX_RESULTS = 50;
    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String category) {
            this(keyword, category, "");
        }

        public Query(String keyword, String category, String city) {
            this.keyword = keyword == null ? "" : keyword;
            // The category is kept but never used in the search, unlike AMap, which limits the
            // results to that POI type.
            this.category = category;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<PoiItem> all = new ArrayList<>();
            int code = 1000;
            try {
                all = search();
            } catch (IOException e) {
                code = 1804; // AMap's "network error"
            }
            // AMap pages from 1; page 0 is read as the first page
            int page = Math.max(query.pageNum, 1);
            int from = Math.min((page - 1) * query.pageSize, all.size());
            int to = Math.min(from + query.pageSize, all.size());
            int pageCount = (all.size() + query.pageSize - 1) / query.pageSize;
            if (listener != null) listener.onPoiSearched(new PoiResult(new ArrayList<>(all.subList(from, to)), pageCount), code);
        });
    }

    private ArrayList<PoiItem> search() throws IOException {
        Geocoder geocoder = new Geocoder(context);
        LatLonPoint center = bound == null ? null : bound.center;
        List<Address> found;
        if (!query.keyword.isEmpty()) {
            found = geocoder.getFromLocationName(query.keyword, MAX_RESULTS);
        } else if (center != null) {
            found = geocoder.getFromLocation(center.getLatitude(), center.getLongitude(), MAX_RESULTS);
        } else {
            found = null;
        }
        ArrayList<PoiItem> items = new ArrayList<>();
        if (found == null) return items;
        for (Address a : found) {
            // The city must equal the address's locality exactly, and an address with no locality
            // passes; AMap also takes a city code or adcode here.
            if (!query.city.isEmpty() && a.getLocality() != null && !query.city.equals(a.getLocality())) continue;
            int distance = -1;
            if (center != null) {
                float[] out = new float[1];
                Location.distanceBetween(center.getLatitude(), center.getLongitude(), a.getLatitude(), a.getLongitude(), out);
                distance = Math.round(out[0]);
                if (distance > bound.radius) continue;
            }
            String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "";
            String title = a.getFeatureName() != null ? a.getFeatureName() : line;
            // AMap's snippet is the address below the district: the line less its leading province, city and district
            String snippet = line;
            for (String area : new String[]{a.getAdminArea(), a.getLocality(), a.getSubLocality()}) if (area != null && snippet.startsWith(area)) snippet = snippet.substring(area.length());
            items.add(new PoiItem(title, snippet, new LatLonPoint(a.getLatitude(), a.getLongitude()), a.getLocality(), a.getAdminArea(), a.getSubLocality(), distance));
        }
        return items;
    }
}
