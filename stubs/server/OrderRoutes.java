/*
 * Stand-in backend routes of "my orders": the signed-in user's orders of every kind (the ones
 * ScenicRoutes, HotelRoutes, FoodRoutes, ProductRoutes and FoundRoutes store in "orders"), listed
 * by state and category, newest first and paged; an order's detail with its refunds; cancelling an
 * unpaid order; the members travelling on the same day; the refund form of an order, the refund
 * request (stored in "refunds", the order then waits for review) and a refund's detail; and the
 * express record of a product order.
 *
 * Beside the fields the ordering routes store, an order may carry (the seed's paid orders do):
 * status "paid" or "cancel", consumeStatus "inited"/"completed" (tickets, rooms, lines, meals),
 * shipStatus "unshipped"/"shipped"/"received" (products), refundStatus "noRefund"/"auditing"/
 * "refunded", eticket, paymentMethod, commented, and express {shipperName, logisticCode, state
 * (2 on the way, 3 signed), traces [{acceptTime, acceptStation}]}. Seed times are relative to the
 * server's start: createDaysAgo, useInDays, startInDays/endInDays, hoursAgo, modifyDaysAgo.
 *
 * "refunds": {id, account, orderId, sn, state, quantity, child, amount, refundsAmount, fee, method,
 * memo, createDate, modifyDate}; MineRoutes' refundQuery lists them too.
 */
package server;

