// Stand-in for the AMap search SDK (com.amap.api.services.poisearch.PoiSearch): the served jar contacts AMap's servers, which
// these machines must never do. A place search answered from its input without a network: page 1 holds one place
// named by the query's keyword (or, with no keyword, by the centre's address) at the centre of the search (its
// bound, else the query's location, else the device's last known location); later pages are empty.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;

import java.util.ArrayList;

public class PoiSearch {
    private final Context context;
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private LatLonPoint location;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setLocation(LatLonPoint location) {
            this.location = location;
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
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final Query asked = query;
        final ArrayList<PoiItem> pois = new ArrayList<>();
        LatLonPoint center = bound != null ? bound.center : query.location != null ? query.location : lastKnown();
        // The bound's radius and the query's type, city and page size play no part here, so page 1
        // holds at most one place. The SDK searches its servers with them and can return a full
        // page.
        if (query.pageNum <= 1 && center != null) {
            RegeocodeAddress address = new GeocodeSearch(context).getFromLocation(new RegeocodeQuery(center, 200f, GeocodeSearch.AMAP));
            String title = TextUtils.isEmpty(query.keyword) ? address.getFormatAddress() : query.keyword;
            PoiItem item = new PoiItem("", new LatLonPoint(center.getLatitude(), center.getLongitude()), title, address.getFormatAddress());
            item.setCityName(address.getCity());
            pois.add(item);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // The SDK uses 1000 for success and other codes for failures, but this stub
                    // always sends 1000, even when the list is empty.
                    listener.onPoiSearched(new PoiResult(asked, pois), 1000);
                }
            }
        });
    }

    /**
     * The SDK has no such fallback to the device's location. Here the newest fix of any provider,
     * enabled or not, is used, and a missing location permission gives null and so no place.
     */
    private LatLonPoint lastKnown() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : lm.getProviders(false)) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best == null ? null : new LatLonPoint(best.getLatitude(), best.getLongitude());
    }
}
