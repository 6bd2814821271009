/*
 * Stand-in backend routes of the "found" screens: what is near a point (scenic spots, hotels,
 * dining, shops, recreation and toilets, read from their own records, nearest first, within a
 * distance), group tours (list, detail, countdowns, the open groups not yet full, a group's
 * members, the order form, month and day prices, total, and the order), experiences (list,
 * detail, sign up) and votes (list, detail, cast a vote).
 *
 * Times in the seed are relative, so the records stay current: a group tour ends "endDays" after
 * today's midnight, an opened group lasts 24 hours from "openHoursAgo" before the server started
 * (not past its tour's end); experiences and votes count their dates in days from today.
 *
 * A group order is stored in "orders" in the shape ScenicRoutes, HotelRoutes and FoodRoutes store:
 * type "group", payType 4, account, productId and reId (the tour's groupShopId), groupOpenId,
 * name, image, price (the group price), quantity, amount, date, contactName, contactMobile,
 * passengerInfos [{name, mobile, credentialsType, credentials}], status "unpaid", statusName
 * "待支付", createTime (ms), autoCancelTime (minutes), paymentPlugins, orderId (its id) and sn.
 * The ordering account is kept on its group (a new group when no groupOpenId was given) as a
 * member not yet paid: a group lists and counts only its paid members, and the payment is the
 * Alipay stand-in's (unpaid).
 */
package server;

