/*
 * Stand-in backend routes of the scenic spots and ticket orders: the scenic list (region, type,
 * keyword, tag, distance from a point, paged; nearest first when a point is given), a spot's
 * detail (its pictures, today's weather of its region, the user's marks), its tickets, children
 * spots, traffic and tips texts, its 赞/踩 records, comments (list and write), the signed-in
 * user's contacts (list, add, edit), a ticket's order form, month and day prices, total, the
 * ticket order, and the pay step of any stored order (the payment itself is the Alipay
 * stand-in's: unpaid); the page of the spots' visitors now (景区客流).
 *
 * A ticket order is stored in "orders" in the shape HotelRoutes and FoodRoutes store: type
 * "scenery", payType 0, account, productId, reId, name, image, price, quantity, amount, date,
 * contactName, contactMobile, passengerInfos [{name, mobile, credentialsType, credentials}],
 * status "unpaid", statusName "待支付", createTime (ms), autoCancelTime (minutes), paymentPlugins,
 * orderId (its id) and sn. The pay-order route serves every stored order in that shape.
 */
package server;

import static server.MineRoutes.url;
import static server.StandInServer.account;
import static server.StandInServer.all;
import static server.StandInServer.calendar;
import static server.StandInServer.calendarDay;
import static server.StandInServer.calendarMonth;
import static server.StandInServer.date;
import static server.StandInServer.fail;
import static server.StandInServer.filter;
import static server.StandInServer.find;
import static server.StandInServer.insert;
import static server.StandInServer.ok;
import static server.StandInServer.ordered;
import static server.StandInServer.page;
import static server.StandInServer.records;
import static server.StandInServer.relogin;
import static server.StandInServer.route;
import static server.StandInServer.storeOrder;
import static server.StandInServer.text;

