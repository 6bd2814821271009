/*
 * Stand-in backend routes of the guides, scenery, panoramas, local tips, trains and buses: map
 * guides (one by its id) and their audio-guided spots (by kind, nearest first), the tour-guide query, live
 * scenery, panoramas, the locals' tips, train stations, trains between two stations on a date
 * with their seats and prices and a train's stops, and bus places, routes between two points and
 * stops near a point, all computed from the seed data.
 */
package server;

import static server.StandInServer.all;
import static server.StandInServer.fail;
import static server.StandInServer.filter;
import static server.StandInServer.find;
import static server.StandInServer.insert;
import static server.StandInServer.ok;
import static server.StandInServer.page;
import static server.StandInServer.records;
import static server.StandInServer.route;
import static server.StandInServer.text;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class GuideRoutes {

    /** Walking speed, bus speed (m/s), the time a bus spends per stop and a change takes (s), the longest walk (m). */
    static final double WALK_SPEED = 1.2;
    static final double BUS_SPEED = 5.5;
    static final int STOP_SECONDS = 60;
    static final int CHANGE_SECONDS = 300;
    static final double MAX_WALK = 2000;

    static void register() {
        route("/api/gov/app/mapGuide/guideList", r -> page(filter("mapGuides", r, "region"), r));
        route("/api/gov/app/mapGuide/getMapGuideSetList", r -> page(kind(filter("mapGuides", r, "region"), "scenic"), r));
        route("/api/mapGuide/getAudioGuideListAllBySourceType", GuideRoutes::audioGuides);
        route("/api/mapGuide/getMapGuideSet", r -> {
            Map<String, Object> guide = find("mapGuides", "id", r.get("id"));
            return guide == null ? fail("没有这个导览") : ok(guide);
        });
        route("/api/gov/app/guide/list", GuideRoutes::tourGuides);
        route("/api/gov/app/sitepanorama/panoramaList", r -> page(records("panoramas"), r));
        route("/api/gov/app/scenery/sceneryMonitorList", r -> page(records("sceneryMonitors"), r));
        route("/api/gov/app/native/nativeList", r -> page(newestFirst(of(filter("nativeSaid", r, "type"), "reId", r.get("resourceId"))), r));

        route("/api/gov/app/train/getStationName", r -> all(filter("trainStations", r, "initial", "name~name")));
        route("/api/gov/app/train/listHotStation", r -> all(hot()));
        route("/api/gov/app/train/saveSearchRecord", GuideRoutes::saveStation);
        route("/api/gov/app/train/listSearchRecord", r -> all(searched()));
        route("/api/gov/app/train/trainList", GuideRoutes::trainList);
        route("/api/gov/app/train/queryO", GuideRoutes::trainCodes);
        route("/api/gov/app/train/queryByTrainNo", GuideRoutes::trainStops);

        route("/api/gov/app/bus/coordinateByName", GuideRoutes::places);
        route("/api/gov/app/bus/busList", GuideRoutes::busRoutes);
        route("/api/gov/app/bus/around", GuideRoutes::busAround);
    }

    static List<Map<String, Object>> kind(List<Map<String, Object>> list, String kind) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : list) {
            if (kind.equals(text(record.get("kind")))) {
                found.add(record);
            }
        }
        return found;
    }

    /** The records whose field equals the value; all of them when the value is empty. */
    static List<Map<String, Object>> of(List<Map<String, Object>> list, String field, String value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : list) {
            if (value.isEmpty() || value.equals(text(record.get(field)))) {
                found.add(record);
            }
        }
        return found;
    }

    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> list) {
        List<Map<String, Object>> sorted = new ArrayList<>(list);
        sorted.sort((a, b) -> text(b.get("createDate")).compareTo(text(a.get("createDate"))));
        return sorted;
    }

    // ---- guides ----

    /** The spots of a kind (sourceType), each with its distance in metres from the point asked about, nearest first. */
    static Object audioGuides(StandInServer.Request r) {
        double lat = number(r.get("latitude"));
        double lng = number(r.get("longitude"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> spot : filter("audioGuides", r, "sourceType")) {
            Map<String, Object> copy = new LinkedHashMap<>(spot);
            copy.put("distance", Math.round(distance(lat, lng, number(text(spot.get("latitude"))), number(text(spot.get("longitude"))))));
            found.add(copy);
        }
        found.sort(Comparator.comparingLong(m -> (Long) m.get("distance")));
        return all(found);
    }

    /** Tour guides whose name or card number holds the keyword, of the region, level and sex (gender) asked for. */
    static Object tourGuides(StandInServer.Request r) {
        String keyword = r.get("keyword").trim();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> guide : filter("tourGuides", r, "region", "level", "sex~gender")) {
            if (keyword.isEmpty() || text(guide.get("name")).contains(keyword) || text(guide.get("identification")).contains(keyword)) {
                found.add(guide);
            }
        }
        return page(found, r);
    }

    // ---- trains ----

    static List<Map<String, Object>> hot() {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> station : records("trainStations")) {
            if (Boolean.TRUE.equals(station.get("hot"))) {
                found.add(station);
            }
        }
        return found;
    }

    static Object saveStation(StandInServer.Request r) {
        String code = r.get("name");
        if (find("trainStations", "code", code) == null) {
            return fail("没有这个车站：" + code);
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("code", code);
        record.put("siteCode", r.get("siteCode"));
        return ok(insert("trainSearchRecords", record));
    }

    /** The stations searched, the latest first, each once, at most 8. */
    static List<Map<String, Object>> searched() {
        List<Map<String, Object>> saved = new ArrayList<>(records("trainSearchRecords"));
        Collections.reverse(saved);
        Set<String> codes = new LinkedHashSet<>();
        for (Map<String, Object> record : saved) {
            codes.add(text(record.get("code")));
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (String code : codes) {
            Map<String, Object> station = find("trainStations", "code", code);
            if (station != null && found.size() < 8) {
                found.add(station);
            }
        }
        return found;
    }

    /** The trains stopping at the first station and later at the second, running on the date (yyyy-MM-dd) from the first. */
    @SuppressWarnings("unchecked")
    static List<Object[]> trainsBetween(String date, String from, String to) throws ParseException {
        Calendar day = Calendar.getInstance();
        day.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        List<Object[]> found = new ArrayList<>();
        for (Map<String, Object> train : records("trains")) {
            List<Map<String, Object>> stops = (List<Map<String, Object>>) train.get("stops");
            int i = indexOf(stops, from);
            int j = indexOf(stops, to);
            if (i < 0 || j <= i) {
                continue;
            }
            Calendar start = (Calendar) day.clone();
            start.add(Calendar.DATE, -(int) number(text(stops.get(i).get("day"))));
            List<Object> weekdays = (List<Object>) train.get("weekdays");
            if (weekdays != null && !weekdays.contains((long) start.get(Calendar.DAY_OF_WEEK))) {
                continue;
            }
            found.add(new Object[]{train, stops.get(i), stops.get(j)});
        }
        found.sort(Comparator.comparing((Object[] t) -> text(((Map<String, Object>) t[1]).get("depart"))));
        return found;
    }

    static int indexOf(List<Map<String, Object>> stops, String code) {
        for (int i = 0; i < stops.size(); i++) {
            if (text(stops.get(i).get("code")).equals(code)) {
                return i;
            }
        }
        return -1;
    }

    static Object checkTrainQuery(StandInServer.Request r) {
        if (r.get("deptDate").isEmpty()) {
            return fail("请选择出发日期");
        }
        if (r.get("deptStationCode").isEmpty() || r.get("arrStationCode").isEmpty()) {
            return fail("请选择出发站和到达站");
        }
        if (r.get("deptStationCode").equals(r.get("arrStationCode"))) {
            return fail("出发站和到达站不能相同");
        }
        return null;
    }

    /** data.trainInfos: each train's times, run time (HH:mm), seats (left and price for the distance) and lowest price. */
    @SuppressWarnings("unchecked")
    static Object trainList(StandInServer.Request r) throws ParseException {
        Object refused = checkTrainQuery(r);
        if (refused != null) {
            return refused;
        }
        List<Map<String, Object>> infos = new ArrayList<>();
        for (Object[] t : trainsBetween(r.get("deptDate"), r.get("deptStationCode"), r.get("arrStationCode"))) {
            Map<String, Object> train = (Map<String, Object>) t[0];
            Map<String, Object> from = (Map<String, Object>) t[1];
            Map<String, Object> to = (Map<String, Object>) t[2];
            int minutes = minutes(to, "arrive") - minutes(from, "depart");
            double km = number(text(to.get("km"))) - number(text(from.get("km")));
            List<Map<String, Object>> seats = new ArrayList<>();
            double min = Double.MAX_VALUE;
            for (Map<String, Object> seat : (List<Map<String, Object>>) train.get("seats")) {
                double price = Math.round(km * number(text(seat.get("rate"))) * 10) / 10.0;
                min = Math.min(min, price);
                long left = (long) number(text(seat.get("total")));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("seatName", seat.get("seatName"));
                row.put("seatNum", left > 0 ? left + "张" : "无票");
                row.put("seatPrice", "¥" + money(price));
                seats.add(row);
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("trainCode", train.get("trainNum"));
            info.put("deptDate", r.get("deptDate"));
            info.put("deptTime", from.get("depart"));
            info.put("arrTime", to.get("arrive"));
            info.put("runTime", String.format("%02d:%02d", minutes / 60, minutes % 60));
            info.put("deptStationName", from.get("name"));
            info.put("arrStationName", to.get("name"));
            info.put("minPrice", money(min));
            info.put("seatList", seats);
            infos.add(info);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("trainInfos", infos);
        return ok(data);
    }

    static String money(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /** A stop's time ("HH:mm") in minutes from the train's first day. */
    static int minutes(Map<String, Object> stop, String which) {
        String[] hm = text(stop.get(which)).split(":");
        return (int) number(text(stop.get("day"))) * 1440 + Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
    }

    /** datas: the trains between the stations on the date, as shown (trainNum) and coded (trainNo). */
    @SuppressWarnings("unchecked")
    static Object trainCodes(StandInServer.Request r) throws ParseException {
        Object refused = checkTrainQuery(r);
        if (refused != null) {
            return refused;
        }
        List<Map<String, Object>> codes = new ArrayList<>();
        for (Object[] t : trainsBetween(r.get("deptDate"), r.get("deptStationCode"), r.get("arrStationCode"))) {
            Map<String, Object> train = (Map<String, Object>) t[0];
            Map<String, Object> code = new LinkedHashMap<>();
            code.put("trainNum", train.get("trainNum"));
            code.put("trainNo", train.get("trainNo"));
            codes.add(code);
        }
        return all(codes);
    }

    /** data.data: every stop of the train, numbered, with arrival, departure and the stopover. */
    @SuppressWarnings("unchecked")
    static Object trainStops(StandInServer.Request r) {
        Map<String, Object> train = find("trains", "trainNo", r.get("trainNo"));
        if (train == null) {
            return fail("没有这个车次：" + r.get("trainNo"));
        }
        List<Map<String, Object>> stops = (List<Map<String, Object>>) train.get("stops");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < stops.size(); i++) {
            Map<String, Object> stop = stops.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("station_no", String.format("%02d", i + 1));
            row.put("station_name", stop.get("name"));
            row.put("arrive_time", stop.get("arrive"));
            row.put("start_time", stop.get("depart"));
            boolean ends = i == 0 || i == stops.size() - 1;
            row.put("stopover_time", ends ? "----" : (minutes(stop, "depart") - minutes(stop, "arrive") + (minutes(stop, "depart") < minutes(stop, "arrive") ? 1440 : 0)) + "分钟");
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", rows);
        return ok(data);
    }

    // ---- buses ----

    /** datas: the places (and bus stops) whose name holds the address or is held in it, the exact one first. */
    static Object places(StandInServer.Request r) {
        String address = r.get("address").trim();
        List<Map<String, Object>> found = new ArrayList<>();
        if (!address.isEmpty()) {
            for (String collection : new String[]{"busPlaces", "busStops"}) {
                for (Map<String, Object> place : records(collection)) {
                    String name = text(place.get("name"));
                    if (name.contains(address) || address.contains(name)) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("name", name);
                        row.put("location", place.get("location"));
                        if (name.equals(address)) {
                            found.add(0, row);
                        } else {
                            found.add(row);
                        }
                    }
                }
            }
        }
        return all(found);
    }

    /** The stops within radius metres of location ("lng,lat"), nearest first, each with its distance and the lines stopping there. */
    @SuppressWarnings("unchecked")
    static Object busAround(StandInServer.Request r) {
        double[] at = point(r.get("location"));
        if (at == null) {
            return fail("位置不对：" + r.get("location"));
        }
        double radius = r.get("radius").isEmpty() ? 1000 : number(r.get("radius"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> stop : records("busStops")) {
            double[] p = point(text(stop.get("location")));
            long d = Math.round(distance(at[1], at[0], p[1], p[0]));
            if (d <= radius) {
                List<String> lines = new ArrayList<>();
                for (Map<String, Object> line : records("busLines")) {
                    if (((List<Object>) line.get("stops")).contains(stop.get("id"))) {
                        lines.add(shortName(text(line.get("name"))));
                    }
                }
                Map<String, Object> row = new LinkedHashMap<>(stop);
                row.put("distance", d);
                row.put("address", String.join(";", lines));
                found.add(row);
            }
        }
        found.sort(Comparator.comparingLong(m -> (Long) m.get("distance")));
        return all(found);
    }

    static String shortName(String name) {
        int end = name.indexOf('(');
        return end >= 0 ? name.substring(0, end) : name;
    }

    /** One ride: a line from the stop at index i to the stop at index j of its stops (either way along it). */
    static class Ride {
        Map<String, Object> line;
        List<Map<String, Object>> stops = new ArrayList<>();

        double length() {
            double sum = 0;
            for (int k = 1; k < stops.size(); k++) {
                sum += between(stops.get(k - 1), stops.get(k));
            }
            return sum;
        }
    }

    @SuppressWarnings("unchecked")
    static List<Ride> rides() {
        List<Ride> rides = new ArrayList<>();
        for (Map<String, Object> line : records("busLines")) {
            List<Object> ids = (List<Object>) line.get("stops");
            for (int i = 0; i < ids.size(); i++) {
                for (int j = 0; j < ids.size(); j++) {
                    if (i == j) {
                        continue;
                    }
                    Ride ride = new Ride();
                    ride.line = line;
                    for (int k = i; k != j + (j > i ? 1 : -1); k += j > i ? 1 : -1) {
                        ride.stops.add(find("busStops", "id", text(ids.get(k))));
                    }
                    rides.add(ride);
                }
            }
        }
        return rides;
    }

    /**
     * datas: the routes (in AMap's transit form) from origin to destination ("lng,lat"), by one
     * line or by two with a change at a shared stop (when the first line does not go on there), with walks of at most MAX_WALK at each end;
     * for each way of lines the shortest, the quickest five first.
     */
    @SuppressWarnings("unchecked")
    static Object busRoutes(StandInServer.Request r) {
        double[] from = point(r.get("origin"));
        double[] to = point(r.get("destination"));
        if (from == null || to == null) {
            return fail("请输入起点和终点");
        }
        List<Ride> rides = rides();
        Map<String, List<Ride>> best = new HashMap<>();
        Map<String, Double> bestTime = new HashMap<>();
        for (Ride first : rides) {
            double walkIn = walk(from, first.stops.get(0));
            if (walkIn > MAX_WALK) {
                continue;
            }
            consider(best, bestTime, from, to, single(first));
            for (Ride second : rides) {
                if (second.line != first.line && second.stops.get(0) == first.stops.get(first.stops.size() - 1)
                        && !((List<Object>) first.line.get("stops")).contains(second.stops.get(second.stops.size() - 1).get("id"))) {
                    consider(best, bestTime, from, to, listOf(first, second));
                }
            }
        }
        List<String> keys = new ArrayList<>(best.keySet());
        keys.sort(Comparator.comparingDouble(bestTime::get));
        List<Map<String, Object>> transits = new ArrayList<>();
        for (String key : keys) {
            if (transits.size() < 5) {
                transits.add(transit(from, to, best.get(key)));
            }
        }
        return all(transits);
    }

    static List<Ride> listOf(Ride... rides) {
        List<Ride> list = new ArrayList<>();
        Collections.addAll(list, rides);
        return list;
    }

    static void consider(Map<String, List<Ride>> best, Map<String, Double> bestTime, double[] from, double[] to, List<Ride> rides) {
        Ride last = rides.get(rides.size() - 1);
        if (walk(to, last.stops.get(last.stops.size() - 1)) > MAX_WALK) {
            return;
        }
        StringBuilder key = new StringBuilder();
        for (Ride ride : rides) {
            key.append(text(ride.line.get("id"))).append('>');
        }
        double time = seconds(from, to, rides);
        if (!bestTime.containsKey(key.toString()) || time < bestTime.get(key.toString())) {
            best.put(key.toString(), rides);
            bestTime.put(key.toString(), time);
        }
    }

    static double seconds(double[] from, double[] to, List<Ride> rides) {
        double walked = walk(from, rides.get(0).stops.get(0));
        double time = (rides.size() - 1) * CHANGE_SECONDS;
        for (int k = 0; k < rides.size(); k++) {
            Ride ride = rides.get(k);
            time += ride.length() / BUS_SPEED + (ride.stops.size() - 1) * STOP_SECONDS;
        }
        Ride last = rides.get(rides.size() - 1);
        walked += walk(to, last.stops.get(last.stops.size() - 1));
        return time + walked / WALK_SPEED;
    }

    static Map<String, Object> transit(double[] from, double[] to, List<Ride> rides) {
        List<Map<String, Object>> segments = new ArrayList<>();
        double walking = 0;
        double riding = 0;
        double cost = 0;
        String walkFrom = location(from);
        double walkLength = walk(from, rides.get(0).stops.get(0));
        for (Ride ride : rides) {
            Map<String, Object> first = ride.stops.get(0);
            Map<String, Object> last = ride.stops.get(ride.stops.size() - 1);
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("id", ride.line.get("id"));
            line.put("name", ride.line.get("name"));
            line.put("departure_stop", stopOf(first));
            line.put("arrival_stop", stopOf(last));
            line.put("via_num", String.valueOf(ride.stops.size() - 2));
            List<Map<String, Object>> via = new ArrayList<>();
            for (Map<String, Object> stop : ride.stops.subList(1, ride.stops.size() - 1)) {
                via.add(stopOf(stop));
            }
            line.put("via_stops", via);
            line.put("distance", String.valueOf(Math.round(ride.length())));
            line.put("duration", String.valueOf(Math.round(ride.length() / BUS_SPEED + (ride.stops.size() - 1) * STOP_SECONDS)));
            line.put("begintime", ride.line.get("begintime"));
            line.put("endtime", ride.line.get("endtime"));
            segments.add(segment(walkFrom, text(first.get("location")), walkLength, single(line)));
            walking += walkLength;
            riding += ride.length();
            cost += number(text(ride.line.get("price")));
            walkFrom = text(last.get("location"));
            walkLength = 0;
        }
        Ride last = rides.get(rides.size() - 1);
        double walkOut = walk(to, last.stops.get(last.stops.size() - 1));
        segments.add(segment(walkFrom, location(to), walkOut, new ArrayList<Map<String, Object>>()));
        walking += walkOut;
        Map<String, Object> transit = new LinkedHashMap<>();
        transit.put("cost", money(cost));
        transit.put("duration", String.valueOf(Math.round(seconds(from, to, rides))));
        // The stub always sends nightflag "0", while AMap's transit results give "1" when a route
        // uses a night bus.
        transit.put("nightflag", "0");
        transit.put("walking_distance", String.valueOf(Math.round(walking)));
        transit.put("distance", String.valueOf(Math.round(walking + riding)));
        transit.put("missed", "0");
        transit.put("segments", segments);
        return transit;
    }

    static <T> List<T> single(T one) {
        List<T> list = new ArrayList<>();
        list.add(one);
        return list;
    }

    static Map<String, Object> segment(String from, String to, double length, List<Map<String, Object>> lines) {
        Map<String, Object> walking = new LinkedHashMap<>();
        walking.put("origin", from);
        walking.put("destination", to);
        walking.put("distance", String.valueOf(Math.round(length)));
        walking.put("duration", String.valueOf(Math.round(length / WALK_SPEED)));
        Map<String, Object> bus = new LinkedHashMap<>();
        bus.put("buslines", lines);
        Map<String, Object> segment = new LinkedHashMap<>();
        segment.put("walking", walking);
        segment.put("bus", bus);
        return segment;
    }

    static Map<String, Object> stopOf(Map<String, Object> stop) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", stop.get("id"));
        row.put("name", stop.get("name"));
        row.put("location", stop.get("location"));
        return row;
    }

    static String location(double[] p) {
        return p[0] + "," + p[1];
    }

    static double walk(double[] at, Map<String, Object> stop) {
        double[] p = point(text(stop.get("location")));
        return distance(at[1], at[0], p[1], p[0]);
    }

    static double between(Map<String, Object> a, Map<String, Object> b) {
        double[] p = point(text(a.get("location")));
        double[] q = point(text(b.get("location")));
        return distance(p[1], p[0], q[1], q[0]);
    }

    // ---- numbers and places ----

    /** "lng,lat" as {lng, lat}, or null. */
    static double[] point(String location) {
        String[] parts = location.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static double number(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Metres between two points on the earth (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}
