/*
 * Stand-in backend routes of the hotels: the list searched by area, level, price, keyword,
 * services, bed, breakfast, distance and stay dates, sorted and paged; a hotel's detail; its room
 * types with the products free on the stay dates; a product's detail and the price of a stay; and
 * the room order, stored in "orders" (type "hotel", unpaid).
 */
package server;

import static server.MineRoutes.url;
import static server.StandInServer.fail;
import static server.StandInServer.find;
import static server.StandInServer.ok;
import static server.StandInServer.page;
import static server.StandInServer.records;
import static server.StandInServer.route;
import static server.StandInServer.storeOrder;
import static server.StandInServer.text;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class HotelRoutes {

    static void register() {
        route("/api/hotel/list", HotelRoutes::list);
        route("/api/gov/app/hotel/detail", HotelRoutes::detail);
        route("/api/gov/app/hotel/productList", HotelRoutes::rooms);
        route("/api/gov/app/hotel/productDetail", HotelRoutes::productDetail);
        route("/api/gov/app/hotel/getMoney", HotelRoutes::money);
        route("/api/gov/app/hotel/saveOrder", HotelRoutes::saveOrder);
    }

    // ---- the list ----

    static Object list(StandInServer.Request r) {
        List<String> nights = nights(r.get("startDate"), r.get("endDate"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> hotel : records("hotels")) {
            if (matches(hotel, r, nights)) {
                found.add(hotel);
            }
        }
        Comparator<Map<String, Object>> order = null;
        if ("1".equals(r.get("sort")) || "2".equals(r.get("sort"))) {
            order = Comparator.comparing(HotelRoutes::lowestPrice);
            if ("2".equals(r.get("sort"))) {
                order = order.reversed();
            }
        } else if ("1".equals(r.get("sortScore")) || "2".equals(r.get("sortScore"))) {
            order = Comparator.comparing(h -> number(h.get("commentLevel")));
            if ("2".equals(r.get("sortScore"))) {
                order = order.reversed();
            }
        }
        if (order != null) {
            Collections.sort(found, order);
        }
        Map<String, Object> reply = page(found, r);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object hotel : (List<?>) reply.get("datas")) {
            rows.add(row(cast(hotel)));
        }
        reply.put("datas", rows);
        return reply;
    }

    private static boolean matches(Map<String, Object> hotel, StandInServer.Request r, List<String> nights) {
        if (!StandInServer.inArea(text(hotel.get("region")), r.get("region")) || !StandInServer.inArea(text(hotel.get("region")), r.get("areaCode"))) {
            return false;
        }
        String name = r.get("name").trim();
        if (!name.isEmpty() && !text(hotel.get("name")).contains(name) && !text(hotel.get("address")).contains(name)) {
            return false;
        }
        if (!r.get("resourceLevel").isEmpty() && !r.get("resourceLevel").equals(text(hotel.get("level")))) {
            return false;
        }
        if (!r.get("tag").isEmpty() && !texts(hotel.get("tagIds")).contains(r.get("tag"))) {
            return false;
        }
        if (!r.get("specialService").isEmpty()
                && !texts(hotel.get("services")).containsAll(Arrays.asList(r.get("specialService").split(",")))) {
            return false;
        }
        BigDecimal price = lowestPrice(hotel);
        if (!r.get("priceStart").isEmpty() && price.compareTo(number(r.get("priceStart"))) < 0) {
            return false;
        }
        if (!r.get("priceEnd").isEmpty() && price.compareTo(number(r.get("priceEnd"))) > 0) {
            return false;
        }
        double km = number(r.get("distance")).doubleValue();
        if (km > 0 && !r.get("latitude").isEmpty() && !r.get("longitude").isEmpty()) {
            double d = distanceKm(number(r.get("latitude")).doubleValue(), number(r.get("longitude")).doubleValue(),
                    number(hotel.get("latitude")).doubleValue(), number(hotel.get("longitude")).doubleValue());
            if (d > km) {
                return false;
            }
        }
        boolean bed = r.get("bedtype").isEmpty(), breakfast = r.get("breakfast").isEmpty();
        boolean free = nights.isEmpty() || products(hotel).isEmpty();
        for (Map<String, Object> room : list(hotel.get("rooms"))) {
            bed |= r.get("bedtype").equals(text(room.get("bedType")));
            for (Map<String, Object> product : list(room.get("products"))) {
                breakfast |= r.get("breakfast").equals(text(product.get("breakfast")));
                free |= isFree(product, nights, 1);
            }
        }
        return bed && breakfast && free;
    }

    /** A hotel as a list row (HotelEntity). */
    private static Map<String, Object> row(Map<String, Object> hotel) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[]{"id", "name", "address", "longitude", "latitude", "resourcecode", "commentLevel",
                "recommend", "level", "cheap", "phone", "source", "intro"}) {
            row.put(key, hotel.get(key));
        }
        row.put("picture", url(text(hotel.get("picture"))));
        row.put("logobig", url(text(hotel.get("picture"))));
        row.put("productNum", products(hotel).size());
        row.put("commentNum", comments(hotel).size());
        BigDecimal price = lowestPrice(hotel);
        row.put("prices", products(hotel).isEmpty() ? "" : price.toPlainString());
        return row;
    }

    // ---- a hotel ----

    static Object detail(StandInServer.Request r) {
        Map<String, Object> hotel = r.get("id").isEmpty() ? find("hotels", "resourcecode", r.get("resourcecode"))
                : find("hotels", "id", r.get("id"));
        if (hotel == null) {
            return fail("没有这家酒店");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : new String[]{"id", "name", "resourcecode", "address", "latitude", "longitude", "cheap", "commentLevel",
                "levelName", "hotelTypeName", "exponent", "intro", "phone", "roomFacilitiesCode"}) {
            data.put(key, hotel.get(key));
        }
        data.put("tag", hotel.get("tags"));
        data.put("picture", url(text(hotel.get("picture"))));
        List<Map<String, Object>> imgList = new ArrayList<>();
        for (String img : texts(hotel.get("imgList"))) {
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("imgPath", url(img));
            imgList.add(one);
        }
        data.put("imgList", imgList);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("enshrine", enshrined(hotel, account(r.get("token")), r.get("token")) ? 1 : 0);
        data.put("vo", vo);
        return ok(data);
    }

    /** Whether the signed-in user keeps the hotel among the collections (sourceType_2). */
    private static boolean enshrined(Map<String, Object> hotel, Map<String, Object> account, String token) {
        if (account == null) {
            return false;
        }
        for (Map<String, Object> e : records("enshrines")) {
            if (text(e.get("reId")).equals(text(hotel.get("id"))) && text(e.get("sourceType")).equals("sourceType_2")
                    && (text(e.get("accountId")).equals(text(account.get("id"))) || text(e.get("token")).equals(token))) {
                return true;
            }
        }
        return false;
    }

    /** The room types of a hotel (by resourcecode), each with its products free on the stay dates. */
    static Object rooms(StandInServer.Request r) {
        Map<String, Object> hotel = find("hotels", "resourcecode", r.get("resourcecode"));
        if (hotel == null) {
            return fail("没有这家酒店");
        }
        List<String> nights = nights(r.get("startDate"), r.get("endDate"));
        List<Map<String, Object>> types = new ArrayList<>();
        for (Map<String, Object> room : list(hotel.get("rooms"))) {
            Map<String, Object> type = new LinkedHashMap<>();
            for (String key : new String[]{"roomType", "acreage", "bedType", "window"}) {
                type.put(key, room.get(key));
            }
            List<String> images = new ArrayList<>();
            for (String img : texts(room.get("roomTypeImages"))) {
                images.add(url(img));
            }
            type.put("roomTypeImages", images);
            List<Map<String, Object>> products = new ArrayList<>();
            BigDecimal min = null;
            for (Map<String, Object> product : list(room.get("products"))) {
                if (!isFree(product, nights, 1)) {
                    continue;
                }
                Map<String, Object> p = new LinkedHashMap<>();
                for (String key : new String[]{"productId", "name", "dayPrice", "refundRule", "remind", "featureList"}) {
                    p.put(key, product.get(key));
                }
                products.add(p);
                BigDecimal price = number(product.get("dayPrice"));
                min = min == null || price.compareTo(min) < 0 ? price : min;
            }
            type.put("products", products);
            type.put("minSellPrice", min == null ? "" : min.toPlainString());
            types.add(type);
        }
        Map<String, Object> reply = ok(null);
        reply.remove("data");
        reply.put("datas", types);
        return reply;
    }

    // ---- a product and its order ----

    static Object productDetail(StandInServer.Request r) {
        Map<String, Object>[] found = product(r.get("id"));
        if (found == null) {
            return fail("该商品已下架");
        }
        Map<String, Object> hotel = found[0], room = found[1], product = found[2];
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("pid", product.get("productId"));
        detail.put("name", text(hotel.get("name")) + " " + text(product.get("name")));
        detail.put("dayPrice", product.get("dayPrice"));
        detail.put("marketPrice", product.get("marketPrice"));
        detail.put("breakfast", product.get("breakfast"));
        detail.put("refundRule", product.get("refundRule"));
        detail.put("remind", product.get("remind"));
        detail.put("needContactInfo", product.get("needContactInfo"));
        detail.put("minBuyNum", product.get("minBuyNum"));
        detail.put("maxBuyNum", product.get("maxBuyNum"));
        detail.put("stock", product.get("stock"));
        List<Map<String, Object>> images = new ArrayList<>();
        for (String img : texts(room.get("roomTypeImages"))) {
            Map<String, Object> one = new LinkedHashMap<>();
            for (String size : new String[]{"thumbnail", "medium", "large", "source"}) {
                one.put(size, url(img));
            }
            one.put("title", room.get("roomType"));
            images.add(one);
        }
        detail.put("productImages", images);
        Map<String, Object> roomType = new LinkedHashMap<>();
        for (String key : new String[]{"roomType", "acreage", "bedType", "window"}) {
            roomType.put(key, room.get(key));
        }
        detail.put("pruductRoomType", roomType);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("product", detail);
        return ok(data);
    }

    /** The price of a stay: day price x rooms x nights. */
    static Object money(StandInServer.Request r) {
        Map<String, Object>[] found = product(r.get("id"));
        if (found == null) {
            return fail("该商品已下架");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("money", amount(found[2], r).toPlainString());
        return ok(data);
    }

    static Object saveOrder(StandInServer.Request r) {
        Map<String, Object> account = account(r.get("token"));
        if (account == null) {
            Map<String, Object> reply = fail("登录已失效，请重新登录");
            reply.put("code", 2);
            return reply;
        }
        Map<String, Object>[] found = product(r.get("id"));
        if (found == null) {
            return fail("该商品已下架");
        }
        if (r.get("name").trim().isEmpty() || r.get("phone").trim().isEmpty()) {
            return fail("请填写联系人姓名和电话");
        }
        Map<String, Object> hotel = found[0], product = found[2];
        if (!isFree(product, nights(r.get("startDate"), r.get("endDate")), Math.max(1, r.getInt("quantity", 1)))) {
            return fail("所选日期已满房，请更换日期");
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("type", "hotel");
        order.put("payType", 1);
        order.put("account", account.get("account"));
        order.put("productId", product.get("productId"));
        order.put("reId", hotel.get("id"));
        order.put("resourcecode", hotel.get("resourcecode"));
        order.put("name", text(hotel.get("name")) + " " + text(product.get("name")));
        order.put("image", url(text(hotel.get("picture"))));
        order.put("price", product.get("dayPrice"));
        order.put("quantity", Math.max(1, r.getInt("quantity", 1)));
        order.put("dayNum", nights(r.get("startDate"), r.get("endDate")).size());
        order.put("amount", amount(product, r).toPlainString());
        order.put("startDate", r.get("startDate"));
        order.put("endDate", r.get("endDate"));
        order.put("date", r.get("startDate"));
        order.put("contactName", r.get("name"));
        order.put("contactMobile", r.get("phone"));
        order.put("passengerInfos", new ArrayList<>());
        storeOrder(order, "HT");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.get("id"));
        data.put("sn", order.get("sn"));
        return ok(data);
    }

    private static BigDecimal amount(Map<String, Object> product, StandInServer.Request r) {
        int rooms = Math.max(1, r.getInt("quantity", 1));
        int nights = nights(r.get("startDate"), r.get("endDate")).size();
        return number(product.get("dayPrice")).multiply(BigDecimal.valueOf((long) rooms * nights));
    }

    // ---- helpers ----

    /** The hotel, room type and product of a product id, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object>[] product(String productId) {
        for (Map<String, Object> hotel : records("hotels")) {
            for (Map<String, Object> room : list(hotel.get("rooms"))) {
                for (Map<String, Object> product : list(room.get("products"))) {
                    if (text(product.get("productId")).equals(productId)) {
                        return new Map[]{hotel, room, product};
                    }
                }
            }
        }
        return null;
    }

    private static List<Map<String, Object>> products(Map<String, Object> hotel) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> room : list(hotel.get("rooms"))) {
            all.addAll(list(room.get("products")));
        }
        return all;
    }

    private static BigDecimal lowestPrice(Map<String, Object> hotel) {
        BigDecimal min = null;
        for (Map<String, Object> product : products(hotel)) {
            BigDecimal price = number(product.get("dayPrice"));
            min = min == null || price.compareTo(min) < 0 ? price : min;
        }
        return min == null ? BigDecimal.ZERO : min;
    }

    /**
     * Free when no night is among the product's full dates and each night still has the rooms
     * wanted: its "stock" per night less the rooms of the stored orders for that night.
     */
    private static boolean isFree(Map<String, Object> product, List<String> nights, int wanted) {
        List<String> full = texts(product.get("fullDates"));
        int stock = number(product.get("stock")).intValue();
        for (String night : nights) {
            if (full.contains(night)) {
                return false;
            }
            int booked = 0;
            for (Map<String, Object> order : records("orders")) {
                if ("hotel".equals(text(order.get("type"))) && text(order.get("productId")).equals(text(product.get("productId")))
                        && nights(text(order.get("startDate")), text(order.get("endDate"))).contains(night)) {
                    booked += number(order.get("quantity")).intValue();
                }
            }
            if (booked + wanted > stock) {
                return false;
            }
        }
        return true;
    }

    /** The nights of a stay, as the dates slept on: check-in up to the day before check-out. */
    private static List<String> nights(String start, String end) {
        List<String> nights = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Calendar day = Calendar.getInstance();
            day.setTime(format.parse(start));
            Date last = format.parse(end);
            while (day.getTime().before(last)) {
                nights.add(format.format(day.getTime()));
                day.add(Calendar.DATE, 1);
            }
        } catch (ParseException e) {
            return nights;
        }
        return nights;
    }

    private static List<Map<String, Object>> comments(Map<String, Object> hotel) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> c : records("comments")) {
            if (text(c.get("sourceType")).equals("sourceType_2") && text(c.get("reId")).equals(text(hotel.get("id")))) {
                found.add(c);
            }
        }
        return found;
    }

    private static Map<String, Object> account(String token) {
        return token.trim().isEmpty() ? null : find("accounts", "token", token);
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static BigDecimal number(Object value) {
        try {
            return new BigDecimal(text(value).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static List<String> texts(Object value) {
        List<String> texts = new ArrayList<>();
        if (value instanceof List) {
            for (Object o : (List<?>) value) {
                texts.add(text(o));
            }
        }
        return texts;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object value) {
        return value instanceof List ? (List<Map<String, Object>>) value : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object value) {
        return (Map<String, Object>) value;
    }
}