import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class ScenicRoutes {

    static void register() {
        route("/api/gov/app/scenery/list", ScenicRoutes::list);
        route("/api/gov/app/scenery/detailById", ScenicRoutes::detail);
        route("/api/gov/app/scenery/relatedProducts", r -> all(filter("sceneryTickets", r, "resourcecode")));
        route("/api/gov/app/scenery/children", r -> page(withUrls(filter("sceneryChildren", r, "sceneryId"), "cover"), r));
        route("/api/gov/app/scenery/findChildById", r -> {
            Map<String, Object> child = find("sceneryChildren", "id", r.get("childId"));
            return child == null ? fail("该景点不存在") : ok(withUrls(Collections.singletonList(child), "cover").get(0));
        });
        route("/api/gov/app/scenery/listTraffic", r -> all(tips(r.get("sceneryId"), "traffic")));
        route("/api/gov/app/scenery/listTip", r -> all(tips(r.get("sceneryId"), "tip")));
        // a spot's 赞 (status 2) and 踩 (status 1) of the signed-in account, kept in "records"
        route("/api/gov/app/record/saveRecord", r -> MineRoutes.mark(r, "records", "操作成功"));
        route("/api/gov/app/record/deleteRecordById", ScenicRoutes::deleteRecord);

        route("/api/gov/app/comment/getCommentInfo", r -> page(MineRoutes.newestFirst(filter("comments", r, "sourceType", "reId"), "time"), r));
        route("/api/gov/app/comment/saveComment", ScenicRoutes::saveComment);

        route("/api/gov/app/userInfo/getMemberContacts", ScenicRoutes::contacts);
        route("/api/gov/app/userInfo/saveContacts", ScenicRoutes::saveContact);

        route("/api/gov/app/scenery/ticketOrder", ScenicRoutes::ticketOrder);
        route("/api/gov/app/scenery/getmonthPrice", ScenicRoutes::monthPrice);
        route("/api/gov/app/scenery/getDatePrice", ScenicRoutes::datePrice);
        route("/api/gov/app/scenery/getMoney", ScenicRoutes::money);
        route("/api/gov/app/scenery/saveOrder", ScenicRoutes::saveOrder);

        route("/api/ds/qiandnApi/order-pc/pay-order", ScenicRoutes::payOrder);
        route("/api/ds/qiandnApi/order-app/appPayOrder", ScenicRoutes::appPayOrder);
        route("/html/spot-passenger", r -> passengerPage());
    }

    // ---- scenic spots ----

    /** 景区客流 (Constant.SPOT_PASSENGER): the visitors and parked cars of each spot now, against what it holds. */
    private static Object passengerPage() {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>景区客流</title></head><body><table><tr><th>景区</th><th>实时客流/最大承载量</th><th>停车位（已停/车位）</th></tr>");
        for (Map<String, Object> spot : records("scenery")) {
            if (number(text(spot.get("maxBearing")), 0) > 0) {
                html.append("<tr><td>").append(text(spot.get("name"))).append("</td><td>").append(text(spot.get("realPeople"))).append('/')
                        .append(text(spot.get("maxBearing"))).append("</td><td>").append(text(spot.get("realPark"))).append('/')
                        .append(text(spot.get("total"))).append("</td></tr>");
            }
        }
        return new StandInServer.Page(html.append("</table></body></html>").toString());
    }

    /**
     * Filters by region, resourceType, name (contained), tag (a tagId of "sceneryTags", matched
     * against the spot's tagNames) and distinct/distance (km from lat,lng or latitude,longitude);
     * with a point, nearest first and each spot's distance in "distinct".
     */
    static Object list(StandInServer.Request r) {
        List<Map<String, Object>> found = new ArrayList<>();
        String tagName = "";
        if (!r.get("tag").isEmpty()) {
            Map<String, Object> tag = find("sceneryTags", "tagId", r.get("tag"));
            tagName = tag == null ? "\u0000" : text(tag.get("name"));
        }
        double[] point = point(r);
        double radius = number(r.get("distinct").isEmpty() ? r.get("distance") : r.get("distinct"), 0);
        for (Map<String, Object> spot : filter("scenery", r, "region", "resourceType", "name~name")) {
            if (!tagName.isEmpty() && !names(spot.get("tagNames")).contains(tagName)) {
                continue;
            }
            Map<String, Object> row = row(spot);
            if (point != null) {
                double km = km(point, spot);
                if (radius > 0 && km > radius) {
                    continue;
                }
                row.put("distinct", new BigDecimal(km).setScale(2, RoundingMode.HALF_UP).toPlainString());
            }
            found.add(row);
        }
        if (point != null) {
            found.sort(Comparator.comparingDouble(row -> number(text(row.get("distinct")), 0)));
        }
        return page(found, r);
    }

    /** A copy of the spot with its picture as a URL and its comment and product counts. */
    private static Map<String, Object> row(Map<String, Object> spot) {
        Map<String, Object> row = new LinkedHashMap<>(spot);
        row.put("picture", url(text(spot.get("picture"))));
        row.put("commentNum", text(comments(text(spot.get("id"))).size()));
        int products = 0;
        for (Map<String, Object> ticket : records("sceneryTickets")) {
            if (text(ticket.get("sceneryId")).equals(text(spot.get("id")))) {
                products++;
            }
        }
        row.put("productNum", text(products));
        return row;
    }

    /** The spot by sceneryId (or resourceCode), with pics, curDateWeather and vo. */
    static Object detail(StandInServer.Request r) {
        Map<String, Object> spot = r.get("sceneryId").isEmpty() ? find("scenery", "resourcecode", r.get("resourceCode"))
                : find("scenery", "id", r.get("sceneryId"));
        if (spot == null) {
            return fail("该景区不存在");
        }
        String id = text(spot.get("id"));
        Map<String, Object> data = row(spot);
        List<Map<String, Object>> pics = new ArrayList<>();
        for (Map<String, Object> picture : records("sitePictures")) {
            if (text(picture.get("datatype")).equals("sourceType_1") && text(picture.get("dataid")).equals(id)) {
                Map<String, Object> pic = new LinkedHashMap<>();
                pic.put("imgPath", url(text(picture.get("url"))));
                pics.add(pic);
            }
        }
        data.put("pics", pics);
        data.put("curDateWeather", find("regionWeather", "region", text(spot.get("region"))));
        Map<String, Object> account = account(r);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("enshrine", marked("enshrines", account, id, null) ? 1 : 0);
        vo.put("recordOne", marked("records", account, id, "1") ? 1 : 0);
        vo.put("recordTwo", marked("records", account, id, "2") ? 1 : 0);
        data.put("vo", vo);
        return ok(data);
    }

    /** Whether the account has a record of the spot in the collection (of the status, if given). */
    private static boolean marked(String collection, Map<String, Object> account, String id, String status) {
        if (account == null) {
            return false;
        }
        for (Map<String, Object> mark : records(collection)) {
            if (text(mark.get("account")).equals(text(account.get("account"))) && text(mark.get("reId")).equals(id)
                    && text(mark.get("sourceType")).equals("sourceType_1") && (status == null || text(mark.get("status")).equals(status))) {
                return true;
            }
        }
        return false;
    }

    /** Drops the account's record of status on the spot "id" of sourceType. */
    static Object deleteRecord(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        synchronized (StandInServer.class) {
            boolean removed = records("records").removeIf(mark -> text(mark.get("account")).equals(text(account.get("account")))
                    && text(mark.get("reId")).equals(r.get("id")) && text(mark.get("sourceType")).equals(r.get("sourceType"))
                    && text(mark.get("status")).equals(r.get("status")));
            return removed ? ok(null) : fail("记录不存在");
        }
    }

    private static List<Map<String, Object>> tips(String sceneryId, String kind) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> tip : records("sceneryTips")) {
            if (text(tip.get("sceneryId")).equals(sceneryId) && text(tip.get("kind")).equals(kind)) {
                found.add(tip);
            }
        }
        return found;
    }

    // ---- comments ----

    private static List<Map<String, Object>> comments(String reId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> comment : records("comments")) {
            if (text(comment.get("sourceType")).equals("sourceType_1") && text(comment.get("reId")).equals(reId)) {
                found.add(comment);
            }
        }
        return found;
    }

    /** Stores a comment of the signed-in account on reId of sourceType. */
    static Object saveComment(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        if (r.get("comment").trim().isEmpty()) {
            return fail("请输入评论内容");
        }
        if (r.get("reId").isEmpty() || r.get("sourceType").isEmpty()) {
            return fail("评论对象不存在");
        }
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("reId", r.get("reId"));
        comment.put("sourceType", r.get("sourceType"));
        comment.put("target", r.get("target"));
        comment.put("account", account.get("account"));
        comment.put("name", account.get("name"));
        comment.put("headPath", url(text(account.get("head"))));
        comment.put("star", Math.max(0, Math.min(5, r.getInt("star", 5))));
        comment.put("comment", r.get("comment").trim());
        comment.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        comment.put("pics", r.get("pics"));
        List<String> picArr = new ArrayList<>();
        for (String pic : r.get("pics").split(",")) {
            if (!pic.trim().isEmpty()) {
                picArr.add(pic.trim());
            }
        }
        comment.put("picArr", picArr);
        insert("comments", comment);
        return ok(null);
    }

    // ---- contacts ----

    static Object contacts(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> contact : records("contacts")) {
            if (text(contact.get("account")).equals(text(account.get("account")))) {
                found.add(contact);
            }
        }
        return page(found, r);
    }

    /** Adds a contact of the signed-in account, or changes the one whose id is given. */
    static Object saveContact(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        if (r.get("name").trim().isEmpty() || r.get("mobile").trim().isEmpty()) {
            return fail("请填写联系人姓名和电话");
        }
        Map<String, Object> contact;
        if (r.get("id").isEmpty()) {
            contact = new LinkedHashMap<>();
            contact.put("account", account.get("account"));
        } else {
            contact = find("contacts", "id", r.get("id"));
            if (contact == null || !text(contact.get("account")).equals(text(account.get("account")))) {
                return fail("联系人不存在");
            }
        }
        contact.put("name", r.get("name").trim());
        contact.put("mobile", r.get("mobile").trim());
        contact.put("idcard", r.get("idcard").trim());
        if (r.get("id").isEmpty()) {
            insert("contacts", contact);
        }
        return ok(contact);
    }

    // ---- tickets and their prices ----

    /** The ticket (by pid) as the order form reads it. */
    static Object ticketOrder(StandInServer.Request r) {
        Map<String, Object> ticket = find("sceneryTickets", "pid", r.get("id"));
        if (ticket == null) {
            return ok(null);
        }
        Map<String, Object> data = new LinkedHashMap<>(ticket);
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("thumbnail", url(text(ticket.get("image"))));
        data.put("productImages", Collections.singletonList(image));
        return ok(data);
    }

    /**
     * Every day of the month ("month" yyyy-MM; type "next" gives the month after it): the price,
     * the count limits and the tickets left; a day before today has price -1 and none left.
     */
    static Object monthPrice(StandInServer.Request r) {
        Map<String, Object> ticket = find("sceneryTickets", "pid", r.get("id"));
        if (ticket == null) {
            return fail("该门票不存在");
        }
        YearMonth month = calendarMonth(r);
        List<Map<String, Object>> days = new ArrayList<>();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            LocalDate day = month.atDay(d);
            int left = left(ticket, day);
            boolean open = !day.isBefore(LocalDate.now()) && left > 0;
            days.add(calendarDay(d, open ? number(text(ticket.get("sellPrice")), 0) : -1, text(ticket.get("minBuyNum")),
                    text(Math.min(left, (int) number(text(ticket.get("maxBuyNum")), 1))), text(open ? left : 0)));
        }
        return calendar(days);
    }

    /** The ticket's price and count limits on "date" (yyyy-MM-dd, today or later). */
    static Object datePrice(StandInServer.Request r) {
        Map<String, Object> ticket = find("sceneryTickets", "pid", r.get("id"));
        if (ticket == null) {
            return fail("该门票不存在");
        }
        LocalDate day = date(r.get("date"));
        if (day == null || day.isBefore(LocalDate.now())) {
            return fail("该日期不可预订");
        }
        int left = left(ticket, day);
        if (left <= 0) {
            return fail("该日期已售罄");
        }
        Map<String, Object> prices = new LinkedHashMap<>();
        prices.put("price", text(ticket.get("sellPrice")));
        prices.put("minBuyNum", (int) number(text(ticket.get("minBuyNum")), 1));
        prices.put("maxBuyNum", Math.min(left, (int) number(text(ticket.get("maxBuyNum")), 1)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("prices", prices);
        return ok(data);
    }

    /** The total of "quantity" tickets on "date". */
    static Object money(StandInServer.Request r) {
        Map<String, Object> ticket = find("sceneryTickets", "pid", r.get("id"));
        if (ticket == null) {
            return fail("该门票不存在");
        }
        String problem = checkCount(ticket, date(r.get("date")), r.getInt("quantity", 0));
        if (problem != null) {
            return fail(problem);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("money", total(ticket, r.getInt("quantity", 0)));
        return ok(data);
    }

    /** Why the count cannot be had on the day, or null when it can. */
    private static String checkCount(Map<String, Object> ticket, LocalDate day, int quantity) {
        if (day == null || day.isBefore(LocalDate.now())) {
            return "该日期不可预订";
        }
        if (quantity < (int) number(text(ticket.get("minBuyNum")), 1) || quantity > (int) number(text(ticket.get("maxBuyNum")), 1)) {
            return "购买数量超出限制";
        }
        if (quantity > left(ticket, day)) {
            return "库存不足";
        }
        return null;
    }

    /** The day's stock less the tickets of the stored orders for that day (not cancelled). */
    private static int left(Map<String, Object> ticket, LocalDate day) {
        int left = (int) number(text(ticket.get("stock")), 0);
        for (Map<String, Object> order : records("orders")) {
            if ("scenery".equals(text(order.get("type"))) && text(order.get("productId")).equals(text(ticket.get("pid")))
                    && text(order.get("date")).equals(day.toString()) && !"cancel".equals(text(order.get("status")))) {
                left -= (int) number(text(order.get("quantity")), 0);
            }
        }
        return left;
    }

    private static String total(Map<String, Object> ticket, int quantity) {
        return new BigDecimal(text(ticket.get("sellPrice"))).multiply(BigDecimal.valueOf(quantity)).toPlainString();
    }

    // ---- the order ----

    /**
     * Stores the ticket order of the signed-in account: "id" the ticket, "order" the contact with
     * date and quantity (JSON), "passengerInfos" the visitors (JSON list, or empty). A contact
     * field the ticket asks for and is missing, or a count the day cannot give, is answered in the
     * reply's data (code 1 and its message), as the order screen reads it.
     */
    static Object saveOrder(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Map<String, Object> ticket = find("sceneryTickets", "pid", r.get("id"));
        if (ticket == null) {
            return fail("该门票不存在");
        }
        Map<String, Object> contact = json(r.get("order"));
        String need = text(ticket.get("needContactInfo"));
        String contactName = text(contact.get("contactName")).trim();
        String contactPhone = text(contact.get("contactPhone")).trim();
        int quantity = (int) number(text(contact.get("quantity")), 0);
        LocalDate day = date(text(contact.get("date")));
        String problem = null;
        if (need.contains("name") && contactName.isEmpty()) {
            problem = "请输入联系人姓名";
        } else if (need.contains("phone") && contactPhone.isEmpty()) {
            problem = "请输入联系人的联系方式";
        } else {
            problem = checkCount(ticket, day, quantity);
        }
        if (problem != null) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("code", 1);
            data.put("message", problem);
            return ok(data);
        }
        Map<String, Object> spot = find("scenery", "id", text(ticket.get("sceneryId")));
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("type", "scenery");
        order.put("payType", 0);
        order.put("account", account.get("account"));
        order.put("productId", ticket.get("pid"));
        order.put("reId", ticket.get("sceneryId"));
        order.put("resourcecode", ticket.get("resourcecode"));
        order.put("name", (spot == null ? "" : text(spot.get("name")) + " ") + text(ticket.get("name")));
        order.put("image", url(text(ticket.get("image"))));
        order.put("price", text(ticket.get("sellPrice")));
        order.put("quantity", quantity);
        order.put("amount", total(ticket, quantity));
        order.put("date", day.toString());
        order.put("contactName", contactName);
        order.put("contactMobile", contactPhone);
        order.put("passengerInfos", passengers(r.get("passengerInfos")));
        storeOrder(order, "SC");
        return ok(ordered(order, account));
    }

    /** The visitors as an order keeps them, the credential named as the pay step shows it. */
    private static List<Map<String, Object>> passengers(String json) {
        List<Map<String, Object>> passengers = new ArrayList<>();
        if (json.trim().isEmpty()) {
            return passengers;
        }
        List<Map<String, Object>> given = StandInServer.GSON.fromJson(json, new TypeToken<List<LinkedHashMap<String, Object>>>() {
        }.getType());
        for (Map<String, Object> p : given) {
            Map<String, Object> passenger = new LinkedHashMap<>();
            passenger.put("name", text(p.get("name")));
            passenger.put("mobile", text(p.get("phone")));
            passenger.put("credentialsType", credentialName(text(p.get("credentialsType"))));
            passenger.put("credentials", text(p.get("credentials")));
            passengers.add(passenger);
        }
        return passengers;
    }

    private static String credentialName(String code) {
        switch (code) {
            case "Idcard":
                return "身份证";
            case "Passport":
                return "护照";
            case "TaiwanPermit":
                return "台胞证";
            case "HKAndMacauPermit":
                return "港澳通行证";
            default:
                return code;
        }
    }

    /** An order of the signed-in account ("orderId"), of any type, as the pay step shows it. */
    static Object payOrder(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Map<String, Object> order = find("orders", "id", r.get("orderId"));
        if (order == null || !text(order.get("account")).equals(text(account.get("account")))) {
            return fail("订单不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order", order);
        return ok(data);
    }

    /**
     * What the payment plugin needs to pay the order "sn" of the signed-in account; the chosen
     * plugin is kept on the order. The order stays unpaid: the payment is the stand-in's.
     */
    static Object appPayOrder(StandInServer.Request r) throws UnsupportedEncodingException {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Map<String, Object> order = find("orders", "sn", r.get("sn"));
        if (order == null || !text(order.get("account")).equals(text(account.get("account")))) {
            return fail("订单不存在");
        }
        if (!"unpaid".equals(text(order.get("status")))) {
            return fail("订单已" + text(order.get("statusName")));
        }
        order.put("paymentPluginId", r.get("paymentPluginId"));
        Map<String, Object> parameterMap = new LinkedHashMap<>();
        parameterMap.put("parameterStrEncode", "out_trade_no=" + text(order.get("sn"))
                + "&total_amount=" + text(order.get("amount"))
                + "&subject=" + URLEncoder.encode(text(order.get("name")), "UTF-8")
                + "&payment=" + r.get("paymentPluginId"));
        Map<String, Object> payJson = new LinkedHashMap<>();
        payJson.put("parameterMap", parameterMap);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("payJson", payJson);
        return ok(data);
    }

    // ---- helpers ----



    private static List<Map<String, Object>> withUrls(List<Map<String, Object>> records, String field) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> record : records) {
            Map<String, Object> copy = new LinkedHashMap<>(record);
            copy.put(field, url(text(record.get(field))));
            out.add(copy);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(Object value) {
        List<String> names = new ArrayList<>();
        if (value instanceof List) {
            for (Object each : (List<Object>) value) {
                names.add(text(each));
            }
        }
        return names;
    }

    private static Map<String, Object> json(String text) {
        try {
            Map<String, Object> map = StandInServer.GSON.fromJson(text, new TypeToken<LinkedHashMap<String, Object>>() {
            }.getType());
            return map == null ? new LinkedHashMap<>() : map;
        } catch (RuntimeException e) {
            return new LinkedHashMap<>();
        }
    }

    /** The request's point: lat,lng (or latitude,longitude), or null. */
    private static double[] point(StandInServer.Request r) {
        String lat = r.get("lat").isEmpty() ? r.get("latitude") : r.get("lat");
        String lng = r.get("lng").isEmpty() ? r.get("longitude") : r.get("lng");
        if (lat.isEmpty() || lng.isEmpty()) {
            return null;
        }
        return new double[]{number(lat, 0), number(lng, 0)};
    }

    /** The great-circle distance in km from the point to the spot. */
    private static double km(double[] point, Map<String, Object> spot) {
        double lat1 = Math.toRadians(point[0]);
        double lat2 = Math.toRadians(number(text(spot.get("latitude")), 0));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(number(text(spot.get("longitude")), 0) - point[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }


    private static double number(String text, double otherwise) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
