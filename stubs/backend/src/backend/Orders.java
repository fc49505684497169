/*
 * Stand-in for the app's REST backend (not reachable here): its order book for payments. A payment
 * screen's prepare-order call creates an order here for the signed-in user, from the price in the
 * stand-in's data (a plan, a rental, a donation, a VIP pass: the "kind" says which). No payment
 * service is reached, so every order stays unpaid (PENDING_VERIFICATION) and every verify / status
 * answer says so, unless a test's own call marks the order paid:
 *
 *   POST /__test/paid {orderId}        the order is paid; its onPaid effect (a subscription, a rental) runs once
 *   GET  /__test/orders?username=      the user's orders, oldest first
 *
 * The user's orders are listed by getMyOrders (historyItem). Held in State, under its lock.
 */
package backend;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Orders {

    static final String UNPAID = "PENDING_VERIFICATION", PAID = "PAID";

    static final class Order {
        final String id, username, consumerId, kind, itemId, title, currency, currencySymbol, gateway;
        final double listedPrice, amount;
        final String createdAt = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        String status = UNPAID, paidAt;
        /** What this kind of order keeps with it (a promo code, a media id, an address ...). */
        final JsonObject details = new JsonObject();
        /** Run once when a test's own call marks the order paid (e.g. the user's subscription starts). */
        Runnable onPaid;

        Order(String id, State.User u, String kind, String itemId, String title, double listedPrice, double amount,
              String currency, String currencySymbol, String gateway) {
            this.id = id;
            this.username = u.username;
            this.consumerId = u.id;
            this.kind = kind;
            this.itemId = itemId;
            this.title = title;
            this.listedPrice = listedPrice;
            this.amount = amount;
            this.currency = currency;
            this.currencySymbol = currencySymbol;
            this.gateway = gateway;
        }

        boolean paid() {
            return PAID.equals(status);
        }
    }

    private final Map<String, Order> byId = new LinkedHashMap<>();
    private long seq;

    /** A new unpaid order of the user for one item at a price (kind: SUBSCRIPTION, RENT, DONATION, ...). */
    Order create(State.User u, String kind, String itemId, String title, double listedPrice, double amount,
                 String currency, String currencySymbol, String gateway) {
        Order o = new Order(String.format("ORD%06d", ++seq), u, kind, itemId, title, listedPrice, amount,
                currency, currencySymbol, gateway);
        byId.put(o.id, o);
        return o;
    }

    /** The order with this id, or null. */
    Order get(String id) {
        return id == null ? null : byId.get(id.trim());
    }

    /** The user's own order with this id: else 404, as for an order that does not exist. */
    Order of(State.User u, String id) {
        Order o = get(id);
        if (o == null || u == null || !o.username.equals(u.username)) throw new BackendServer.Fail(404, "No order " + id);
        return o;
    }

    /** Marks the order paid (the test's own call); the first time runs its onPaid. */
    Order markPaid(String id) {
        Order o = get(id);
        if (o == null) throw new BackendServer.Fail(404, "No order " + id);
        if (!o.paid()) {
            o.status = PAID;
            o.paidAt = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
            if (o.onPaid != null) o.onPaid.run();
        }
        return o;
    }

    /** The user's orders, oldest first; status and year (of the order's date) filter when given. */
    List<Order> list(State.User u, String status, String year) {
        List<Order> out = new ArrayList<>();
        for (Order o : byId.values()) {
            if (!o.username.equals(u.username)) continue;
            if (status != null && !status.isEmpty() && !status.equalsIgnoreCase(o.status)) continue;
            String date = o.paidAt != null ? o.paidAt : o.createdAt;
            if (year != null && !year.isEmpty() && !year.equals(String.valueOf(Instant.parse(date).atZone(ZoneOffset.UTC).getYear()))) continue;
            out.add(o);
        }
        return out;
    }

    void reset() {
        byId.clear();
        seq = 0;
    }

    /** The order as a prepare-order answer names it (the app's ConsumerOrder). */
    static JsonObject consumerOrder(Order o) {
        JsonObject details = new JsonObject();
        details.addProperty("amount", o.amount);
        details.addProperty("consumerId", o.consumerId);
        details.addProperty("currency", o.currency);
        details.addProperty("orderId", o.id);
        JsonObject j = new JsonObject();
        j.addProperty("id", o.id);
        j.addProperty("consumerId", o.consumerId);
        j.addProperty("paymentDateTime", o.paidAt);
        j.add("orderDetails", details);
        return j;
    }

    /** The order as getMyOrders lists it (and as /__test/orders shows it). */
    static JsonObject historyItem(Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("id", o.id);
        j.addProperty("orderId", o.id);
        j.addProperty("username", o.username);
        j.addProperty("consumerId", o.consumerId);
        j.addProperty("orderType", o.kind);
        j.addProperty("itemId", o.itemId);
        j.addProperty("subscriptionPackageTitle", o.title);
        j.addProperty("currency", o.currency);
        j.addProperty("currencySymbol", o.currencySymbol);
        j.addProperty("listedPrice", o.listedPrice);
        j.addProperty("amount", o.amount);
        j.addProperty("paymentGateway", o.gateway);
        j.addProperty("orderStatus", o.status);
        j.addProperty("createdAt", o.createdAt);
        j.addProperty("paymentDateTime", o.paidAt != null ? o.paidAt : o.createdAt);
        j.add("details", o.details);
        return j;
    }
}
