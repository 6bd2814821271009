/*
 * Stand-in backend routes of food, food packages (group meals), lines and family inns: the food
 * list and detail (read from the "foods" and "dining" records of the 乌鲁木齐 screens), food
 * packages with their date prices and orders, lines with their themes, days, detail, trip days,
 * week and month prices and orders, the family inns, and the web pages of a food and of a line.
 *
 * An order is stored in "orders" in the shape HotelRoutes stores: type ("team" for a food package,
 * "line" for a line), payType (3, 2), account, productId, reId, name, image, price, quantity,
 * amount, date, contactName, contactMobile, passengerInfos [{name, mobile, credentialsType,
 * credentials}], status "unpaid", statusName "待支付", createTime (ms), autoCancelTime (minutes),
 * paymentPlugins, orderId (its id) and sn; a line order also keeps child, childPrice and
 * supplierId.
 */
package server;

import static server.StandInServer.account;
import static server.StandInServer.all;
import static server.StandInServer.calendar;
import static server.StandInServer.calendarDay;
import static server.StandInServer.date;
import static server.StandInServer.fail;
import static server.StandInServer.filter;
import static server.StandInServer.find;
import static server.StandInServer.ok;
import static server.StandInServer.ordered;
import static server.StandInServer.page;
import static server.StandInServer.records;
import static server.StandInServer.relogin;
import static server.StandInServer.route;
import static server.StandInServer.storeOrder;
import static server.StandInServer.text;

import com.google.gson.reflect.TypeToken;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Registers food, food-package, line and family-inn routes that read the shared records, filter
 * them by request parameters and region, then page or wrap the result. A package or line counts as
 * open on a day that is not before today and not in its closedWeekdays, and every price, calendar
 * and order route checks that first; month calendars give -1 as the price of a closed day. Saving
 * an order needs a signed-in account, parses the order JSON, checks the date and the quantity
 * limits, builds the common order fields in order(), then hands the order to storeOrder with the
 * prefix "TM" for a package or "XL" for a line. Amounts are written as text, without decimals when
 * whole.
 */
class FoodRoutes {

    static void register() {
        // Food: the dining places of the 乌鲁木齐 screens, by keyword, region and tag.
        route("/api/gov/app/food/list", r -> page(foods(inRegion(WlmqRoutes.tagged(filter("foods", r, "name~name"), "tag", r.get("tag")), r)), r));
        route("/api/gov/app/food/detail", FoodRoutes::foodDetail);

        route("/html/food-details.html", FoodRoutes::foodPage);

        // Food packages (group meals), on the shop server.
        route("/api/ds/qiandnApi/team/teamProductAll", r -> page(teamRows(filter("foodPackages", r, "typeTag", "name~searchValue")), r));
        route("/api/ds/qiandnApi/team/view", r -> {
            Map<String, Object> item = find("foodPackages", "pid", r.get("pid"));
            return item == null ? fail("该商品不存在") : ok(one("products", teamProduct(item)));
        });
        route("/api/ds/qiandnApi/team/order", FoodRoutes::teamOrderInfo);
        route("/api/ds/qiandnApi/team/get-price", FoodRoutes::teamDatePrice);
        route("/api/ds/qiandnApi/team/getMoney", FoodRoutes::teamMoney);
        route("/api/ds/qiandnApi/team/get-month-date", FoodRoutes::teamMonthPrice);
        route("/api/ds/qiandnApi/team/save-order", FoodRoutes::saveTeamOrder);

        // Lines.
        route("/api/gov/app/line/applist", r -> page(rated(inRegion(filter("lines", r, "days", "lineType", "productName~name"), r)), r));
        route("/api/gov/app/line/getDayslist", r -> all(distinct("days")));
        route("/api/gov/app/line/getLineTypes", r -> ok(one("lineTypes", distinct("lineType"))));
        route("/api/gov/app/line/detail", FoodRoutes::lineDetail);
        route("/api/gov/app/line/getDetailExtend", r -> {
            Map<String, Object> line = find("lines", "productId", r.get("id"));
            return line == null ? fail("该线路不存在") : ok(line.get("extend"));
        });
        route("/html/travelLine-detail.html", FoodRoutes::linePage);
        route("/api/gov/app/line/getweekPrice", FoodRoutes::lineWeekPrice);
        route("/api/gov/app/line/getmonthPrice", FoodRoutes::lineMonthPrice);
        route("/api/gov/app/line/getDatePrice", FoodRoutes::lineDatePrice);
        route("/api/gov/app/line/getLineOrder", FoodRoutes::lineOrderInfo);
        route("/api/gov/app/line/getMoney", FoodRoutes::lineMoney);
        route("/api/gov/app/line/saveOrder", FoodRoutes::saveLineOrder);

        // Family inns.
        route("/api/gov/app/ruraltourism/list", r -> page(inRegion(filter("familyInns", r, "name~name"), r), r));
        route("/api/gov/app/ruraltourism/detail", r -> {
            Map<String, Object> inn = find("familyInns", "id", r.get("id"));
            if (inn == null) {
                return fail("该农家乐不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>(inn);
            data.put("vo", vo(r, "sourceType_7", r.get("id")));
            return ok(data);
        });
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    // ---- food ----

    /** Copies of the foods with the count of dining places that serve each. */
    private static List<Map<String, Object>> foods(List<Map<String, Object>> foods) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> food : foods) {
            Map<String, Object> copy = new LinkedHashMap<>(food);
            copy.put("diningNum", dining(text(food.get("id"))).size());
            out.add(copy);
        }
        return out;
    }

    /** The dining places whose foodIds hold the food. */
    private static List<Map<String, Object>> dining(String foodId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> place : records("dining")) {
            Object ids = place.get("foodIds");
            if (ids instanceof List) {
                for (Object id : (List<?>) ids) {
                    if (text(id).equals(foodId)) {
                        found.add(place);
                        break;
                    }
                }
            }
        }
        return found;
    }