import static server.MineRoutes.url;
import static server.StandInServer.account;
import static server.StandInServer.calendar;
import static server.StandInServer.calendarDay;
import static server.StandInServer.calendarMonth;
import static server.StandInServer.date;
import static server.StandInServer.fail;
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

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class FoundRoutes {

    /** When the server started: the seed's "hours ago" count back from here. */
    static final long STARTED = System.currentTimeMillis();
    static final long HOUR = 3600_000L;
    static final long GROUP_HOURS = 24;

    static void register() {
        route("/api/gov/app/scenery/around", FoundRoutes::around);

        route("/api/ds/qiandnApi/groupshop/groupList", FoundRoutes::groupList);
        route("/api/ds/qiandnApi/groupshop/view", FoundRoutes::groupView);
        route("/api/ds/qiandnApi/groupshop/countDown", FoundRoutes::countDown);
        route("/api/ds/qiandnApi/groupshop/incompletedGroupOpen", FoundRoutes::openGroups);
        route("/api/ds/qiandnApi/groupshop/groupPerson", FoundRoutes::groupPerson);
        route("/api/ds/qiandnApi/groupshop/order", FoundRoutes::groupOrder);
        route("/api/ds/qiandnApi/groupshop/getMonthDate", FoundRoutes::groupMonthPrice);
        route("/api/ds/qiandnApi/groupshop/getPrice", FoundRoutes::groupDatePrice);
        route("/api/ds/qiandnApi/groupshop/calculationTotalPrice", FoundRoutes::groupMoney);
        route("/api/ds/qiandnApi/groupshop/saveOrder", FoundRoutes::saveGroupOrder);

        route("/api/gov/app/recruitment/recruitmentList", FoundRoutes::experiences);
        route("/api/gov/app/recruitment/detailById", FoundRoutes::experience);
        route("/api/gov/app/recruitment/signUp", FoundRoutes::signUp);

        route("/api/gov/app/vote/voteList", FoundRoutes::votes);
        route("/api/gov/app/vote/detailById", FoundRoutes::vote);
        route("/api/gov/app/vote/vote", FoundRoutes::castVote);
    }

    // ---- near ----

    /**
     * The records of one kind ("sourceType": 1 scenic spots, 2 hotels, 3 dining, 4 shops, 5
     * recreation, 11 toilets) within "distance" km (0 or none: any distance) of the point
     * "latitude"/"longitude", nearest first, paged; each with its "distance" in metres.
     */
    static Object around(StandInServer.Request r) {
        String collection;
        String type;
        switch (r.get("sourceType")) {
            case "1":
                collection = "scenery";
                type = "SCENERY";
                break;
            case "2":
                collection = "hotels";
                type = "HOTEL";
                break;
            case "3":
                collection = "dining";
                type = "DINING";
                break;
            case "4":
                collection = "shops";
                type = "SHOPPING";
                break;
            case "5":
                collection = "recreations";
                type = "RECREATION";
                break;
            case "11":
                collection = "toilets";
                type = "TOILET";
                break;
            default:
                return fail("未知的资源类型：" + r.get("sourceType"));
        }
        double lat = number(r.get("latitude"), Double.NaN);
        double lng = number(r.get("longitude"), Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            return fail("缺少位置信息");
        }
        double km = number(r.get("distance"), 0);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records(collection)) {
            double rlat = number(text(record.get("latitude")), Double.NaN);
            double rlng = number(text(record.get("longitude")), Double.NaN);
            if (Double.isNaN(rlat) || Double.isNaN(rlng)) {
                continue;
            }
            double metres = distanceMetres(lat, lng, rlat, rlng);
            if (km > 0 && metres > km * 1000) {
                continue;
            }
            Map<String, Object> near = nearResource(record, type);
            near.put("distance", Math.round(metres));
            found.add(near);
        }
        found.sort(Comparator.comparingLong(n -> (Long) n.get("distance")));
        return page(found, r);
    }

    /** A record of its own collection as a NearResource. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> nearResource(Map<String, Object> record, String type) {
        Map<String, Object> near = new LinkedHashMap<>();
        near.put("id", text(record.get("id")));
        near.put("name", text(record.get("name")));
        near.put("type", type);
        near.put("lat", text(record.get("latitude")));
        near.put("lon", text(record.get("longitude")));
        near.put("phone", text(record.get("phone")));
        near.put("address", text(record.get("address")));
        String logo = text(record.get("picture"));
        if (logo.isEmpty()) {
            logo = text(record.get("logo"));
        }
        if (logo.isEmpty()) {
            logo = text(record.get("coverOneToOne"));
        }
        near.put("logo", url(logo));
        near.put("summary", text(record.get("summary")));
        near.put("rescode", text(record.get("resourcecode")));
        near.put("commentLevel", text(record.get("commentLevel")));
        near.put("commentNum", text(record.get("commentNum")));
        near.put("productNum", text(record.get("productNum")));
        near.put("levelName", text(record.get("levelName")));
        double ticketPrice = number(text(record.get("ticketPrice")), Double.NaN);
        near.put("ticketPrice", Double.isNaN(ticketPrice) ? "" : money(ticketPrice));
        near.put("recommend", text(record.get("recommend")));
        near.put("level", text(record.get("level")));
        if ("HOTEL".equals(type)) {
            int products = 0;
            BigDecimal lowest = null;
            for (Object room : list(record.get("rooms"))) {
                for (Object product : list(((Map<String, Object>) room).get("products"))) {
                    products++;
                    BigDecimal price = new BigDecimal(text(((Map<String, Object>) product).get("dayPrice")));
                    lowest = lowest == null || price.compareTo(lowest) < 0 ? price : lowest;
                }
            }
            int comments = 0;
            for (Map<String, Object> c : records("comments")) {
                if ("sourceType_2".equals(text(c.get("sourceType"))) && text(c.get("reId")).equals(text(record.get("id")))) {
                    comments++;
                }
            }
            near.put("productNum", text(products));
            near.put("commentNum", text(comments));
            near.put("ticketPrice", lowest == null ? "" : lowest.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        }
        return near;
    }

    /** The great-circle distance of two points, in metres. */
    static double distanceMetres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- group tours ----

    /** The tours still running, with their group price and deadline. */
    static Object groupList(StandInServer.Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> shop : records("groupShops")) {
            if (deadline(shop) <= System.currentTimeMillis()) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("groupShopId", shop.get("groupShopId"));
            row.put("groupShopName", shop.get("groupShopName"));
            row.put("minSellPrice", shop.get("minSellPrice"));
            row.put("sellPrice", shop.get("sellPrice"));
            row.put("number", shop.get("number"));
            row.put("countDownTime", text(deadline(shop)));
            row.put("cover", covers(shop));
            rows.add(row);
        }
        return timed(page(rows, r));
    }

    /** A tour with its stock left and the open groups others can join. */
    static Object groupView(StandInServer.Request r) {
        Map<String, Object> shop = find("groupShops", "groupShopId", r.get("groupShopId"));
        if (shop == null) {
            return fail("该拼团不存在");
        }
        Map<String, Object> groupShop = new LinkedHashMap<>();
        for (String key : new String[]{"groupShopId", "productName", "productType", "validity", "feeInfo", "feeExclude",
                "remind", "refundInfo", "minSellPrice", "memo", "sellPrice", "marketPrice", "groupShopName",
                "enterSightLimitType", "number"}) {
            groupShop.put(key, shop.get(key));
        }
        groupShop.put("totalStock", shop.get("stock"));
        groupShop.put("stock", stockLeft(shop));
        groupShop.put("state", deadline(shop) > System.currentTimeMillis() ? 1 : 0);
        groupShop.put("consumeBeginDate", midnight(0));
        groupShop.put("consumeEndDate", midnight((int) number(text(shop.get("consumeDays")), 0)));
        groupShop.put("countDownTime", text(deadline(shop)));
        List<Map<String, Object>> others = new ArrayList<>();
        for (Map<String, Object> open : runningOpens(shop)) {
            others.add(openRow(shop, open));
        }
        groupShop.put("otherGroupOpen", others);
        groupShop.put("imgs", covers(shop));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isTerminate", deadline(shop) <= System.currentTimeMillis());
        data.put("productStock", stockLeft(shop));
        data.put("pid", shop.get("pid"));
        data.put("groupShop", groupShop);
        return timed(ok(data));
    }

    /**
     * The deadline and the people still missing of the open group "groupOpenId", or, without one,
     * the tour's deadline; with the tour's stock left.
     */
    static Object countDown(StandInServer.Request r) {
        Map<String, Object> shop = find("groupShops", "groupShopId", r.get("groupShopId"));
        if (shop == null) {
            return fail("该拼团不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("countDownTime", deadline(shop));
        data.put("stock", text(stockLeft(shop)));
        if (!r.get("groupOpenId").isEmpty()) {
            Map<String, Object> open = find("groupOpens", "groupOpenId", r.get("groupOpenId"));
            if (open == null || !text(open.get("groupShopId")).equals(text(shop.get("groupShopId")))) {
                return fail("该团不存在");
            }
            data.put("countDownTime", openDeadline(shop, open));
            data.put("num", text(missing(shop, open)));
        }
        return timed(ok(data));
    }

    /** The open groups of a tour that still need people, the soonest to close first. */
    static Object openGroups(StandInServer.Request r) {
        Map<String, Object> shop = find("groupShops", "groupShopId", r.get("groupShopId"));
        if (shop == null) {
            return fail("该拼团不存在");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> open : runningOpens(shop)) {
            rows.add(openRow(shop, open));
        }
        return timed(page(rows, r));
    }

    /** The paid members of an open group, leader first, paged; as one GroupPerson. */
    static Object groupPerson(StandInServer.Request r) {
        Map<String, Object> open = find("groupOpens", "groupOpenId", r.get("groupOpenId"));
        if (open == null) {
            return fail("该团不存在");
        }
        List<Map<String, Object>> members = new ArrayList<>();
        for (Map<String, Object> member : paidMembers(open)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("isPayment", true);
            row.put("isGroupLeader", text(member.get("isGroupLeader")));
            row.put("nickname", member.get("nickname"));
            row.put("headimgurl", url(text(member.get("headimgurl"))));
            String joined = time(joinTime(member));
            row.put("date", joined);
            row.put("joinGroupDate", joined);
            row.put("ouname", member.get("nickname"));
            members.add(row);
        }
        Map<String, Object> reply = page(members, r);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> pageOfMembers = (List<Map<String, Object>>) reply.get("datas");
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("groupOpenId", text(open.get("groupOpenId")));
        person.put("groupShopId", open.get("groupShopId"));
        person.put("isGroupOpen", true);
        person.put("isGroupShop", true);
        person.put("groupOpen", pageOfMembers);
        List<Map<String, Object>> datas = new ArrayList<>();
        datas.add(person);
        reply.put("datas", datas);
        return timed(reply);
    }

    /** The order form of a tour, to open a group or join the open group "groupOpenId". */
    static Object groupOrder(StandInServer.Request r) {
        Map<String, Object> shop = find("groupShops", "groupShopId", r.get("groupShopId"));
        if (shop == null) {
            return fail("该拼团不存在");
        }
        Map<String, Object> open = null;
        if (!r.get("groupOpenId").isEmpty()) {
            open = find("groupOpens", "groupOpenId", r.get("groupOpenId"));
            if (open == null) {
                return fail("该团不存在");
            }
        }
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("productId", shop.get("pid"));
        product.put("stockStatus", stockLeft(shop) > 0 ? "1" : "0");
        product.put("imgs", covers(shop).isEmpty() ? "" : covers(shop).get(0).get("cover"));
        product.put("name", shop.get("productName"));
        product.put("sn", "GS" + text(shop.get("groupShopId")));
        for (String key : new String[]{"remind", "refundInfo", "feeInfo", "feeExclude", "validity", "enterSightLimitType",
                "needContactInfo", "needPassengerInfo", "passengerInfoPerNum", "credentialsType"}) {
            product.put(key, shop.get(key));
        }
        product.put("consumeStartDate", LocalDate.now().toString());
        product.put("consumeEndDate", LocalDate.now().plusDays((long) number(text(shop.get("consumeDays")), 0)).toString());
        Map<String, Object> groupShop = new LinkedHashMap<>();
        groupShop.put("sellPrice", shop.get("sellPrice"));
        groupShop.put("minSellPrice", shop.get("minSellPrice"));
        groupShop.put("stock", stockLeft(shop));
        groupShop.put("groupShopName", shop.get("groupShopName"));
        groupShop.put("marketPrice", shop.get("marketPrice"));
        groupShop.put("currentTime", System.currentTimeMillis());
        groupShop.put("num", shop.get("number"));
        groupShop.put("countDownTime", open == null ? deadline(shop) : openDeadline(shop, open));
        Map<String, Object> contact = new LinkedHashMap<>();
        Map<String, Object> account = account(r);
        contact.put("name", account == null ? null : account.get("name"));
        contact.put("mobile", account == null ? null : account.get("phone"));
        contact.put("idCardNo", null);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("product", product);
        data.put("isGroupShop", true);
        data.put("contact", contact);
        data.put("groupShopId", text(shop.get("groupShopId")));
        data.put("groupOpenId", open == null ? "" : text(open.get("groupOpenId")));
        data.put("isFull", open != null && missing(shop, open) <= 0 ? "true" : "false");
        data.put("groupShop", groupShop);
        List<Map<String, Object>> dayPrice = new ArrayList<>();
        LocalDate first = LocalDate.now();
        while (!open(shop, first) && first.isBefore(LocalDate.now().plusDays(400))) {
            first = first.plusDays(1);
        }
        if (open(shop, first)) {
            dayPrice.add(dayPrice(shop, first));
        }
        data.put("dayPrice", dayPrice);
        return timed(ok(data));
    }

    /**
     * Every day of the month ("month" yyyy-MM; type "next" the month after it): the group price
     * and the limits on the days it can be used (from today to the end of its use), -1 on others.
     */
    static Object groupMonthPrice(StandInServer.Request r) {
        Map<String, Object> shop = find("groupShops", "groupShopId", r.get("groupShopId"));
        if (shop == null) {
            return fail("该拼团不存在");
        }
        YearMonth month = calendarMonth(r);
        int left = stockLeft(shop);
        List<Map<String, Object>> days = new ArrayList<>();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            boolean can = open(shop, month.atDay(d)) && left > 0;
            days.add(calendarDay(d, can ? shop.get("minSellPrice") : -1, text(shop.get("minBuyNum")),
                    text(Math.min(left, (int) number(text(shop.get("maxBuyNum")), 1))), text(can ? left : 0)));
        }
        return calendar(days);
    }

    /** The group price and the limits on "date". */
    static Object groupDatePrice(StandInServer.Request r) {
        Map<String, Object> shop = find("groupShops", "groupShopId", r.get("groupShopId"));
        if (shop == null) {
            return fail("该拼团不存在");
        }
        LocalDate day = date(r.get("date"));
        if (day == null || !open(shop, day)) {
            return fail("该日期不可使用");
        }
        if (stockLeft(shop) <= 0) {
            return fail("已售罄");
        }
        return ok(dayPrice(shop, day));
    }

    /** The total of "quantity" at the group price. */
    static Object groupMoney(StandInServer.Request r) {
        Map<String, Object> shop = find("groupShops", "groupShopId", r.get("groupShopId"));
        int quantity = r.getInt("quantity", 0);
        if (shop == null || quantity < 1) {
            return fail("参数错误");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("price", money(number(text(shop.get("minSellPrice")), 0) * quantity));
        return ok(data);
    }

    /**
     * The signed-in account's order to open a group (no "groupOpenId") or join one: "orderData"
     * the contact with date and quantity (JSON), "passengerInfos" the travellers (JSON list), one
     * a person when the tour asks for them.
     */
    static Object saveGroupOrder(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Map<String, Object> shop = find("groupShops", "groupShopId", r.get("groupShopId"));
        if (shop == null) {
            return fail("该拼团不存在");
        }
        if (deadline(shop) <= System.currentTimeMillis()) {
            return fail("该拼团活动已结束");
        }
        Map<String, Object> open = null;
        if (!r.get("groupOpenId").isEmpty()) {
            open = find("groupOpens", "groupOpenId", r.get("groupOpenId"));
            if (open == null || !text(open.get("groupShopId")).equals(text(shop.get("groupShopId")))) {
                return fail("该团不存在");
            }
            if (openDeadline(shop, open) <= System.currentTimeMillis()) {
                return fail("该团已过期");
            }
            if (missing(shop, open) <= 0) {
                return fail("该团已满员");
            }
            for (Map<String, Object> member : members(open)) {
                if (text(member.get("account")).equals(text(account.get("account")))) {
                    return fail("您已参加该团");
                }
            }
        }
        Map<String, Object> contact = json(r.get("orderData"));
        String contactName = text(contact.get("contactName")).trim();
        String contactPhone = text(contact.get("contactPhone")).trim();
        String need = text(shop.get("needContactInfo"));
        if (need.contains("name") && contactName.isEmpty()) {
            return fail("请输入联系人姓名");
        }
        if (need.contains("phone") && contactPhone.isEmpty()) {
            return fail("请输入联系人的联系方式");
        }
        LocalDate day = date(text(contact.get("date")));
        if (day == null || !open(shop, day)) {
            return fail("请选择可使用的日期");
        }
        int quantity = (int) number(text(contact.get("quantity")), 0);
        int min = (int) number(text(shop.get("minBuyNum")), 1);
        int max = (int) number(text(shop.get("maxBuyNum")), 1);
        if (quantity < min || quantity > max) {
            return fail("购买数量须在" + min + "到" + max + "之间");
        }
        if (quantity > stockLeft(shop)) {
            return fail("库存不足");
        }
        List<Map<String, Object>> passengers = passengers(r.get("passengerInfos"));
        String problem = checkPassengers(shop, passengers, quantity);
        if (problem != null) {
            return fail(problem);
        }
        double price = number(text(shop.get("minSellPrice")), 0);
        if (open == null) {
            open = new LinkedHashMap<>();
            long id = 0;
            for (Map<String, Object> o : records("groupOpens")) {
                id = Math.max(id, (long) number(text(o.get("groupOpenId")), 0));
            }
            open.put("groupOpenId", id + 1);
            open.put("groupShopId", shop.get("groupShopId"));
            open.put("openTime", System.currentTimeMillis());
            open.put("members", new ArrayList<Map<String, Object>>());
            records("groupOpens").add(open);
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("type", "group");
        order.put("payType", 4);
        order.put("account", account.get("account"));
        order.put("productId", shop.get("groupShopId"));
        order.put("reId", shop.get("groupShopId"));
        order.put("groupOpenId", text(open.get("groupOpenId")));
        order.put("name", shop.get("groupShopName"));
        order.put("image", covers(shop).isEmpty() ? "" : covers(shop).get(0).get("cover"));
        order.put("price", money(price));
        order.put("quantity", quantity);
        order.put("amount", money(price * quantity));
        order.put("date", day.toString());
        order.put("contactName", contactName);
        order.put("contactMobile", contactPhone);
        order.put("passengerInfos", passengers);
        storeOrder(order, "PT");

        Map<String, Object> member = new LinkedHashMap<>();
        member.put("account", account.get("account"));
        member.put("nickname", text(account.get("nickname")).isEmpty() ? account.get("name") : account.get("nickname"));
        member.put("headimgurl", account.get("head"));
        member.put("isGroupLeader", members(open).isEmpty() ? "true" : "false");
        member.put("isPayment", false);
        member.put("joinTime", System.currentTimeMillis());
        member.put("orderId", order.get("id"));
        members(open).add(member);

        return ok(ordered(order, account));
    }

    /** What is missing from the travellers a tour asks for, or null. */
    private static String checkPassengers(Map<String, Object> shop, List<Map<String, Object>> passengers, int quantity) {
        int perNum = (int) number(text(shop.get("passengerInfoPerNum")), 0);
        if (perNum == 0) {
            return null;
        }
        int wanted = perNum == 1 ? quantity : 1;
        if (passengers.size() < wanted) {
            return "请填写" + wanted + "位游玩人信息";
        }
        String need = text(shop.get("needPassengerInfo"));
        boolean credentials = !list(shop.get("credentialsType")).isEmpty();
        for (int i = 0; i < wanted; i++) {
            Map<String, Object> p = passengers.get(i);
            String who = wanted > 1 ? "第" + (i + 1) + "位游玩人" : "游玩人";
            if (need.contains("name") && text(p.get("name")).trim().isEmpty()) {
                return "请输入" + who + "的姓名";
            }
            if (need.contains("phone") && text(p.get("mobile")).trim().isEmpty()) {
                return "请输入" + who + "的手机号";
            }
            if (credentials && text(p.get("credentials")).trim().isEmpty()) {
                return "请输入" + who + "的证件号";
            }
        }
        return null;
    }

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
            passenger.put("credentialsType", "Idcard".equals(text(p.get("credentialsType"))) ? "身份证" : text(p.get("credentialsType")));
            passenger.put("credentials", text(p.get("credentials")));
            passengers.add(passenger);
        }
        return passengers;
    }

    private static Map<String, Object> dayPrice(Map<String, Object> shop, LocalDate day) {
        int left = stockLeft(shop);
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("stock", left);
        price.put("date", day.toString());
        price.put("weekName", "星期" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1));
        price.put("sellPrice", shop.get("minSellPrice"));
        price.put("price", shop.get("minSellPrice"));
        price.put("minBuyNum", (int) number(text(shop.get("minBuyNum")), 1));
        price.put("maxBuyNum", Math.min(left, (int) number(text(shop.get("maxBuyNum")), 1)));
        return price;
    }

    /** A tour can be used from today to "consumeDays" after today. */
    private static boolean open(Map<String, Object> shop, LocalDate day) {
        return !day.isBefore(LocalDate.now()) && !day.isAfter(LocalDate.now().plusDays((long) number(text(shop.get("consumeDays")), 0)));
    }

    /** The tour's stock less what its stored orders (not cancelled) take. */
    private static int stockLeft(Map<String, Object> shop) {
        int left = (int) number(text(shop.get("stock")), 0);
        for (Map<String, Object> order : records("orders")) {
            if ("group".equals(text(order.get("type"))) && text(order.get("productId")).equals(text(shop.get("groupShopId")))
                    && !"cancel".equals(text(order.get("status")))) {
                left -= (int) number(text(order.get("quantity")), 0);
            }
        }
        return Math.max(left, 0);
    }

    /** The tour's end: midnight "endDays" after today (ms). */
    private static long deadline(Map<String, Object> shop) {
        return midnight((int) number(text(shop.get("endDays")), 0) + 1);
    }

    private static long openTime(Map<String, Object> open) {
        if (open.get("openTime") != null) {
            return (long) number(text(open.get("openTime")), 0);
        }
        return STARTED - (long) (number(text(open.get("openHoursAgo")), 0) * HOUR);
    }

    private static long joinTime(Map<String, Object> member) {
        if (member.get("joinTime") != null) {
            return (long) number(text(member.get("joinTime")), 0);
        }
        return STARTED - (long) (number(text(member.get("joinHoursAgo")), 0) * HOUR);
    }

    /** An open group closes 24 hours after it opened, or when its tour ends. */
    private static long openDeadline(Map<String, Object> shop, Map<String, Object> open) {
        return Math.min(openTime(open) + GROUP_HOURS * HOUR, deadline(shop));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> members(Map<String, Object> open) {
        Object members = open.get("members");
        if (!(members instanceof List)) {
            members = new ArrayList<Map<String, Object>>();
            open.put("members", members);
        }
        return (List<Map<String, Object>>) members;
    }

    private static List<Map<String, Object>> paidMembers(Map<String, Object> open) {
        List<Map<String, Object>> paid = new ArrayList<>();
        for (Map<String, Object> member : members(open)) {
            if (Boolean.TRUE.equals(member.get("isPayment"))) {
                paid.add(member);
            }
        }
        paid.sort(Comparator.comparing((Map<String, Object> m) -> !"true".equals(text(m.get("isGroupLeader"))))
                .thenComparingLong(FoundRoutes::joinTime));
        return paid;
    }

    /** The people an open group still needs. */
    private static int missing(Map<String, Object> shop, Map<String, Object> open) {
        return (int) number(text(shop.get("number")), 0) - paidMembers(open).size();
    }

    /** The tour's open groups whose leader has paid, not yet full nor closed, closing soonest first. */
    private static List<Map<String, Object>> runningOpens(final Map<String, Object> shop) {
        List<Map<String, Object>> running = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map<String, Object> open : records("groupOpens")) {
            if (text(open.get("groupShopId")).equals(text(shop.get("groupShopId"))) && !paidMembers(open).isEmpty()
                    && missing(shop, open) > 0 && openDeadline(shop, open) > now) {
                running.add(open);
            }
        }
        running.sort(Comparator.comparingLong(o -> openDeadline(shop, o)));
        return running;
    }

    /** An open group as a row: its leader and the people it still needs. */
    private static Map<String, Object> openRow(Map<String, Object> shop, Map<String, Object> open) {
        Map<String, Object> leader = paidMembers(open).get(0);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("groupOpenId", open.get("groupOpenId"));
        row.put("nickname", leader.get("nickname"));
        row.put("headimgurl", url(text(leader.get("headimgurl"))));
        row.put("number", missing(shop, open));
        row.put("countDownTime", openDeadline(shop, open));
        return row;
    }

    private static List<Map<String, Object>> covers(Map<String, Object> shop) {
        List<Map<String, Object>> covers = new ArrayList<>();
        for (Object img : list(shop.get("imgs"))) {
            Map<String, Object> cover = new LinkedHashMap<>();
            cover.put("cover", url(text(img)));
            covers.add(cover);
        }
        return covers;
    }

    /** The reply with the server's time, which the app's countdowns are measured from. */
    private static Map<String, Object> timed(Map<String, Object> reply) {
        reply.put("responseTime", System.currentTimeMillis());
        return reply;
    }

    // ---- experiences ----

    /** The experiences (name containing "name"), open ones first; each with the user's status. */
    static Object experiences(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> e : records("experiences")) {
            if (!text(e.get("name")).contains(r.get("name"))) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", text(e.get("id")));
            row.put("name", e.get("name"));
            row.put("pictures", pictures(e));
            row.put("status", experienceStatus(e, account));
            row.put("signEndDate", day(e, "signEndDays"));
            row.put("peopleNum", e.get("peopleNum"));
            rows.add(row);
        }
        rows.sort(Comparator.comparing(row -> "3".equals(row.get("status"))));
        return page(rows, r);
    }

    static Object experience(StandInServer.Request r) {
        Map<String, Object> e = find("experiences", "id", r.get("id"));
        if (e == null) {
            return fail("该活动不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", text(e.get("id")));
        data.put("name", e.get("name"));
        data.put("city", e.get("city"));
        data.put("pictures", pictures(e));
        data.put("status", experienceStatus(e, account(r)));
        data.put("signEndDate", day(e, "signEndDays"));
        data.put("useStartDate", day(e, "useStartDays"));
        data.put("useEndDate", day(e, "useEndDays"));
        data.put("peopleNum", e.get("peopleNum"));
        data.put("signNum", signs(e).size());
        data.put("activityDesc", e.get("activityDesc"));
        data.put("prizeDesc", e.get("prizeDesc"));
        return ok(data);
    }

    /** Signs the signed-in account up, while sign-up is open, there are places, and only once. */
    static Object signUp(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Map<String, Object> e = find("experiences", "id", r.get("id"));
        if (e == null) {
            return fail("该活动不存在");
        }
        if (r.get("name").trim().isEmpty() || r.get("phone").trim().isEmpty() || r.get("address").trim().isEmpty()
                || r.get("region").trim().isEmpty()) {
            return fail("请填写完整的报名信息");
        }
        if (!r.get("phone").trim().matches("1\\d{10}")) {
            return fail("请输入正确的手机号码");
        }
        String status = experienceStatus(e, account);
        if ("1".equals(status)) {
            return fail("您已报名该活动");
        }
        if ("3".equals(status)) {
            return fail("报名已截止");
        }
        if (signs(e).size() >= (int) number(text(e.get("peopleNum")), 0)) {
            return fail("报名人数已满");
        }
        Map<String, Object> sign = new LinkedHashMap<>();
        sign.put("experienceId", text(e.get("id")));
        sign.put("account", account.get("account"));
        sign.put("name", r.get("name").trim());
        sign.put("phone", r.get("phone").trim());
        sign.put("region", r.get("region"));
        sign.put("address", r.get("address").trim());
        sign.put("createTime", System.currentTimeMillis());
        insert("experienceSigns", sign);
        return ok(null);
    }

    /** "1" the account has signed up, "3" sign-up has closed, else "2". */
    private static String experienceStatus(Map<String, Object> e, Map<String, Object> account) {
        if (account != null) {
            for (Map<String, Object> sign : signs(e)) {
                if (text(sign.get("account")).equals(text(account.get("account")))) {
                    return "1";
                }
            }
        }
        return LocalDate.now().isAfter(LocalDate.now().plusDays((long) number(text(e.get("signEndDays")), 0))) ? "3" : "2";
    }

    private static List<Map<String, Object>> signs(Map<String, Object> e) {
        List<Map<String, Object>> signs = new ArrayList<>();
        for (Map<String, Object> sign : records("experienceSigns")) {
            if (text(sign.get("experienceId")).equals(text(e.get("id")))) {
                signs.add(sign);
            }
        }
        return signs;
    }

    private static String pictures(Map<String, Object> e) {
        StringBuilder pictures = new StringBuilder();
        for (Object picture : list(e.get("pictures"))) {
            pictures.append(pictures.length() == 0 ? "" : ",").append(url(text(picture)));
        }
        return pictures.toString();
    }

    private static String day(Map<String, Object> record, String daysKey) {
        return LocalDate.now().plusDays((long) number(text(record.get(daysKey)), 0)).toString();
    }

    // ---- votes ----

    /** The votes, running ones first, with the people who voted. */
    static Object votes(StandInServer.Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> v : records("votes")) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", text(v.get("id")));
            row.put("title", v.get("title"));
            row.put("summary", v.get("summary"));
            row.put("cover", url(text(v.get("cover"))));
            row.put("joinNum", text(joined(v)));
            row.put("endDate", voteTime(v, "endDays"));
            row.put("status", voteStatus(v));
            rows.add(row);
        }
        rows.sort(Comparator.comparingInt(row -> (Integer) row.get("status") == 2 ? 0 : (Integer) row.get("status")));
        return page(rows, r);
    }

    /** A vote, seen once more, with its entries and their votes in entry order. */
    static Object vote(StandInServer.Request r) {
        Map<String, Object> v = find("votes", "id", r.get("id"));
        if (v == null) {
            return fail("该投票不存在");
        }
        v.put("showNum", (long) number(text(v.get("showNum")), 0) + 1);
        Map<String, Object> vote = new LinkedHashMap<>();
        vote.put("id", text(v.get("id")));
        vote.put("title", v.get("title"));
        vote.put("cover", url(text(v.get("cover"))));
        vote.put("showNum", v.get("showNum"));
        vote.put("status", voteStatus(v));
        vote.put("startDate", voteTime(v, "startDays"));
        vote.put("endDate", voteTime(v, "endDays"));
        vote.put("rules", v.get("rules"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> item : items(v)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", text(item.get("id")));
            row.put("rank", item.get("rank"));
            row.put("title", item.get("title"));
            row.put("cover", url(text(item.get("cover"))));
            row.put("votes", votesOf(v, item));
            items.add(row);
        }
        items.sort(Comparator.comparingLong(row -> (long) number(text(row.get("rank")), 0)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("vote", vote);
        data.put("itemList", items);
        return ok(data);
    }

    /** One vote of the signed-in account for the entry "itemId", while the vote runs; once a vote. */
    static Object castVote(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Map<String, Object> v = find("votes", "id", r.get("voteId"));
        if (v == null) {
            return fail("该投票不存在");
        }
        Map<String, Object> item = null;
        for (Map<String, Object> i : items(v)) {
            if (text(i.get("id")).equals(r.get("itemId"))) {
                item = i;
            }
        }
        if (item == null) {
            return fail("该作品不存在");
        }
        int status = voteStatus(v);
        if (status == 1) {
            return fail("投票尚未开始");
        }
        if (status == 3) {
            return fail("投票已结束");
        }
        for (Map<String, Object> record : records("voteRecords")) {
            if (text(record.get("voteId")).equals(text(v.get("id"))) && text(record.get("account")).equals(text(account.get("account")))) {
                return fail("您已投过票了，每个账号只能投一票");
            }
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("voteId", text(v.get("id")));
        record.put("itemId", text(item.get("id")));
        record.put("account", account.get("account"));
        record.put("time", System.currentTimeMillis());
        insert("voteRecords", record);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("votes", votesOf(v, item));
        return ok(data);
    }

    /** 1 not started, 2 running, 3 ended. */
    private static int voteStatus(Map<String, Object> v) {
        long now = System.currentTimeMillis();
        if (now < midnight((int) number(text(v.get("startDays")), 0))) {
            return 1;
        }
        return now < midnight((int) number(text(v.get("endDays")), 0) + 1) ? 2 : 3;
    }

    private static String voteTime(Map<String, Object> v, String daysKey) {
        int days = (int) number(text(v.get(daysKey)), 0);
        return "endDays".equals(daysKey) ? time(midnight(days + 1) - 1000) : time(midnight(days));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Map<String, Object> v) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object item : list(v.get("items"))) {
            items.add((Map<String, Object>) item);
        }
        return items;
    }

    private static long votesOf(Map<String, Object> v, Map<String, Object> item) {
        long votes = (long) number(text(item.get("baseVotes")), 0);
        for (Map<String, Object> record : records("voteRecords")) {
            if (text(record.get("voteId")).equals(text(v.get("id"))) && text(record.get("itemId")).equals(text(item.get("id")))) {
                votes++;
            }
        }
        return votes;
    }

    private static long joined(Map<String, Object> v) {
        Set<String> accounts = new LinkedHashSet<>();
        for (Map<String, Object> record : records("voteRecords")) {
            if (text(record.get("voteId")).equals(text(v.get("id")))) {
                accounts.add(text(record.get("account")));
            }
        }
        return (long) number(text(v.get("baseJoin")), 0) + accounts.size();
    }

    // ---- helpers ----



    private static Map<String, Object> json(String text) {
        if (text.trim().isEmpty()) {
            return new LinkedHashMap<>();
        }
        Map<String, Object> map = StandInServer.GSON.fromJson(text, new TypeToken<LinkedHashMap<String, Object>>() {
        }.getType());
        return map == null ? new LinkedHashMap<String, Object>() : map;
    }

    private static List<?> list(Object value) {
        return value instanceof List ? (List<?>) value : Collections.emptyList();
    }

    private static double number(String text, double otherwise) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return otherwise;
        }
    }

    private static String money(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }


    /** Midnight at the start of the day "days" after today (ms). */
    private static long midnight(int days) {
        return LocalDate.now().plusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
