// Stand-in for the AMap 3D map SDK (com.amap.api.maps.MapView): the served jar contacts AMap's servers, which these machines must
// never do. A view that holds an AMap; a tap on a marker calls the map's marker listener. It draws the markers' icons, no tiles.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        getMap();
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    int mapWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    int mapHeight() {
        return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (map == null) {
            return;
        }
        Projection projection = map.getProjection();
        for (Marker marker : map.markers) {
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap(getResources());
            if (icon != null) {
                // the icon stands on its point, centred above it
                Point p = projection.toScreenLocation(marker.getPosition());
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), null);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && map != null) {
            Projection projection = map.getProjection();
            float radius = 24 * getResources().getDisplayMetrics().density;
            List<Marker> markers = new ArrayList<>(map.markers);
            for (int i = markers.size() - 1; i >= 0; i--) {
                Point p = projection.toScreenLocation(markers.get(i).getPosition());
                if (Math.hypot(p.x - event.getX(), p.y - event.getY()) <= radius) {
                    map.clickMarker(markers.get(i));
                    break;
                }
            }
        }
        return true;
    }
}
