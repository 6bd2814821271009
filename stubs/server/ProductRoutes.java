/*
 * Stand-in backend routes of the local products (specialties), the cart, the receiving addresses
 * and the product orders: the product list (keyword, class, price range, price or sales order,
 * paged) and detail with its specifications; the signed-in user's cart (add, list, price of a
 * selection, delete, the confirm step, the order); the addresses (list, add, edit, default) with
 * the area tree of the address picker and the area lookup; buy-now (the order form, freight, the
 * order). The pay step of a stored order is ScenicRoutes' pay-order and appPayOrder (unpaid).
 *
 * An order is stored in "orders" in the shape ScenicRoutes, HotelRoutes and FoodRoutes store:
 * type "specialty", payType 4, account, productId, reId, name, image, price, quantity, amount,
 * date, contactName, contactMobile, passengerInfos [], status "unpaid", statusName "待支付",
 * createTime (ms), autoCancelTime (minutes), paymentPlugins, orderId (its id) and sn; a product
 * order also keeps items [{pid, name, image, specification, skuTitle, price, quantity}], skuTitle,
 * freight, areaId, areaFull and address.
 */
package server;

import static server.MineRoutes.url;
import static server.StandInServer.account;
import static server.StandInServer.fail;
import static server.StandInServer.find;
import static server.StandInServer.insert;
import static server.StandInServer.ok;
import static server.StandInServer.page;
import static server.StandInServer.records;
import static server.StandInServer.relogin;
import static server.StandInServer.route;
import static server.StandInServer.storeOrder;
import static server.StandInServer.text;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ProductRoutes {

    private static final String SHOP = "/api/ds/qiandnApi";
    private static final String MOBILE = "(1[0-9][0-9]|15[012356789]|18[0-9]|14[57])[0-9]{8}";

    static void register() {
        route(SHOP + "/specialty/list", ProductRoutes::list);
        route(SHOP + "/specialty/view", ProductRoutes::view);

        route(SHOP + "/cart/add", ProductRoutes::cartAdd);
        route(SHOP + "/cart/list", ProductRoutes::cartList);
        route(SHOP + "/cart/cartCount", ProductRoutes::cartCount);
        route(SHOP + "/cart/delete", ProductRoutes::cartDelete);
        route(SHOP + "/cart/order-info", ProductRoutes::cartOrderInfo);
        route(SHOP + "/cart/save-order", ProductRoutes::cartSaveOrder);
        route(SHOP + "/cart/get-order", ProductRoutes::cartGetOrder);

        route(SHOP + "/specialty/receiver", ProductRoutes::receivers);
        route(SHOP + "/specialty/addReceiver", r -> saveReceiver(r, false));
        route(SHOP + "/specialty/editReceiver", r -> saveReceiver(r, true));
        route(SHOP + "/common/areaByCitys", ProductRoutes::areaByCitys);
        route("/uedByName", ProductRoutes::areaTree);

        route(SHOP + "/specialty/order", ProductRoutes::orderForm);
        route(SHOP + "/specialty/get-freight", ProductRoutes::freightReply);
        route(SHOP + "/specialty/save-specialty-order", ProductRoutes::saveOrderNow);
    }

    // ---- products ----

    /**
     * searchValue (in the name), clazz, minPrice and maxPrice (on the lowest specification price);
     * priceSort or salesSort "asc"/"desc" orders the rows.
     */
    static Object list(StandInServer.Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        BigDecimal min = decimal(r.get("minPrice"), null);
        BigDecimal max = decimal(r.get("maxPrice"), null);
        for (Map<String, Object> product : records("specialties")) {
            BigDecimal price = lowestPrice(product);
            if (!text(product.get("name")).contains(r.get("searchValue").trim())
                    || (!r.get("clazz").isEmpty() && !text(product.get("clazz")).equals(r.get("clazz")))
                    || (min != null && price.compareTo(min) < 0)
                    || (max != null && price.compareTo(max) > 0)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("pid", product.get("pid"));
            row.put("name", product.get("name"));
            row.put("sellPrice", money(price));
            row.put("sales", product.get("sales"));
            row.put("isRecommend", product.get("isRecommend"));
            row.put("startAreaCity", product.get("startAreaCity"));
            row.put("logo", url(text(product.get("logo"))));
            rows.add(row);
        }
        sort(rows, r.get("priceSort"), row -> decimal(text(row.get("sellPrice")), BigDecimal.ZERO));
        sort(rows, r.get("salesSort"), row -> decimal(text(row.get("sales")), BigDecimal.ZERO));
        return page(rows, r);
    }

    private static void sort(List<Map<String, Object>> rows, String order, java.util.function.Function<Map<String, Object>, BigDecimal> key) {
        if ("asc".equalsIgnoreCase(order)) {
            rows.sort(Comparator.comparing(key));
        } else if ("desc".equalsIgnoreCase(order)) {
            rows.sort(Comparator.comparing(key).reversed());
        }
    }

    /** The product "pid" with its pictures, after-sale services and specifications. */
    static Object view(StandInServer.Request r) {
        Map<String, Object> product = find("specialties", "pid", r.get("pid"));
        if (product == null) {
            return fail("该商品不存在");
        }
        Map<String, Object> products = new LinkedHashMap<>();
        for (String field : new String[]{"name", "expressFee", "sales", "areaCity", "shopPrice", "sellingPoint", "specific",
                "refundInfo", "produceDate", "inStockDate", "specialtyBrand", "licenseNo", "factoryName", "contactWay"}) {
            products.put(field, text(product.get(field)));
        }
        products.put("price", money(lowestPrice(product)));
        products.put("logo", url(text(product.get("logo"))));
        products.put("memo", text(product.get("memo")).replace("src=\"/", "src=\"http://127.0.0.1:" + StandInServer.PORT + "/"));
        List<Map<String, Object>> images = new ArrayList<>();
        for (Object path : list(product.get("images"))) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("thumbnail", url(text(path)));
            image.put("medium", url(text(path)));
            image.put("large", url(text(path)));
            images.add(image);
        }
        products.put("productImages", images);
        products.put("afterSalesService", product.get("afterSalesService"));
        products.put("sku", product.get("sku"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pid", text(product.get("pid")));
        data.put("products", products);
        return ok(data);
    }

    // ---- the cart ----

    /** Adds quantity of the product's specification to the cart (to the line it already has). */
    static Object cartAdd(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Map<String, Object> product = find("specialties", "pid", r.get("pid"));
        Map<String, Object> sku = sku(product, r.get("specification"));
        if (sku == null) {
            return fail("该规格不存在");
        }
        Map<String, Object> line = null;
        for (Map<String, Object> item : cartOf(account)) {
            if (text(item.get("pid")).equals(r.get("pid")) && text(item.get("specification")).equals(r.get("specification"))) {
                line = item;
            }
        }
        int quantity = r.getInt("quantity", 0) + (line == null ? 0 : (int) number(line.get("quantity")));
        String problem = checkQuantity(sku, quantity);
        if (problem != null) {
            return fail(problem);
        }
        if (line == null) {
            line = new LinkedHashMap<>();
            line.put("account", account.get("account"));
            line.put("pid", product.get("pid"));
            line.put("specification", r.get("specification"));
            line.put("quantity", quantity);
            insert("cartItems", line);
        } else {
            line.put("quantity", quantity);
        }
        return ok(cartRow(line));
    }

    /** The user's cart lines, paged; page.total is the number of lines. */
    static Object cartList(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> item : cartOf(account)) {
            Map<String, Object> row = cartRow(item);
            if (row != null) {
                rows.add(row);
            }
        }
        return page(rows, r);
    }

    private static Map<String, Object> cartRow(Map<String, Object> item) {
        Map<String, Object> product = find("specialties", "pid", text(item.get("pid")));
        Map<String, Object> sku = sku(product, text(item.get("specification")));
        if (sku == null) {
            return null;
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("itemId", item.get("id"));
        row.put("pid", text(product.get("pid")));
        row.put("pName", product.get("name"));
        row.put("title", sku.get("title"));
        row.put("specification", text(item.get("specification")));
        row.put("image", url(text(product.get("logo"))));
        row.put("price", text(sku.get("price")));
        row.put("quantity", item.get("quantity"));
        row.put("minBuyNum", sku.get("minBuyNum"));
        row.put("maxBuyNum", sku.get("maxBuyNum"));
        return row;
    }

    /**
     * The price of cartData, a JSON list of {id (the pid), quantity, specification}: the goods
     * and each product's express fee once, as the order will charge.
     */
    static Object cartCount(StandInServer.Request r) {
        BigDecimal amount = BigDecimal.ZERO;
        Set<String> shipped = new LinkedHashSet<>();
        for (Map<String, Object> line : jsonList(r.get("cartData"))) {
            Map<String, Object> product = find("specialties", "pid", text(line.get("id")));
            Map<String, Object> sku = sku(product, text(line.get("specification")));
            if (sku == null) {
                return fail("商品不存在");
            }
            amount = amount.add(decimal(text(sku.get("price")), BigDecimal.ZERO).multiply(decimal(text(line.get("quantity")), BigDecimal.ZERO)));
            if (shipped.add(text(product.get("pid")))) {
                amount = amount.add(decimal(text(product.get("expressFee")), BigDecimal.ZERO));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("amount", money(amount));
        return ok(data);
    }

    /** Takes the user's cart lines itemIds ("12,34") out of the cart. */
    static Object cartDelete(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Set<String> ids = ids(r.get("itemIds"));
        int removed = 0;
        synchronized (StandInServer.class) {
            for (Iterator<Map<String, Object>> it = records("cartItems").iterator(); it.hasNext(); ) {
                Map<String, Object> item = it.next();
                if (ids.contains(text(item.get("id"))) && text(item.get("account")).equals(text(account.get("account")))) {
                    it.remove();
                    removed++;
                }
            }
        }
        if (removed == 0) {
            return fail("购物车中没有这些商品");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", removed);
        return ok(data);
    }

    /** The confirm step of the cart lines itemIds: each product and the user's default address. */
    static Object cartOrderInfo(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Set<String> ids = ids(r.get("itemIds"));
        List<Map<String, Object>> specialtys = new ArrayList<>();
        for (Map<String, Object> item : cartOf(account)) {
            if (!ids.contains(text(item.get("id")))) {
                continue;
            }
            Map<String, Object> product = find("specialties", "pid", text(item.get("pid")));
            Map<String, Object> sku = sku(product, text(item.get("specification")));
            if (sku == null) {
                continue;
            }
            Map<String, Object> products = new LinkedHashMap<>();
            products.put("name", product.get("name"));
            products.put("image", url(text(product.get("logo"))));
            products.put("price", text(sku.get("price")));
            products.put("specific", sku.get("title"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("itemId", item.get("id"));
            row.put("pid", product.get("pid"));
            row.put("specification", text(item.get("specification")));
            row.put("quantity", item.get("quantity"));
            row.put("category", "specialty");
            row.put("products", products);
            specialtys.add(row);
        }
        if (specialtys.isEmpty()) {
            return fail("请选择商品");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("specialtys", specialtys);
        data.put("receiver", receiverRow(defaultReceiver(account)));
        return ok(data);
    }

    /**
     * Orders orderData, a JSON list of {id (the pid), quantity, specification, category, areaId,
     * contactAddress, contactName, contactPhone}, as one order; its lines leave the cart.
     */
    static Object cartSaveOrder(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        List<Map<String, Object>> lines = jsonList(r.get("orderData"));
        if (lines.isEmpty()) {
            return fail("请选择商品");
        }
        Map<String, Object> first = lines.get(0);
        Object saved = saveOrder(account, lines, text(first.get("contactName")), text(first.get("contactPhone")),
                text(first.get("areaId")), text(first.get("contactAddress")));
        if (!(saved instanceof Map) || !((Map<?, ?>) saved).containsKey("sn")) {
            return saved;
        }
        Map<String, Object> order = cast(saved);
        synchronized (StandInServer.class) {
            for (Iterator<Map<String, Object>> it = records("cartItems").iterator(); it.hasNext(); ) {
                Map<String, Object> item = it.next();
                if (!text(item.get("account")).equals(text(account.get("account")))) {
                    continue;
                }
                for (Map<String, Object> line : lines) {
                    if (text(item.get("pid")).equals(text(line.get("id"))) && text(item.get("specification")).equals(text(line.get("specification")))) {
                        it.remove();
                        break;
                    }
                }
            }
        }
        return ok(placed(order));
    }

    /** The reply to an order placed, from the cart or bought now: its id, sn and createDate (seconds). */
    private static Map<String, Object> placed(Map<String, Object> order) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", text(order.get("id")));
        data.put("sn", order.get("sn"));
        data.put("createDate", number(order.get("createTime")) / 1000);
        return data;
    }

    /** The user's order "sn" with its products, as the pay screen of a cart order reads it. */
    static Object cartGetOrder(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Map<String, Object> order = find("orders", "sn", r.get("sn"));
        if (order == null || !text(order.get("account")).equals(text(account.get("account")))) {
            return fail("订单不存在");
        }
        List<Map<String, Object>> orders = new ArrayList<>();
        for (Object each : list(order.get("items"))) {
            Map<String, Object> item = cast(each);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("pid", item.get("pid"));
            row.put("name", item.get("name"));
            row.put("specific", item.get("skuTitle"));
            row.put("price", item.get("price"));
            row.put("quantity", text(item.get("quantity")));
            row.put("contactName", order.get("contactName"));
            row.put("contactMobile", order.get("contactMobile"));
            row.put("areaName", order.get("areaFull"));
            row.put("address", order.get("address"));
            orders.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sn", order.get("sn"));
        data.put("amount", text(order.get("amount")));
        data.put("orders", orders);
        return ok(data);
    }

    // ---- addresses ----

    /** The user's addresses, paged. */
    static Object receivers(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> receiver : receiversOf(account)) {
            rows.add(receiverRow(receiver));
        }
        return page(rows, r);
    }

    /**
     * Adds (or, with id, changes) an address of the user: consignee, a mobile phone, areaId (an
     * area of the tree) and address are needed; isDefault "true" makes it the only default, and
     * the user's first address is the default.
     */
    static Object saveReceiver(StandInServer.Request r, boolean edit) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        if (r.get("consignee").trim().isEmpty()) {
            return fail("请输入收货人姓名");
        }
        if (!r.get("phone").trim().matches(MOBILE)) {
            return fail("请输入正确的手机号码");
        }
        if (path(r.get("areaId")) == null) {
            return fail("请选择所在地区");
        }
        if (r.get("address").trim().isEmpty()) {
            return fail("请输入详细地址");
        }
        Map<String, Object> receiver = null;
        if (edit) {
            for (Map<String, Object> each : receiversOf(account)) {
                if (text(each.get("id")).equals(r.get("id"))) {
                    receiver = each;
                }
            }
            if (receiver == null) {
                return fail("地址不存在");
            }
        } else {
            receiver = new LinkedHashMap<>();
            receiver.put("account", account.get("account"));
        }
        boolean isDefault = "true".equals(r.get("isDefault")) || receiversOf(account).isEmpty();
        receiver.put("consignee", r.get("consignee").trim());
        receiver.put("phone", r.get("phone").trim());
        receiver.put("areaId", r.get("areaId"));
        receiver.put("address", r.get("address").trim());
        receiver.put("isDefault", isDefault);
        if (!edit) {
            insert("receivers", receiver);
        }
        if (isDefault) {
            for (Map<String, Object> other : receiversOf(account)) {
                if (other != receiver) {
                    other.put("isDefault", false);
                }
            }
        }
        return ok(receiverRow(receiver));
    }

    /** The area "code" (its full name in value) followed by the areas under it. */
    static Object areaByCitys(StandInServer.Request r) {
        List<Map<String, Object>> path = path(r.get("code"));
        if (path == null) {
            return fail("地区不存在");
        }
        Map<String, Object> node = path.get(path.size() - 1);
        List<Map<String, Object>> area = new ArrayList<>();
        area.add(area(text(node.get("region")), fullName(path)));
        for (Object each : list(node.get("sub"))) {
            Map<String, Object> child = cast(each);
            area.add(area(text(child.get("region")), fullName(path) + text(child.get("name"))));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("area", area);
        return ok(data);
    }

    private static Map<String, Object> area(String code, String value) {
        Map<String, Object> area = new LinkedHashMap<>();
        area.put("code", code);
        area.put("value", value);
        return area;
    }

    /**
     * The picker's tree (a bare JSON list): provinces, their cities, their districts, each level
     * led by "请选择" (its parent itself); with region, only the province holding it.
     */
    static Object areaTree(StandInServer.Request r) {
        List<Map<String, Object>> provinces = new ArrayList<>();
        provinces.add(node("请选择", "", new ArrayList<>()));
        List<Map<String, Object>> path = r.get("region").isEmpty() ? null : path(r.get("region"));
        for (Map<String, Object> province : records("areas")) {
            if (path != null && path.get(0) != province) {
                continue;
            }
            List<Map<String, Object>> cities = new ArrayList<>();
            cities.add(node("请选择", text(province.get("region")), null));
            for (Object c : list(province.get("sub"))) {
                Map<String, Object> city = cast(c);
                List<Map<String, Object>> districts = new ArrayList<>();
                districts.add(node("请选择", text(city.get("region")), null));
                for (Object d : list(city.get("sub"))) {
                    Map<String, Object> district = cast(d);
                    districts.add(node(text(district.get("name")), text(district.get("region")), null));
                }
                cities.add(node(text(city.get("name")), text(city.get("region")), districts));
            }
            provinces.add(node(text(province.get("name")), text(province.get("region")), cities));
        }
        return StandInServer.GSON.toJson(provinces);
    }

    private static Map<String, Object> node(String name, String region, List<Map<String, Object>> sub) {
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("name", name);
        node.put("region", region);
        if (sub != null) {
            node.put("sub", sub);
        }
        return node;
    }

    // ---- buy now ----

    /** The order form of a product's specification, with the user's default address. */
    static Object orderForm(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Map<String, Object> product = find("specialties", "pid", r.get("pid"));
        Map<String, Object> sku = sku(product, r.get("specification"));
        if (sku == null) {
            return fail("该规格不存在");
        }
        Map<String, Object> products = new LinkedHashMap<>();
        products.put("name", product.get("name"));
        products.put("title", sku.get("title"));
        products.put("price", text(sku.get("price")));
        products.put("minBuyNum", sku.get("minBuyNum"));
        products.put("maxBuyNum", sku.get("maxBuyNum"));
        Map<String, Object> receiver = receiverRow(defaultReceiver(account));
        if (receiver == null) {
            receiver = new LinkedHashMap<>();
            for (String field : new String[]{"consignee", "phone", "areaId", "areaName", "address"}) {
                receiver.put(field, "");
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("products", products);
        data.put("receiver", receiver);
        return ok(data);
    }

    static Object freightReply(StandInServer.Request r) {
        return ok(freight(find("specialties", "pid", r.get("pid")), r.get("areaId")));
    }

    /**
     * The product's express fee to the area: canDelivery false (and why, in explain) without an
     * area or where the product is not sent (its noDelivery provinces).
     */
    private static Map<String, Object> freight(Map<String, Object> product, String areaId) {
        Map<String, Object> data = new LinkedHashMap<>();
        List<Map<String, Object>> path = path(areaId);
        String explain = "";
        if (product == null) {
            explain = "该商品不存在";
        } else if (path == null) {
            explain = "请选择收货地址";
        } else if (list(product.get("noDelivery")).contains(text(path.get(0).get("region")))) {
            explain = "该商品暂不支持配送至" + text(path.get(0).get("name"));
        }
        data.put("freight", product == null ? "0.00" : money(decimal(text(product.get("expressFee")), BigDecimal.ZERO)));
        data.put("canDelivery", explain.isEmpty());
        data.put("explain", explain);
        return data;
    }

    /**
     * Orders the product pid at once: orderData is {quantity, specification, contactName,
     * contactPhone, areaId, contactAddress, ...}; the price is the server's.
     */
    static Object saveOrderNow(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Map<String, Object> given;
        try {
            given = cast(StandInServer.GSON.fromJson(r.get("orderData"), new TypeToken<LinkedHashMap<String, Object>>() {
            }.getType()));
        } catch (RuntimeException e) {
            given = null;
        }
        if (given == null) {
            return fail("订单信息有误");
        }
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("id", r.get("pid"));
        line.put("quantity", given.get("quantity"));
        line.put("specification", given.get("specification"));
        Object saved = saveOrder(account, java.util.Collections.singletonList(line), text(given.get("contactName")),
                text(given.get("contactPhone")), text(given.get("areaId")), text(given.get("contactAddress")));
        if (!(saved instanceof Map) || !((Map<?, ?>) saved).containsKey("sn")) {
            return saved;
        }
        return ok(placed(cast(saved)));
    }

    // ---- orders ----

    /** Stores the order of the lines ({id, quantity, specification}); a reply of code 1 when it cannot. */
    private static Object saveOrder(Map<String, Object> account, List<Map<String, Object>> lines, String contactName,
                                    String contactPhone, String areaId, String contactAddress) {
        if (contactName.trim().isEmpty() || contactPhone.trim().isEmpty() || path(areaId) == null) {
            return fail("请选择收货地址");
        }
        List<Map<String, Object>> items = new ArrayList<>();
        Set<String> shipped = new LinkedHashSet<>();
        BigDecimal goods = BigDecimal.ZERO;
        BigDecimal freight = BigDecimal.ZERO;
        int units = 0;
        List<String> names = new ArrayList<>();
        for (Map<String, Object> line : lines) {
            Map<String, Object> product = find("specialties", "pid", text(line.get("id")));
            Map<String, Object> sku = sku(product, text(line.get("specification")));
            if (sku == null) {
                return fail("商品不存在");
            }
            int quantity = (int) number(line.get("quantity"));
            String problem = checkQuantity(sku, quantity);
            if (problem != null) {
                return fail(text(product.get("name")) + "：" + problem);
            }
            Map<String, Object> delivery = freight(product, areaId);
            if (!Boolean.TRUE.equals(delivery.get("canDelivery"))) {
                return fail(text(delivery.get("explain")));
            }
            if (shipped.add(text(product.get("pid")))) {
                freight = freight.add(decimal(text(delivery.get("freight")), BigDecimal.ZERO));
            }
            BigDecimal price = decimal(text(sku.get("price")), BigDecimal.ZERO);
            goods = goods.add(price.multiply(BigDecimal.valueOf(quantity)));
            units += quantity;
            names.add(text(product.get("name")));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("pid", product.get("pid"));
            item.put("name", product.get("name"));
            item.put("image", url(text(product.get("logo"))));
            item.put("specification", text(line.get("specification")));
            item.put("skuTitle", sku.get("title"));
            item.put("price", money(price));
            item.put("quantity", quantity);
            items.add(item);
        }
        Map<String, Object> first = items.get(0);
        String areaFull = fullName(path(areaId));
        String address = contactAddress.trim();
        for (String prefix : new String[]{text(receiverAreaName(areaId)), areaFull}) {
            if (!prefix.isEmpty() && address.startsWith(prefix)) {
                address = address.substring(prefix.length());
            }
        }
        if (address.startsWith("/") || address.startsWith("-")) {
            address = address.substring(1);
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("type", "specialty");
        order.put("payType", 4);
        order.put("account", account.get("account"));
        order.put("productId", first.get("pid"));
        order.put("reId", first.get("pid"));
        order.put("name", String.join("、", names));
        order.put("image", first.get("image"));
        order.put("price", first.get("price"));
        order.put("skuTitle", first.get("skuTitle"));
        order.put("quantity", units);
        order.put("items", items);
        order.put("freight", money(freight));
        order.put("amount", money(goods.add(freight)));
        order.put("date", LocalDate.now().toString());
        order.put("contactName", contactName.trim());
        order.put("contactMobile", contactPhone.trim());
        order.put("areaId", areaId);
        order.put("areaFull", areaFull);
        order.put("address", address);
        order.put("passengerInfos", new ArrayList<>());
        return storeOrder(order, "SP");
    }

    private static String checkQuantity(Map<String, Object> sku, int quantity) {
        if (quantity < number(sku.get("minBuyNum"))) {
            return "最少购买" + text(sku.get("minBuyNum")) + "件";
        }
        if (quantity > number(sku.get("maxBuyNum"))) {
            return "最多购买" + text(sku.get("maxBuyNum")) + "件";
        }
        return null;
    }

    // ---- helpers ----



    private static synchronized List<Map<String, Object>> cartOf(Map<String, Object> account) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> item : records("cartItems")) {
            if (text(item.get("account")).equals(text(account.get("account")))) {
                items.add(item);
            }
        }
        return items;
    }

    private static synchronized List<Map<String, Object>> receiversOf(Map<String, Object> account) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> receiver : records("receivers")) {
            if (text(receiver.get("account")).equals(text(account.get("account")))) {
                found.add(receiver);
            }
        }
        return found;
    }

    /** The user's default address, else the first, else null. */
    private static Map<String, Object> defaultReceiver(Map<String, Object> account) {
        List<Map<String, Object>> all = receiversOf(account);
        for (Map<String, Object> receiver : all) {
            if (Boolean.TRUE.equals(receiver.get("isDefault"))) {
                return receiver;
            }
        }
        return all.isEmpty() ? null : all.get(0);
    }

    private static Map<String, Object> receiverRow(Map<String, Object> receiver) {
        if (receiver == null) {
            return null;
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", receiver.get("id"));
        row.put("consignee", receiver.get("consignee"));
        row.put("phone", receiver.get("phone"));
        row.put("areaId", text(receiver.get("areaId")));
        row.put("areaName", receiverAreaName(text(receiver.get("areaId"))));
        row.put("address", receiver.get("address"));
        row.put("isDefault", Boolean.TRUE.equals(receiver.get("isDefault")));
        return row;
    }

    private static String receiverAreaName(String areaId) {
        List<Map<String, Object>> path = path(areaId);
        return path == null ? "" : fullName(path);
    }

    /** The areas from the province down to the area "code", or null when there is none. */
    private static List<Map<String, Object>> path(String code) {
        if (code == null || code.trim().isEmpty()) {
            return null;
        }
        for (Map<String, Object> province : records("areas")) {
            List<Map<String, Object>> found = path(province, code.trim());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> path(Map<String, Object> node, String code) {
        if (text(node.get("region")).equals(code)) {
            List<Map<String, Object>> path = new ArrayList<>();
            path.add(node);
            return path;
        }
        for (Object each : list(node.get("sub"))) {
            List<Map<String, Object>> found = path(cast(each), code);
            if (found != null) {
                found.add(0, node);
                return found;
            }
        }
        return null;
    }

    /** 新疆维吾尔自治区乌鲁木齐市天山区; a city named like its province (北京市) once. */
    private static String fullName(List<Map<String, Object>> path) {
        StringBuilder name = new StringBuilder();
        String last = "";
        for (Map<String, Object> node : path) {
            String part = text(node.get("name"));
            if (!part.equals(last)) {
                name.append(part);
            }
            last = part;
        }
        return name.toString();
    }

    private static Map<String, Object> sku(Map<String, Object> product, String specification) {
        if (product == null) {
            return null;
        }
        for (Object each : list(product.get("sku"))) {
            Map<String, Object> sku = cast(each);
            if (text(sku.get("specification")).equals(specification)) {
                return sku;
            }
        }
        return null;
    }

    private static BigDecimal lowestPrice(Map<String, Object> product) {
        BigDecimal lowest = null;
        for (Object each : list(product.get("sku"))) {
            BigDecimal price = decimal(text(cast(each).get("price")), null);
            if (price != null && (lowest == null || price.compareTo(lowest) < 0)) {
                lowest = price;
            }
        }
        return lowest == null ? BigDecimal.ZERO : lowest;
    }

    private static Set<String> ids(String text) {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : text.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static List<Map<String, Object>> jsonList(String json) {
        try {
            List<Map<String, Object>> list = StandInServer.GSON.fromJson(json, new TypeToken<List<LinkedHashMap<String, Object>>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : null;
    }

    private static BigDecimal decimal(String text, BigDecimal otherwise) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static long number(Object value) {
        BigDecimal number = decimal(text(value), BigDecimal.ZERO);
        return number.longValue();
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
