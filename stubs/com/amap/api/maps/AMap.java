/* Stand-in for the AMap SDK (com.amap.api.maps), whose map needs a native library and AMap's
   tiles: keeps the markers, the camera, the listeners and the info window the callers set, and
   draws the markers (projected as Web Mercator) on a plain background in its MapView. */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 20;

    private final MapView view;
    private final float density;
    private final UiSettings uiSettings = new UiSettings(this);
    private final List<Marker> markers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LatLng target = new LatLng(39.90923, 116.397428);
    private float zoom = 10;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindow;

    AMap(MapView view) {
        this.view = view;
        this.density = view.getResources().getDisplayMetrics().density;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom));
        }
        refresh();
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        refresh();
        return marker;
    }

    public void clear() {
        removeInfoWindow();
        markers.clear();
        refresh();
    }

    /** The visible markers inside the view (all visible ones while the view has no size). */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> result = new ArrayList<>();
        int width = view.getWidth();
        int height = view.getHeight();
        for (Marker marker : markers) {
            if (!marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            PointF p = toScreen(marker.getPosition());
            if (width == 0 || height == 0 || (p.x >= 0 && p.x <= width && p.y >= 0 && p.y <= height)) {
                result.add(marker);
            }
        }
        return result;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** No location source is attached to this map, so there is no location dot to show. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    // Used by Marker.

    public void removeMarker(Marker marker) {
        hideInfoWindow(marker);
        markers.remove(marker);
        refresh();
    }

    public void showInfoWindow(Marker marker) {
        if (!markers.contains(marker) || !marker.isVisible() || marker.getPosition() == null) {
            return;
        }
        removeInfoWindow();
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                View contents = infoWindowAdapter.getInfoContents(marker);
                if (contents != null) {
                    window = frame(contents);
                }
            }
        }
        if (window == null) {
            window = defaultInfoWindow(marker);
        }
        if (window == null) {
            return;
        }
        if (window.getParent() instanceof ViewGroup) {
            ((ViewGroup) window.getParent()).removeView(window);
        }
        infoWindow = window;
        infoWindowMarker = marker;
        view.addView(window, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        refresh();
    }

    public void hideInfoWindow(Marker marker) {
        if (infoWindowMarker == marker) {
            removeInfoWindow();
            refresh();
        }
    }

    public boolean isInfoWindowShown(Marker marker) {
        return infoWindowMarker == marker && infoWindow != null;
    }

    public void refresh() {
        view.invalidate();
        view.requestLayout();
    }

    // Used by MapView.

    void draw(Canvas canvas) {
        int width = view.getWidth();
        int height = view.getHeight();
        // Fills a flat background and lines spaced 256 dp apart, in place of the map tiles that
        // the real AMap view draws.
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));

        double tile = 256 * density;
        double originX = width / 2.0 - worldX(target.longitude) * worldSize();
        double originY = height / 2.0 - worldY(target.latitude) * worldSize();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.rgb(0xDD, 0xD8, 0xCF));
        for (double x = mod(originX, tile); x < width; x += tile) {
            canvas.drawLine((float) x, 0, (float) x, height, paint);
        }
        for (double y = mod(originY, tile); y < height; y += tile) {
            canvas.drawLine(0, (float) y, width, (float) y, paint);
        }

        for (Marker marker : markers) {
            if (!marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            RectF r = iconRect(marker);
            Bitmap icon = icon(marker);
            if (icon != null) {
                canvas.drawBitmap(icon, r.left, r.top, null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(0xE8, 0x4B, 0x3C));
                canvas.drawCircle(r.centerX(), r.centerY(), r.width() / 2, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2 * density);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(r.centerX(), r.centerY(), r.width() / 2 - density, paint);
            }
        }

        if (uiSettings.zoomControlsEnabled) {
            drawZoomButton(canvas, zoomInRect(), "+");
            drawZoomButton(canvas, zoomOutRect(), "-");
        }
    }

    void tap(float x, float y) {
        if (uiSettings.zoomControlsEnabled) {
            if (zoomInRect().contains(x, y)) {
                moveCamera(CameraUpdateFactory.zoomTo(zoom + 1));
                return;
            }
            if (zoomOutRect().contains(x, y)) {
                moveCamera(CameraUpdateFactory.zoomTo(zoom - 1));
                return;
            }
        }
        float slop = 4 * density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (!marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            RectF r = iconRect(marker);
            r.inset(-slop, -slop);
            if (r.contains(x, y)) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    showInfoWindow(marker);
                }
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    /** Puts the info window just above its marker's icon. */
    void layoutInfoWindow() {
        if (infoWindow == null || infoWindowMarker == null) {
            return;
        }
        RectF r = iconRect(infoWindowMarker);
        int w = infoWindow.getMeasuredWidth();
        int h = infoWindow.getMeasuredHeight();
        int left = Math.round(r.centerX() - w / 2f);
        int bottom = Math.round(r.top);
        infoWindow.layout(left, bottom - h, left + w, bottom);
    }

    void saveCamera(Bundle outState) {
        if (outState != null) {
            outState.putDouble("amap_camera_lat", target.latitude);
            outState.putDouble("amap_camera_lng", target.longitude);
            outState.putFloat("amap_camera_zoom", zoom);
        }
    }

    void restoreCamera(Bundle savedState) {
        if (savedState != null && savedState.containsKey("amap_camera_zoom")) {
            target = new LatLng(savedState.getDouble("amap_camera_lat"), savedState.getDouble("amap_camera_lng"));
            zoom = savedState.getFloat("amap_camera_zoom");
            refresh();
        }
    }

    private void removeInfoWindow() {
        if (infoWindow != null) {
            view.removeView(infoWindow);
        }
        infoWindow = null;
        infoWindowMarker = null;
    }

    private View frame(View contents) {
        FrameLayout frame = new FrameLayout(view.getContext());
        int pad = Math.round(8 * density);
        frame.setPadding(pad, pad, pad, pad);
        frame.setBackgroundColor(Color.WHITE);
        if (contents.getParent() instanceof ViewGroup) {
            ((ViewGroup) contents.getParent()).removeView(contents);
        }
        frame.addView(contents);
        return frame;
    }

    private View defaultInfoWindow(Marker marker) {
        String title = marker.getTitle();
        String snippet = marker.getSnippet();
        boolean hasTitle = title != null && title.length() > 0;
        boolean hasSnippet = snippet != null && snippet.length() > 0;
        if (!hasTitle && !hasSnippet) {
            return null;
        }
        TextView text = new TextView(view.getContext());
        text.setTextColor(Color.BLACK);
        text.setText(hasTitle && hasSnippet ? title + "\n" + snippet : hasTitle ? title : snippet);
        return frame(text);
    }

    private Bitmap icon(Marker marker) {
        MarkerOptions options = marker.getOptions();
        return options.getIcon() == null ? null : options.getIcon().getBitmap(context());
    }

    private RectF iconRect(Marker marker) {
        Bitmap icon = icon(marker);
        float w = icon != null ? icon.getWidth() : 20 * density;
        float h = icon != null ? icon.getHeight() : 20 * density;
        PointF p = toScreen(marker.getPosition());
        MarkerOptions options = marker.getOptions();
        float left = p.x - w * options.getAnchorU();
        float top = p.y - h * options.getAnchorV();
        return new RectF(left, top, left + w, top + h);
    }

    private RectF zoomInRect() {
        float size = 36 * density;
        float margin = 12 * density;
        float right = view.getWidth() - margin;
        float bottom = view.getHeight() - margin - size;
        return new RectF(right - size, bottom - size, right, bottom);
    }

    private RectF zoomOutRect() {
        RectF r = zoomInRect();
        r.offset(0, r.height());
        return r;
    }

    private void drawZoomButton(Canvas canvas, RectF r, String label) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRect(r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.GRAY);
        canvas.drawRect(r, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(20 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(label, r.centerX(), r.centerY() - (paint.ascent() + paint.descent()) / 2, paint);
    }

    private Context context() {
        return view.getContext();
    }

    private double worldSize() {
        return 256 * density * Math.pow(2, zoom);
    }

    private static double worldX(double lng) {
        return (lng + 180) / 360;
    }

    private static double worldY(double lat) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private PointF toScreen(LatLng latLng) {
        double size = worldSize();
        float x = (float) (view.getWidth() / 2.0 + (worldX(latLng.longitude) - worldX(target.longitude)) * size);
        float y = (float) (view.getHeight() / 2.0 + (worldY(latLng.latitude) - worldY(target.latitude)) * size);
        return new PointF(x, y);
    }

    private LatLng fromScreen(float x, float y) {
        double size = worldSize();
        double wx = worldX(target.longitude) + (x - view.getWidth() / 2.0) / size;
        double wy = worldY(target.latitude) + (y - view.getHeight() / 2.0) / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return new LatLng(lat, wx * 360 - 180);
    }

    private static double mod(double value, double m) {
        return ((value % m) + m) % m;
    }
}