import static server.StandInServer.account;
import static server.StandInServer.fail;
import static server.StandInServer.find;
import static server.StandInServer.insert;
import static server.StandInServer.ok;
import static server.StandInServer.page;
import static server.StandInServer.records;
import static server.StandInServer.relogin;
import static server.StandInServer.route;
import static server.StandInServer.text;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class OrderRoutes {

    private static final String ORDER = "/api/ds/qiandnApi/order-pc";
    private static final long DAY = 24L * 3600 * 1000;

    static void register() {
        relativeTimes();
        route(ORDER + "/orderList", OrderRoutes::list);
        route(ORDER + "/order-details", OrderRoutes::detail);
        route(ORDER + "/cancel-order", OrderRoutes::cancel);
        route(ORDER + "/same-day-vip", OrderRoutes::sameDay);
        route(ORDER + "/refundsOrderDetail", OrderRoutes::refundForm);
        route(ORDER + "/refunds", OrderRoutes::refund);
        route(ORDER + "/refundsDetail", OrderRoutes::refundDetail);
        route("/api/ds/qiandnApi/specialty/expressInfo", OrderRoutes::express);
    }

    // ---- the list ----

    /**
     * The user's orders, newest first: "status" "unpaid" (to pay), "inited" (paid, to use or on
     * its way), "undis" (used or received, not yet commented), "haveRefund" (a refund asked or
     * made), or all when empty; "category" ticket, room, line, team, specialty or group; "sn" and
     * "name" parts of the order's number and name.
     */
    static Object list(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : mine(account)) {
            if (!inTab(order, r.get("status")) || !r.get("category").isEmpty() && !r.get("category").equals(category(order))
                    || !text(order.get("sn")).contains(r.get("sn")) || !text(order.get("name")).contains(r.get("name"))) {
                continue;
            }
            rows.add(row(order));
        }
        return page(rows, r);
    }

    private static boolean inTab(Map<String, Object> order, String tab) {
        String status = text(order.get("status"));
        boolean refund = !refundStatus(order).equals("noRefund");
        boolean done = "completed".equals(text(order.get("consumeStatus"))) || "received".equals(text(order.get("shipStatus")));
        switch (tab) {
            case "":
                return true;
            case "unpaid":
                return status.equals("unpaid");
            case "inited":
                return status.equals("paid") && !refund && !done;
            case "undis":
                return status.equals("paid") && !refund && done && !Boolean.TRUE.equals(order.get("commented"));
            case "haveRefund":
                return refund;
            default:
                return status.equals(tab);
        }
    }

    private static Map<String, Object> row(Map<String, Object> order) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", whole(order.get("id")));
        row.put("sn", order.get("sn"));
        row.put("category", category(order));
        row.put("fullName", order.get("name"));
        row.put("thumbnail", MineRoutes.url(text(order.get("image"))));
        row.put("productType", kind(order));
        // a room shows its stay, "createDate至edate"; the others their time of ordering
        row.put("createDate", "room".equals(category(order)) ? text(order.get("startDate")) : time(order.get("createTime")));
        row.put("edate", text(order.get("endDate")));
        row.put("orderStatus", listStatus(order));
        row.put("quantity", whole(order.get("quantity")));
        row.put("price", text(order.get("price")));
        row.put("totalAmount", text(order.get("amount")));
        row.put("isMarketable", !Boolean.FALSE.equals(order.get("isMarketable")));
        row.put("productId", whole(order.get("productId")));
        row.put("resourceCode", text(order.get("resourcecode")));
        row.put("refundStatus", refundStatus(order));
        return row;
    }

    // ---- one order ----

    static Object detail(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Map<String, Object> order = order(account, r.get("orderId"));
        if (order == null) {
            return fail("订单不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", whole(order.get("id")));
        data.put("sn", order.get("sn"));
        data.put("category", category(order));
        data.put("orderStatus", detailStatus(order));
        data.put("createDate", time(order.get("createTime")));
        String from = text(order.get(order.containsKey("startDate") ? "startDate" : "date"));
        String to = text(order.get(order.containsKey("endDate") ? "endDate" : "date"));
        data.put("canUseDate", from);
        data.put("canUseEndDate", to);
        data.put("eticket", text(order.get("eticket")));
        data.put("quantity", whole(order.get("quantity")));
        data.put("child", whole(order.get("child")));
        data.put("consumeStatus", text(order.get("consumeStatus")));
        data.put("supplier", supplier(order));
        data.put("productName", order.get("name"));
        data.put("price", text(order.get("price")));
        BigDecimal freight = decimal(order.get("freight"));
        data.put("totalAmount", money(decimal(order.get("amount")).subtract(freight)));
        data.put("deliverFee", order.containsKey("freight") ? money(freight) : "");
        data.put("paymentAmount", money(decimal(order.get("amount"))));
        data.put("thumbnail", MineRoutes.url(text(order.get("image"))));
        boolean paid = !"unpaid".equals(text(order.get("status"))) && order.containsKey("paymentTime");
        data.put("method", paid ? text(order.get("paymentMethod")) : "");
        data.put("paymentDate", paid ? time(order.get("paymentTime")) : "");
        data.put("receiverAddress", text(order.get("areaFull")) + text(order.get("address")));
        long passed = (System.currentTimeMillis() - (long) number(order.get("createTime"))) / 60000;
        data.put("autoCancelTime", Math.max(0, whole(order.get("autoCancelTime")) - passed));
        data.put("isMarketable", String.valueOf(!Boolean.FALSE.equals(order.get("isMarketable"))));
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("name", text(order.get("contactName")));
        contact.put("phone", text(order.get("contactMobile")));
        data.put("contactInfo", contact);
        List<Map<String, Object>> passengers = new ArrayList<>();
        if (order.get("passengerInfos") instanceof List) {
            for (Object each : (List<?>) order.get("passengerInfos")) {
                Map<?, ?> p = (Map<?, ?>) each;
                Map<String, Object> passenger = new LinkedHashMap<>();
                passenger.put("name", text(p.get("name")));
                passenger.put("mobile", text(p.get("mobile")));
                passengers.add(passenger);
            }
        }
        data.put("passengerInfos", passengers);
        List<Map<String, Object>> refunds = new ArrayList<>();
        for (Map<String, Object> refund : refundsOf(order)) {
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("id", whole(refund.get("id")));
            one.put("sn", refund.get("sn"));
            one.put("refundsDate", refund.get("createDate"));
            one.put("method", refund.get("method"));
            one.put("quantity", whole(refund.get("quantity")) + whole(refund.get("child")));
            one.put("fee", refund.get("fee"));
            one.put("amount", refund.get("amount"));
            one.put("refundsMemo", refund.get("memo"));
            refunds.add(one);
        }
        data.put("refunds", refunds);
        return ok(data);
    }

    /** Cancels the user's unpaid order "sn"; a paid or cancelled order stays as it is. */
    static Object cancel(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Map<String, Object> order = find("orders", "sn", r.get("sn"));
        if (order == null || !MineRoutes.owns(account, order)) {
            return fail("订单不存在");
        }
        if (!"unpaid".equals(text(order.get("status")))) {
            return fail("只有待付款的订单可以取消");
        }
        synchronized (StandInServer.class) {
            order.put("status", "cancel");
            order.put("statusName", "取消");
            order.put("cancelTime", System.currentTimeMillis());
        }
        Map<String, Object> reply = ok(null);
        reply.put("message", "订单已取消");
        return reply;
    }

    /** The other members with a paid order of the same product for the same day. */
    static Object sameDay(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Map<String, Object> order = order(account, r.get("orderId"));
        if (order == null) {
            return fail("订单不存在");
        }
        Set<String> seen = new LinkedHashSet<>();
        List<Map<String, Object>> people = new ArrayList<>();
        for (Map<String, Object> other : snapshot("orders")) {
            if (text(other.get("type")).equals(text(order.get("type"))) && text(other.get("productId")).equals(text(order.get("productId")))
                    && text(other.get("date")).equals(text(order.get("date"))) && "paid".equals(text(other.get("status")))
                    && !text(other.get("account")).equals(text(account.get("account"))) && seen.add(text(other.get("account")))) {
                Map<String, Object> member = find("accounts", "account", text(other.get("account")));
                if (member != null) {
                    Map<String, Object> person = new LinkedHashMap<>();
                    person.put("nickName", text(member.get("nickname")).isEmpty() ? member.get("name") : member.get("nickname"));
                    person.put("head", MineRoutes.url(text(member.get("head"))));
                    people.add(person);
                }
            }
        }
        return page(people, r);
    }

    // ---- refunds ----

    /** What the refund form of an order starts from: the counts still refundable and the unit price. */
    static Object refundForm(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Map<String, Object> order = order(account, r.get("orderId"));
        if (order == null) {
            return fail("订单不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("category", category(order));
        data.put("thumbnail", MineRoutes.url(text(order.get("image"))));
        data.put("quantity", whole(order.get("quantity")) - refunded(order, "quantity"));
        data.put("child", whole(order.get("child")) - refunded(order, "child"));
        data.put("price", unitPrice(order).doubleValue());
        List<Map<String, Object>> refunds = new ArrayList<>();
        for (Map<String, Object> refund : refundsOf(order)) {
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("fee", refund.get("fee"));
            refunds.add(one);
        }
        data.put("refunds", refunds);
        return ok(data);
    }

    /**
     * Asks a refund of the order "orderId": "quantity" adults (or pieces) and "child" children,
     * the reason in "memo1" (and "summary"). The refund waits for review, and so does the order.
     */
    static Object refund(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Map<String, Object> order = order(account, r.get("orderId"));
        if (order == null) {
            return fail("订单不存在");
        }
        String reason = r.get("memo1").trim().isEmpty() ? r.get("summary").trim() : r.get("memo1").trim();
        if (reason.isEmpty()) {
            return fail("请选择退款原因");
        }
        if (!"paid".equals(text(order.get("status")))) {
            return fail("该订单不能申请退款");
        }
        if ("auditing".equals(refundStatus(order))) {
            return fail("该订单的退款申请正在审核中");
        }
        if ("completed".equals(text(order.get("consumeStatus")))) {
            return fail("订单已消费，不能退款");
        }
        int quantity = Math.max(0, r.getInt("quantity", 0));
        int child = Math.max(0, r.getInt("child", 0));
        int leftQuantity = whole(order.get("quantity")) - refunded(order, "quantity");
        int leftChild = whole(order.get("child")) - refunded(order, "child");
        if (leftQuantity + leftChild <= 0) {
            return fail("订单已全部退款");
        }
        if (quantity + child == 0) {
            return fail("请选择退款数量");
        }
        if (quantity > leftQuantity || child > leftChild) {
            return fail("退款数量超出可退数量");
        }
        BigDecimal amount = unitPrice(order).multiply(BigDecimal.valueOf(quantity))
                .add(decimal(order.get("childPrice")).multiply(BigDecimal.valueOf(child)));
        String now = time(System.currentTimeMillis());
        Map<String, Object> refund = new LinkedHashMap<>();
        refund.put("account", account.get("account"));
        refund.put("orderId", whole(order.get("id")));
        refund.put("state", "审核中");
        refund.put("quantity", quantity);
        refund.put("child", child);
        refund.put("amount", money(amount));
        refund.put("refundsAmount", amount.doubleValue());
        refund.put("fee", "0.00");
        refund.put("method", "原路退回");
        refund.put("memo", reason);
        refund.put("createDate", now);
        refund.put("modifyDate", now);
        insert("refunds", refund);
        refund.put("sn", "TK" + text(order.get("sn")).replaceAll("\\D", "") + refund.get("id"));
        synchronized (StandInServer.class) {
            order.put("refundStatus", "auditing");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", refund.get("id"));
        Map<String, Object> reply = ok(data);
        reply.put("message", "退款申请已提交");
        return reply;
    }

    static Object refundDetail(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Map<String, Object> refund = find("refunds", "id", r.get("id"));
        if (refund == null || !MineRoutes.owns(account, refund)) {
            return fail("退款单不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sn", refund.get("sn"));
        data.put("method", refund.get("method"));
        data.put("quantity", whole(refund.get("quantity")) + whole(refund.get("child")));
        data.put("amount", refund.get("amount"));
        data.put("fee", refund.get("fee"));
        data.put("createDate", refund.get("createDate"));
        // a refund still under review has not been handled yet
        data.put("modifyDate", "审核中".equals(text(refund.get("state"))) ? "审核中" : refund.get("modifyDate"));
        return ok(data);
    }

    // ---- express ----

    /** The express record of the user's order, traces newest first; none before it is shipped. */
    static Object express(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Map<String, Object> order = order(account, r.get("orderId"));
        if (order == null) {
            return fail("订单不存在");
        }
        List<Map<String, Object>> infos = new ArrayList<>();
        if (order.get("express") instanceof Map) {
            Map<?, ?> express = (Map<?, ?>) order.get("express");
            List<Map<String, Object>> traces = new ArrayList<>();
            if (express.get("traces") instanceof List) {
                for (Object each : (List<?>) express.get("traces")) {
                    Map<?, ?> trace = (Map<?, ?>) each;
                    Map<String, Object> one = new LinkedHashMap<>();
                    one.put("acceptTime", text(trace.get("acceptTime")));
                    one.put("acceptStation", text(trace.get("acceptStation")));
                    traces.add(0, one);
                }
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("shipperName", express.get("shipperName"));
            info.put("logisticCode", express.get("logisticCode"));
            info.put("orderSn", order.get("sn"));
            info.put("state", whole(express.get("state")));
            info.put("tracesVos", traces);
            infos.add(info);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("expressInfo", infos);
        return ok(data);
    }

    // ---- states ----

    /** The order's kind as the order screens name it. */
    static String category(Map<String, Object> order) {
        switch (text(order.get("type"))) {
            case "scenery":
                return "ticket";
            case "hotel":
                return "room";
            default:
                return text(order.get("type"));
        }
    }

    private static String kind(Map<String, Object> order) {
        switch (category(order)) {
            case "ticket":
                return "景区门票";
            case "room":
                return "酒店住宿";
            case "line":
                return "旅游线路";
            case "team":
                return "美食套餐";
            case "specialty":
                return text(order.get("skuTitle")).isEmpty() ? "特色商品" : text(order.get("skuTitle"));
            case "group":
                return "组团游";
            default:
                return "";
        }
    }

    private static String refundStatus(Map<String, Object> order) {
        String status = text(order.get("refundStatus"));
        return status.isEmpty() ? "noRefund" : status;
    }

    /** The state as the order list names it. */
    private static String listStatus(Map<String, Object> order) {
        String common = commonStatus(order);
        if (common != null) {
            return "auditing".equals(refundStatus(order)) ? "退款中" : common;
        }
        if ("specialty".equals(category(order))) {
            return shipping(order);
        }
        if ("completed".equals(text(order.get("consumeStatus")))) {
            return Boolean.TRUE.equals(order.get("commented")) ? "已完成" : "待评论";
        }
        return "待使用";
    }

    /** The state as the order detail names it. */
    private static String detailStatus(Map<String, Object> order) {
        String common = commonStatus(order);
        if (common != null) {
            return "auditing".equals(refundStatus(order)) ? "审核中" : common;
        }
        if ("specialty".equals(category(order))) {
            return shipping(order);
        }
        return "completed".equals(text(order.get("consumeStatus"))) ? "已消费" : "已支付";
    }

    /** The names both screens share: unpaid, cancelled, refunds; null for a paid order in use. */
    private static String commonStatus(Map<String, Object> order) {
        switch (text(order.get("status"))) {
            case "unpaid":
                return "待付款";
            case "cancel":
                return "已取消";
        }
        switch (refundStatus(order)) {
            case "auditing":
                return "审核中";
            case "refunded":
                return "已退款";
            case "partRefund":
                return "部分退款";
        }
        return null;
    }

    private static String shipping(Map<String, Object> order) {
        switch (text(order.get("shipStatus"))) {
            case "shipped":
                return "已发货";
            case "received":
                return "已签收";
            default:
                return "未发货";
        }
    }

    private static String supplier(Map<String, Object> order) {
        Map<String, Object> found = null;
        if ("scenery".equals(text(order.get("type")))) {
            found = find("scenery", "id", text(order.get("reId")));
        } else if ("hotel".equals(text(order.get("type")))) {
            found = find("hotels", "id", text(order.get("reId")));
        } else if ("line".equals(text(order.get("type")))) {
            Map<String, Object> line = find("lines", "productId", text(order.get("productId")));
            if (line != null) {
                return text(line.get("supplierName"));
            }
        }
        return found != null ? text(found.get("name")) : "乌鲁木齐智慧旅游商城";
    }

    /** The price of one adult (or piece, or room for the stay): the order less freight and children. */
    private static BigDecimal unitPrice(Map<String, Object> order) {
        int quantity = Math.max(1, whole(order.get("quantity")));
        BigDecimal adults = decimal(order.get("amount")).subtract(decimal(order.get("freight")))
                .subtract(decimal(order.get("childPrice")).multiply(BigDecimal.valueOf(whole(order.get("child")))));
        return adults.divide(BigDecimal.valueOf(quantity), 2, RoundingMode.HALF_UP);
    }

    private static int refunded(Map<String, Object> order, String field) {
        int count = 0;
        for (Map<String, Object> refund : refundsOf(order)) {
            count += whole(refund.get(field));
        }
        return count;
    }

    private static List<Map<String, Object>> refundsOf(Map<String, Object> order) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> refund : snapshot("refunds")) {
            if (text(refund.get("orderId")).equals(text(order.get("id")))) {
                found.add(refund);
            }
        }
        found.sort(Comparator.comparing((Map<String, Object> f) -> text(f.get("createDate"))).reversed());
        return found;
    }

    // ---- helpers ----



    private static List<Map<String, Object>> mine(Map<String, Object> account) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : snapshot("orders")) {
            if (MineRoutes.owns(account, order)) {
                found.add(order);
            }
        }
        found.sort(Comparator.comparing((Map<String, Object> o) -> number(o.get("createTime"))).reversed());
        return found;
    }

    private static Map<String, Object> order(Map<String, Object> account, String id) {
        Map<String, Object> order = find("orders", "id", id);
        return order != null && MineRoutes.owns(account, order) ? order : null;
    }

    private static List<Map<String, Object>> snapshot(String collection) {
        synchronized (StandInServer.class) {
            return new ArrayList<>(records(collection));
        }
    }

    /** Turns the seed's relative times into dates and times from now. */
    private static synchronized void relativeTimes() {
        long now = System.currentTimeMillis();
        LocalDate today = LocalDate.now();
        for (Map<String, Object> order : records("orders")) {
            if (order.containsKey("createDaysAgo")) {
                long created = now - (long) (number(order.remove("createDaysAgo")) * DAY) - 3600 * 1000;
                order.put("createTime", created);
                if (!"unpaid".equals(text(order.get("status"))) && !"cancel".equals(text(order.get("status")))) {
                    order.put("paymentTime", created + 5 * 60 * 1000);
                }
            }
            if (order.containsKey("useInDays")) {
                order.put("date", today.plusDays((long) number(order.remove("useInDays"))).toString());
            }
            if (order.containsKey("startInDays")) {
                order.put("startDate", today.plusDays((long) number(order.remove("startInDays"))).toString());
                order.put("endDate", today.plusDays((long) number(order.remove("endInDays"))).toString());
                order.put("date", order.get("startDate"));
            }
            if (!order.containsKey("sn")) {
                order.put("sn", prefix(text(order.get("type"))) + new SimpleDateFormat("yyyyMMdd", Locale.CHINA)
                        .format(new Date((long) number(order.get("createTime")))) + text(order.get("id")));
            }
            if (order.get("express") instanceof Map) {
                Object traces = ((Map<?, ?>) order.get("express")).get("traces");
                if (traces instanceof List) {
                    for (Object each : (List<?>) traces) {
                        @SuppressWarnings("unchecked")
                        Map<String, Object> trace = (Map<String, Object>) each;
                        if (trace.containsKey("hoursAgo")) {
                            trace.put("acceptTime", time(now - (long) (number(trace.remove("hoursAgo")) * 3600 * 1000)));
                        }
                    }
                }
            }
        }
        for (Map<String, Object> refund : records("refunds")) {
            if (refund.containsKey("createDaysAgo")) {
                refund.put("createDate", time(now - (long) (number(refund.remove("createDaysAgo")) * DAY)));
                refund.put("modifyDate", time(now - (long) (number(refund.remove("modifyDaysAgo")) * DAY)));
            }
        }
    }

    private static String prefix(String type) {
        switch (type) {
            case "scenery":
                return "SC";
            case "hotel":
                return "HT";
            case "line":
                return "XL";
            case "specialty":
                return "SP";
            case "group":
                return "PT";
            default:
                return "TM";
        }
    }

    private static String time(Object millis) {
        if (text(millis).isEmpty()) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date((long) number(millis)));
    }

    private static double number(Object value) {
        try {
            return Double.parseDouble(text(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int whole(Object value) {
        return (int) number(value);
    }

    private static BigDecimal decimal(Object value) {
        try {
            return new BigDecimal(text(value).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
