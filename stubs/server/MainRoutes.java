/*
 * Stand-in backend routes of the app's start and main tabs: the destinations (list, one
 * destination with its weather, and its spots, hotels and food, which are the scenic, hotel and
 * food lists asked for the destination's region), how many resources lie near a point (the near
 * lists' totals), a destination's introduction page, and the app version service that
 * VersionCheck asks.
 */
package server;

import static server.MineRoutes.url;
import static server.StandInServer.fail;
import static server.StandInServer.find;
import static server.StandInServer.ok;
import static server.StandInServer.page;
import static server.StandInServer.records;
import static server.StandInServer.route;
import static server.StandInServer.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MainRoutes {

    static void register() {
        route("/api/gov/app/destination/list", r -> page(rows(records("destinations")), r));
        route("/api/gov/app/destination/baseInfoByRegion", MainRoutes::baseInfo);
        route("/api/gov/app/destination/relatedProduct", MainRoutes::relatedProduct);
        route("/api/gov/app/destination/scenerys", r -> forDestination("/api/gov/app/scenery/list", r));
        route("/api/gov/app/destination/hotels", r -> forDestination("/api/hotel/list", r));
        route("/api/gov/app/destination/foods", r -> forDestination("/api/gov/app/food/list", r));
        route("/html/destination-intro.html", MainRoutes::introPage);
        route("/appserives/Services.aspx", MainRoutes::version);
    }

    /** The destinations as list rows, their pictures as URLs. */
    private static List<Map<String, Object>> rows(List<Map<String, Object>> destinations) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> destination : destinations) {
            Map<String, Object> row = new LinkedHashMap<>(destination);
            row.put("coverTwoToThree", url(text(destination.get("coverTwoToThree"))));
            rows.add(row);
        }
        return rows;
    }

    /** One destination by its region, counted as viewed, with the region's weather of today. */
    private static Object baseInfo(StandInServer.Request r) {
        Map<String, Object> destination = find("destinations", "region", r.get("region").trim());
        if (destination == null) {
            return fail("没有这个目的地");
        }
        synchronized (StandInServer.class) {
            destination.put("viewCount", (long) number(text(destination.get("viewCount"))) + 1);
        }
        Map<String, Object> info = rows(Collections.singletonList(destination)).get(0);
        Map<String, Object> weather = find("regionWeather", "region", text(destination.get("region")));
        if (weather != null) {
            info.put("weather", text(weather.get("min")) + "~" + text(weather.get("max")) + "℃");
            info.put("weatherDes", weather.get("txt_d"));
            info.put("weatherIcon", url(text(weather.get("pic_d"))));
        }
        return ok(info);
    }

    /**
     * How many spots, hotels, shops, fun places and restaurants lie within "distance" km of the
     * point (lat, lng): the totals of the near lists (FoundRoutes.around) of the five kinds.
     */
    @SuppressWarnings("unchecked")
    private static Object relatedProduct(StandInServer.Request r) {
        Map<String, Object> counts = new LinkedHashMap<>();
        String[][] kinds = {{"SCENERY", "1"}, {"HOTEL", "2"}, {"SHOPPING", "4"}, {"RECREATION", "5"}, {"DINING", "3"}};
        for (String[] kind : kinds) {
            StandInServer.Request asked = new StandInServer.Request(r.method, "/api/gov/app/scenery/around");
            asked.params.put("latitude", r.get("lat"));
            asked.params.put("longitude", r.get("lng"));
            asked.params.put("distance", r.get("distance"));
            asked.params.put("sourceType", kind[1]);
            Map<String, Object> near = (Map<String, Object>) FoundRoutes.around(asked);
            if (!"0".equals(text(near.get("code")))) {
                return near;
            }
            counts.put(kind[0], ((Map<String, Object>) near.get("page")).get("total"));
        }
        return ok(counts);
    }

    /**
     * A list of the destination (by "destinationId") answered by the list route of its kind, asked
     * for the destination's region with the request's page, size and point.
     */
    private static Object forDestination(String path, StandInServer.Request r) throws Exception {
        Map<String, Object> destination = find("destinations", "id", r.get("destinationId").trim());
        if (destination == null) {
            return fail("没有这个目的地");
        }
        StandInServer.Request asked = new StandInServer.Request(r.method, path);
        for (String key : new String[]{"page", "limitPage", "latitude", "longitude"}) {
            if (!r.get(key).isEmpty()) {
                asked.params.put(key, r.get(key));
            }
        }
        asked.params.put("region", text(destination.get("region")));
        return StandInServer.routes.get(path).handle(asked);
    }

    /** The destination's introduction as a web page (Constant.INTRO_HTML). */
    private static Object introPage(StandInServer.Request r) {
        Map<String, Object> destination = find("destinations", "region", r.get("region").trim());
        if (destination == null) {
            return new StandInServer.Page("<html><body><p>没有这个目的地</p></body></html>");
        }
        return new StandInServer.Page("<html><head><meta charset=\"utf-8\"><title>" + destination.get("regionName")
                + "</title></head><body><h2>" + destination.get("regionName") + "</h2><img src=\""
                + url(text(destination.get("coverTwoToThree"))) + "\" width=\"100%\"/><p>" + destination.get("address")
                + "</p>" + destination.get("introduction") + "</body></html>");
    }

    /**
     * The app version service (Method=AppVersion): the newest version of the app type, with the
     * address of its package; VersionCheck offers it when its VersionCode is above the app's own.
     */
    private static Object version(StandInServer.Request r) {
        if (!"AppVersion".equals(r.get("Method"))) {
            return fail("未知的方法：" + r.get("Method"));
        }
        Map<String, Object> newest = null;
        for (Map<String, Object> version : records("appVersions")) {
            if (text(version.get("AppType")).equals(r.get("AppType"))
                    && (newest == null || number(text(version.get("VersionCode"))) > number(text(newest.get("VersionCode"))))) {
                newest = version;
            }
        }
        if (newest == null) {
            return fail("没有版本信息");
        }
        Map<String, Object> data = new LinkedHashMap<>(newest);
        data.put("DownloadUrl", url(text(newest.get("DownloadUrl"))));
        return ok(data);
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