    private static Object foodDetail(StandInServer.Request r) {
        Map<String, Object> food = find("foods", "id", r.get("id"));
        if (food == null) {
            return fail("该美食不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", text(food.get("id")));
        data.put("name", food.get("name"));
        data.put("summary", food.get("summary"));
        data.put("cover", food.get("cover"));
        List<Map<String, Object>> pics = new ArrayList<>();
        if (food.get("pics") instanceof List) {
            for (Object pic : (List<?>) food.get("pics")) {
                pics.add(one("imgPath", pic));
            }
        }
        data.put("pics", pics);
        List<Map<String, Object>> relation = new ArrayList<>();
        for (Map<String, Object> place : dining(text(food.get("id")))) {
            Map<String, Object> shop = new LinkedHashMap<>();
            for (String key : new String[]{"name", "address", "logo", "phone", "latitude", "longitude"}) {
                shop.put(key, place.get(key));
            }
            relation.add(shop);
        }
        data.put("relationDining", relation);
        data.put("vo", vo(r, "sourceType_8", r.get("id")));
        return ok(data);
    }

    /** The food's web page, as the lists that open food as a page show it. */
    private static Object foodPage(StandInServer.Request r) {
        Map<String, Object> food = find("foods", "id", r.get("id"));
        if (food == null) {
            return new StandInServer.Page("<html><body><p>该美食不存在</p></body></html>");
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(food.get("name")).append("</title></head><body><h2>").append(food.get("name"))
                .append("</h2><img src=\"").append(text(food.get("cover"))).append("\" width=\"100%\"/><p>")
                .append(food.get("summary")).append("</p><h3>推荐餐厅</h3><ul>");
        for (Map<String, Object> place : dining(text(food.get("id")))) {
            html.append("<li>").append(place.get("name")).append("：").append(place.get("address"))
                    .append(" ").append(place.get("phone")).append("</li>");
        }
        return new StandInServer.Page(html.append("</ul></body></html>").toString());
    }

    // ---- food packages ----

    /** The list rows of the packages, as FoodOrderListActivity reads them. */
    private static List<Map<String, Object>> teamRows(List<Map<String, Object>> items) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> item : items) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("pid", item.get("pid"));
            row.put("name", item.get("name"));
            row.put("productImage", firstImage(item, "thumbnail"));
            row.put("isRecommend", item.get("isRecommend"));
            row.put("marketPrice", item.get("marketPrice"));
            row.put("minSellPrice", item.get("price"));
            row.put("featureList", item.get("features"));
            rows.add(row);
        }
        return rows;
    }

    private static Map<String, Object> teamProduct(Map<String, Object> item) {
        Map<String, Object> product = new LinkedHashMap<>();
        for (String key : new String[]{"name", "detail", "idCardLimit", "businessPhone", "refundInfo", "validity", "address", "productImages"}) {
            product.put(key, item.get(key));
        }
        Map<String, Object> dayPrice = new LinkedHashMap<>();
        dayPrice.put("price", item.get("price"));
        dayPrice.put("marketPrice", item.get("marketPrice"));
        product.put("dayPrice", dayPrice);
        List<Map<String, Object>> feature = new ArrayList<>();
        if (item.get("features") instanceof List) {
            for (Object name : (List<?>) item.get("features")) {
                feature.add(one("featureName", name));
            }
        }
        product.put("feature", feature);
        return product;
    }

    private static Object teamOrderInfo(StandInServer.Request r) {
        Map<String, Object> item = find("foodPackages", "pid", r.get("pid"));
        if (item == null) {
            return fail("该商品不存在");
        }
        Map<String, Object> products = new LinkedHashMap<>();
        products.put("sn", item.get("sn"));
        products.put("name", item.get("name"));
        products.put("validity", item.get("validity"));
        products.put("remind", item.get("remind"));
        products.put("refundInfo", item.get("refundInfo"));
        products.put("feeInfo", item.get("feeInfo"));
        products.put("enterSightLimitType", item.get("enterSightLimitType"));
        products.put("needContactInfo", item.get("needContactInfo"));
        products.put("needPassengerInfo", item.get("needPassengerInfo"));
        products.put("passengerInfoPerNum", item.get("passengerInfoPerNum"));
        products.put("credentialsType", new ArrayList<>());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pid", item.get("pid"));
        data.put("quantity", r.get("quantity"));
        data.put("products", products);
        return ok(data);
    }

    /** A package sells on each day from today on, except on the weekdays it names as closed. */
    private static boolean teamOpen(Map<String, Object> item, LocalDate day) {
        return !day.isBefore(LocalDate.now()) && !closed(item, day);
    }

    private static Object teamDatePrice(StandInServer.Request r) {
        Map<String, Object> item = find("foodPackages", "pid", r.get("pid"));
        LocalDate day = date(r.get("date"));
        if (item == null || day == null) {
            return fail("参数错误");
        }
        if (!teamOpen(item, day)) {
            return fail(r.get("date") + " 不可预订");
        }
        Map<String, Object> prices = new LinkedHashMap<>();
        prices.put("price", text(item.get("price")));
        prices.put("minBuyNum", item.get("minBuyNum"));
        prices.put("maxBuyNum", item.get("maxBuyNum"));
        return ok(one("prices", prices));
    }

    private static Object teamMoney(StandInServer.Request r) {
        Map<String, Object> item = find("foodPackages", "pid", r.get("pid"));
        int quantity = r.getInt("quantity", 0);
        if (item == null || quantity < 1) {
            return fail("参数错误");
        }
        return ok(one("money", money(number(item.get("price")) * quantity)));
    }

    private static Object teamMonthPrice(StandInServer.Request r) {
        Map<String, Object> item = find("foodPackages", "pid", r.get("pid"));
        YearMonth month = month(r.get("thisMonth"), r.get("type"));
        if (item == null || month == null) {
            return fail("参数错误");
        }
        List<Map<String, Object>> prices = new ArrayList<>();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            boolean open = teamOpen(item, month.atDay(d));
            prices.add(calendarDay(d, open ? number(item.get("price")) : -1, text(item.get("minBuyNum")),
                    text(item.get("maxBuyNum")), open ? "99" : "0"));
        }
        return calendar(prices);
    }

    private static Object saveTeamOrder(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Map<String, Object> item = find("foodPackages", "pid", r.get("pid"));
        if (item == null) {
            return fail("该商品不存在");
        }
        Map<String, Object> contact = json(r.get("orderData"));
        LocalDate day = date(text(contact.get("date")));
        int quantity = (int) number(contact.get("quantity"));
        if (day == null || !teamOpen(item, day)) {
            return fail("请选择可预订的日期");
        }
        if (quantity < (int) number(item.get("minBuyNum")) || quantity > (int) number(item.get("maxBuyNum"))) {
            return fail("预订数量不在可购范围内");
        }
        double price = number(item.get("price"));
        Map<String, Object> order = order("team", 3, account, contact, r.get("passengerInfos"));
        order.put("productId", item.get("pid"));
        order.put("reId", item.get("pid"));
        order.put("name", item.get("name"));
        order.put("image", firstImage(item, "thumbnail"));
        order.put("price", money(price));
        order.put("quantity", quantity);
        order.put("amount", money(price * quantity));
        order.put("date", day.format(DAY));
        return ok(ordered(storeOrder(order, "TM"), account));
    }

    // ---- lines ----

    private static Object lineDetail(StandInServer.Request r) {
        Map<String, Object> line = find("lines", "productId", r.get("id"));
        if (line == null) {
            return fail("该线路不存在");
        }
        Map<String, Object> data = rated(Collections.singletonList(line)).get(0);
        data.remove("extend");
        Map<String, Object> supplier = new LinkedHashMap<>();
        supplier.put("supplierId", line.get("supplierId"));
        supplier.put("supplierName", line.get("supplierName"));
        data.put("supplier", supplier);
        data.put("vo", vo(r, "line", r.get("id")));
        return ok(data);
    }

    /** The line's web page, as the lists that open a line as a page show it. */
    @SuppressWarnings("unchecked")
    private static Object linePage(StandInServer.Request r) {
        Map<String, Object> line = find("lines", "productId", r.get("id"));
        if (line == null) {
            return new StandInServer.Page("<html><body><p>该线路不存在</p></body></html>");
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(line.get("productName")).append("</title></head><body><h2>").append(line.get("productName"))
                .append("</h2><img src=\"").append(firstImage(line, "large")).append("\" width=\"100%\"/><p>从")
                .append(line.get("lineCity")).append("出发 ￥").append(line.get("sellPrice")).append("起</p>");
        Map<String, Object> extend = line.get("extend") instanceof Map ? (Map<String, Object>) line.get("extend") : new LinkedHashMap<>();
        if (extend.get("lineTravel") instanceof List) {
            for (Object day : (List<?>) extend.get("lineTravel")) {
                Map<String, Object> d = (Map<String, Object>) day;
                html.append("<h3>D").append(text(d.get("lineTravelDay"))).append(" ").append(d.get("lineTravelTitle"))
                        .append("</h3><p>").append(d.get("lineTravelContent")).append("</p>");
            }
        }
        return new StandInServer.Page(html.append("</body></html>").toString());
    }

    /**
     * Copies of the lines with the count and mean star of their comments (in "comments", source
     * type "line"), or the seed's own score while a line has none.
     */
    private static List<Map<String, Object>> rated(List<Map<String, Object>> lines) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> line : lines) {
            Map<String, Object> copy = new LinkedHashMap<>(line);
            int count = 0;
            double stars = 0;
            for (Map<String, Object> c : records("comments")) {
                if ("line".equals(text(c.get("sourceType"))) && text(c.get("reId")).equals(text(line.get("productId")))) {
                    count++;
                    stars += number(c.get("star"));
                }
            }
            copy.put("commentNum", String.valueOf(count));
            if (count > 0) {
                copy.put("commentLevel", String.format("%.1f", stars / count));
            }
            out.add(copy);
        }
        return out;
    }

    /** A line runs on each day from today on, except on the weekdays it names as closed. */
    private static boolean lineOpen(Map<String, Object> line, LocalDate day) {
        return !day.isBefore(LocalDate.now()) && !closed(line, day);
    }

    /** The coming seven days, with "-1" as the price of a day the line does not run. */
    private static Object lineWeekPrice(StandInServer.Request r) {
        Map<String, Object> line = find("lines", "productId", r.get("id"));
        if (line == null) {
            return fail("该线路不存在");
        }
        List<Map<String, Object>> prices = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 7; i++) {
            LocalDate day = today.plusDays(i);
            boolean open = lineOpen(line, day);
            Map<String, Object> price = new LinkedHashMap<>();
            price.put("date", day.format(DAY));
            price.put("price", open ? text(line.get("sellPrice")) : "-1");
            price.put("childPrice", open ? text(line.get("childPrice")) : "-1");
            price.put("minBuyNum", line.get("minBuyNum"));
            price.put("maxBuyNum", line.get("maxBuyNum"));
            prices.add(price);
        }
        return ok(one("dataPrices", one("datePrice", prices)));
    }

    /** Every day of the month (of "month", or the one after when type is "next"). */
    private static Object lineMonthPrice(StandInServer.Request r) {
        Map<String, Object> line = find("lines", "productId", r.get("id"));
        YearMonth month = month(r.get("month"), r.get("type"));
        if (line == null || month == null) {
            return fail("参数错误");
        }
        List<Map<String, Object>> prices = new ArrayList<>();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            boolean open = lineOpen(line, month.atDay(d));
            Map<String, Object> price = new LinkedHashMap<>();
            price.put("date", d);
            price.put("price", open ? number(line.get("sellPrice")) : -1);
            price.put("childPrice", open ? number(line.get("childPrice")) : -1);
            price.put("minBuyNum", text(line.get("minBuyNum")));
            price.put("maxBuyNum", text(line.get("maxBuyNum")));
            price.put("stock", open ? "99" : "0");
            prices.add(price);
        }
        Map<String, Object> dataPrices = new LinkedHashMap<>();
        dataPrices.put("nowDate", LocalDate.now().format(DAY));
        dataPrices.put("nextMonth", month.plusMonths(1).toString());
        dataPrices.put("nextMonth2", month.plusMonths(2).toString());
        dataPrices.put("first", month.atDay(1).getDayOfWeek().getValue() % 7);
        dataPrices.put("isSameMonth", month.equals(YearMonth.now()) ? 1 : 0);
        dataPrices.put("datePrice", prices);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dataPrices", dataPrices);
        data.put("maxDate", LocalDate.now().plusMonths(2).format(DAY));
        return ok(data);
    }

    private static Object lineDatePrice(StandInServer.Request r) {
        Map<String, Object> line = find("lines", "productId", r.get("id"));
        LocalDate day = date(r.get("date"));
        if (line == null || day == null) {
            return fail("参数错误");
        }
        if (!lineOpen(line, day)) {
            return fail(r.get("date") + " 无团期");
        }
        Map<String, Object> prices = new LinkedHashMap<>();
        prices.put("price", text(line.get("sellPrice")));
        prices.put("minBuyNum", line.get("minBuyNum"));
        prices.put("maxBuyNum", line.get("maxBuyNum"));
        return ok(one("prices", prices));
    }

    @SuppressWarnings("unchecked")
    private static Object lineOrderInfo(StandInServer.Request r) {
        Map<String, Object> line = find("lines", "productId", r.get("id"));
        if (line == null) {
            return fail("该线路不存在");
        }
        Map<String, Object> extend = line.get("extend") instanceof Map ? (Map<String, Object>) line.get("extend") : new LinkedHashMap<>();
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("productName", line.get("productName"));
        product.put("needContactInfo", line.get("needContactInfo"));
        product.put("refundInfo", extend.get("refundInfo"));
        product.put("remind", extend.get("remind"));
        product.put("enterSightLimitType", line.get("enterSightLimitType"));
        product.put("refundRule", extend.get("refundInfo"));
        product.put("passengerInfoPerNum", line.get("passengerInfoPerNum"));
        product.put("passengerInfo", one("passengerInfos", new ArrayList<>()));
        product.put("productImage", one("source", firstImage(line, "source")));
        product.put("feeExclude", extend.get("feeExclude"));
        return ok(one("product", product));
    }

    private static Object lineMoney(StandInServer.Request r) {
        Map<String, Object> line = find("lines", "productId", r.get("id"));
        LocalDate day = date(r.get("date"));
        int adult = r.getInt("quantity", 0);
        int child = r.getInt("child", 0);
        if (line == null || day == null || adult < 0 || child < 0) {
            return fail("参数错误");
        }
        if (!lineOpen(line, day)) {
            return fail(r.get("date") + " 无团期");
        }
        return ok(one("money", money(number(line.get("sellPrice")) * adult + number(line.get("childPrice")) * child)));
    }

    private static Object saveLineOrder(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Map<String, Object> line = find("lines", "productId", r.get("id"));
        if (line == null) {
            return fail("该线路不存在");
        }
        Map<String, Object> contact = json(r.get("order"));
        LocalDate day = date(text(contact.get("date")));
        int adult = (int) number(contact.get("quantity"));
        int child = (int) number(contact.get("child"));
        if (day == null || !lineOpen(line, day)) {
            return fail("请选择有团期的出发日期");
        }
        if (adult < 1 || adult + child > (int) number(line.get("maxBuyNum"))) {
            return fail("出行人数不在可购范围内");
        }
        double price = number(line.get("sellPrice"));
        double childPrice = number(line.get("childPrice"));
        Map<String, Object> order = order("line", 2, account, contact, r.get("passengerInfos"));
        order.put("productId", line.get("productId"));
        order.put("reId", line.get("productId"));
        order.put("name", line.get("productName"));
        order.put("image", firstImage(line, "source"));
        order.put("price", money(price));
        order.put("quantity", adult);
        order.put("child", child);
        order.put("childPrice", money(childPrice));
        order.put("amount", money(price * adult + childPrice * child));
        order.put("date", day.format(DAY));
        order.put("supplierId", r.get("supplierId"));
        return ok(ordered(storeOrder(order, "XL"), account));
    }

    // ---- orders ----

    private static Map<String, Object> order(String type, int payType, Map<String, Object> account,
                                             Map<String, Object> contact, String passengerJson) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("type", type);
        order.put("payType", payType);
        order.put("account", account.get("account"));
        order.put("contactName", contact.get("contactName"));
        order.put("contactMobile", contact.get("contactPhone"));
        List<Map<String, Object>> passengers = new ArrayList<>();
        if (!passengerJson.trim().isEmpty()) {
            List<Map<String, Object>> given = StandInServer.GSON.fromJson(passengerJson,
                    new TypeToken<List<LinkedHashMap<String, Object>>>() {
                    }.getType());
            for (Map<String, Object> p : given) {
                Map<String, Object> passenger = new LinkedHashMap<>();
                passenger.put("name", p.get("name"));
                passenger.put("mobile", p.get("phone"));
                passenger.put("credentialsType", p.get("credentialsType"));
                passenger.put("credentials", p.get("credentials"));
                passengers.add(passenger);
            }
        }
        order.put("passengerInfos", passengers);
        return order;
    }

    // ---- helpers ----

    /** The user's collection state of a record: enshrine 1 when the user keeps it. */
    private static Map<String, Object> vo(StandInServer.Request r, String sourceType, String reId) {
        int kept = 0;
        Map<String, Object> account = account(r);
        if (account != null) {
            for (Map<String, Object> e : records("enshrines")) {
                if (text(e.get("sourceType")).equals(sourceType) && text(e.get("reId")).equals(reId)
                        && (text(e.get("accountId")).equals(text(account.get("id"))) || text(e.get("token")).equals(r.get("token")))) {
                    kept = 1;
                }
            }
        }
        return one("enshrine", kept);
    }

    /**
     * The records in the request's region: a district code matches itself, a city's code (ending
     * in "00") each district of the city; an empty region matches all.
     */
    private static List<Map<String, Object>> inRegion(List<Map<String, Object>> records, StandInServer.Request r) {
        String region = r.get("region").trim();
        if (region.isEmpty() || region.equals("null")) {
            return records;
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records) {
            if (StandInServer.inArea(text(record.get("region")), region)) {
                found.add(record);
            }
        }
        return found;
    }

    /** The distinct values of a line field, as the filter lists read them. */
    private static List<Map<String, Object>> distinct(String field) {
        LinkedHashSet<String> values = new LinkedHashSet<>();
        for (Map<String, Object> line : records("lines")) {
            values.add(text(line.get(field)));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (String value : values) {
            out.add(one(field, value));
        }
        return out;
    }

    private static boolean closed(Map<String, Object> item, LocalDate day) {
        if (item.get("closedWeekdays") instanceof List) {
            for (Object weekday : (List<?>) item.get("closedWeekdays")) {
                if (DayOfWeek.of((int) number(weekday)) == day.getDayOfWeek()) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String firstImage(Map<String, Object> item, String size) {
        Object images = item.get("productImages");
        if (images instanceof List && !((List<?>) images).isEmpty() && ((List<?>) images).get(0) instanceof Map) {
            return text(((Map<?, ?>) ((List<?>) images).get(0)).get(size));
        }
        return "";
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    private static Map<String, Object> json(String text) {
        if (text.trim().isEmpty()) {
            return new LinkedHashMap<>();
        }
        Map<String, Object> map = StandInServer.GSON.fromJson(text, new TypeToken<LinkedHashMap<String, Object>>() {
        }.getType());
        return map == null ? new LinkedHashMap<>() : map;
    }


    /** The month "yyyy-MM", or the month after it when type is "next". */
    private static YearMonth month(String text, String type) {
        try {
            YearMonth month = YearMonth.parse(text.trim());
            return "next".equals(type) ? month.plusMonths(1) : month;
        } catch (Exception e) {
            return null;
        }
    }

    private static double number(Object value) {
        try {
            return Double.parseDouble(text(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A sum of money as text, without ".0" when whole. */
    private static String money(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.2f", value);
    }
}
