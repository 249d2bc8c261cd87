// Part of the stand-in backend (stubs/server) that replaces the app's server http://pay.store.example:
// the server's state, kept in memory while it runs: users with their wishlist, cart, addresses, bank
// details, Paytm number, shop name and referrals; one-time passwords; purchases; orders; devices.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {

    static final String NEW = "NEW";
    static final String SHIPPED = "SHIPPED";
    static final String DELIVERED = "DELIVERED";
    static final String CANCELLED = "CANCELLED";
    static final String RETURN_REQUESTED = "RETURN REQUESTED";

    static final class User {
        long id;
        String mobile;
        String name;
        String email;
        String token;
        String pushToken;
        String shopName;
        String language = "en";
        String paytmMobile;
        String bankAccountNo;
        String bankIfsc;
        String bankHolderName;
        long referredBy;
        long joinedAt;
        final Set<Long> wishlist = new LinkedHashSet<>();
        /** product id -> chosen variant id */
        final Map<Long, String> cart = new LinkedHashMap<>();
        final List<Address> addresses = new ArrayList<>();
    }

    static final class Address {
        String id;
        String name;
        String mobile;
        String streetAddress;
        String city;
        String state;
        String pincode;
    }

    static final class Purchase {
        long purchaseId;
        String paymentId;
        String mode;
        long userId;
        long productId;
        String variantId;
        Address address;
        int price;
        int shipping;
        int codCharge;
        int cashback;
        int amount;
        boolean paid;
        String x1OrderId;
        String x1Token;
        Long orderId;
    }

    static final class Complaint {
        long complaintId;
        String message;
        String alternateNumber;
        String landmark;
        String remarks;
    }

    static final class Order {
        long id;
        long userId;
        Purchase purchase;
        String sizeLabel;
        String status = NEW;
        long placedAt;
        long shippedAt;
        long deliveredAt;
        long closedAt;
        String awbNo;
        Integer cancelReasonId;
        Integer returnReasonId;
        String refundTo;
        final Map<String, byte[]> returnPhotos = new LinkedHashMap<>();
        final List<Complaint> complaints = new ArrayList<>();
    }

    static final class Device {
        String deviceId;
        JsonObject info;
        String pushId;
    }

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final Map<String, Purchase> purchases = new LinkedHashMap<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final Map<String, Device> devices = new HashMap<>();
    long nextUserId = 1;
    long nextPurchaseId = 5001;
    long nextOrderId = 1001;
    long nextAddressId = 1;
    long nextAwb = 7700001;

    User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    List<User> referees(long userId) {
        List<User> result = new ArrayList<>();
        for (User u : users.values()) {
            if (u.referredBy == userId) {
                result.add(u);
            }
        }
        return result;
    }

    /** The user's orders, newest first. */
    List<Order> ordersOf(long userId) {
        List<Order> result = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId == userId) {
                result.add(0, o);
            }
        }
        return result;
    }

    /** A new order moves on: NEW -> SHIPPED (with a courier number) -> DELIVERED. */
    void advance(Order order, long now) {
        if (NEW.equals(order.status)) {
            order.status = SHIPPED;
            order.shippedAt = now;
            order.awbNo = String.valueOf(nextAwb++);
        } else if (SHIPPED.equals(order.status)) {
            order.status = DELIVERED;
            order.deliveredAt = now;
        } else {
            throw new IllegalStateException("order " + order.id + " is " + order.status + " and does not move on");
        }
    }
}
