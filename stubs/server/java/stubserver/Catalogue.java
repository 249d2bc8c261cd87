// Part of the stand-in backend (stubs/server) that replaces the app's server http://pay.store.example:
// the shop's data, read from the plain data file stubserver/catalogue.json (stubs/server/resources).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Read-only access to the shop data held in the JSON tree. No accessor caches anything: every call
 * reads from data again, list accessors build a fresh list each time, and lookups by id scan
 * linearly. The first match wins when ids repeat.
 */
final class Catalogue {

    /**
     * The whole parsed file. The methods below read these top-level keys from it: shop, charges,
     * earn, products, categories, sorts, sizeCharts, pincodes, cancelReasons, returnReasons and
     * extraImages.
     */
    final JsonObject data;

    private Catalogue(JsonObject data) {
        this.data = data;
    }

    static Catalogue load() {
        // The leading slash makes the path absolute on the classpath. getResourceAsStream gives
        // null instead of throwing when the file is absent, hence the explicit check.
        try (InputStream in = Catalogue.class.getResourceAsStream("/stubserver/catalogue.json")) {
            if (in == null) {
                throw new IllegalStateException("stubserver/catalogue.json is not on the classpath");
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            // getAsJsonObject throws IllegalStateException when the file's top level is not a JSON
            // object.
            return new Catalogue(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            // Wrapping the IOException leaves load() without a checked exception, so StandInServer
            // can call it from a field initializer.
            throw new IllegalStateException(e);
        }
    }

    JsonObject shop() {
        return data.getAsJsonObject("shop");
    }

    int charge(String name) {
        // An absent name makes get return null, so the call fails with a NullPointerException
        // rather than giving 0.
        return data.getAsJsonObject("charges").get(name).getAsInt();
    }

    JsonObject earn() {
        return data.getAsJsonObject("earn");
    }

    List<JsonObject> products() {
        return objects(data.getAsJsonArray("products"));
    }

    /**
     * Gives null when no product has that id; StandInServer.requireProduct turns that into a 404.
     */
    JsonObject product(long id) {
        for (JsonObject p : products()) {
            if (p.get("id").getAsLong() == id) {
                return p;
            }
        }
        return null;
    }

    /** A product's variant ids are "<productId>-<size label>". */
    static String variantId(JsonObject product, String label) {
        // Example: product id 12 with label "M" gives "12-M".
        return product.get("id").getAsLong() + "-" + label;
    }

    /** The size label of a variant of the product, or null when the variant is not the product's. */
    static String sizeLabel(JsonObject product, String variantId) {
        // Rebuilds the id of each listed size and compares it. On product 12 with sizes [S, M],
        // "12-M" gives "M", while "13-M" or "12-XL" gives null.
        for (JsonElement size : product.getAsJsonArray("sizes")) {
            if (variantId(product, size.getAsString()).equals(variantId)) {
                return size.getAsString();
            }
        }
        return null;
    }

    List<JsonObject> categories() {
        return objects(data.getAsJsonArray("categories"));
    }

    JsonObject category(long id) {
        for (JsonObject c : categories()) {
            if (c.get("id").getAsLong() == id) {
                return c;
            }
        }
        return null;
    }

    /** The categories directly under parentId (top level for null). */
    List<JsonObject> children(Long parentId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject c : categories()) {
            JsonElement parent = c.get("parentId");
            // A missing parentId and a JSON null both count as top level.
            Long p = parent == null || parent.isJsonNull() ? null : parent.getAsLong();
            // equals compares the Long values, not the boxed references.
            if (parentId == null ? p == null : parentId.equals(p)) {
                result.add(c);
            }
        }
        return result;
    }

    /** Whether category id is categoryId or lies under it. */
    boolean isWithin(long id, long categoryId) {
        // Walks up the parent chain starting from id itself. If 7's parent is 3 and 3 has no
        // parent, then isWithin(7, 3) is true and isWithin(3, 7) is false. An id with no category
        // gives false.
        JsonObject c = category(id);
        while (c != null) {
            if (c.get("id").getAsLong() == categoryId) {
                return true;
            }
            JsonElement parent = c.get("parentId");
            c = parent == null || parent.isJsonNull() ? null : category(parent.getAsLong());
        }
        return false;
    }

    List<JsonObject> sorts() {
        return objects(data.getAsJsonArray("sorts"));
    }

    JsonArray sizeChart(String name) {
        JsonObject charts = data.getAsJsonObject("sizeCharts");
        // Null when the product names no chart or names one that sizeCharts lacks.
        return name != null && charts.has(name) ? charts.getAsJsonArray(name) : null;
    }

    JsonObject pincode(String pincode) {
        for (JsonObject p : objects(data.getAsJsonArray("pincodes"))) {
            if (p.get("pincode").getAsString().equals(pincode)) {
                return p;
            }
        }
        return null;
    }

    List<JsonObject> cancelReasons() {
        return objects(data.getAsJsonArray("cancelReasons"));
    }

    JsonArray returnReasons() {
        return data.getAsJsonArray("returnReasons");
    }

    /** A return reason at any level, by id. */
    JsonObject returnReason(int id) {
        return findReason(returnReasons(), id);
    }

    /**
     * Depth-first search: each reason is checked before its secondLevel reasons. A reason without
     * secondLevel makes getAsJsonArray return null, which is the base case.
     */
    private static JsonObject findReason(JsonArray reasons, int id) {
        if (reasons == null) {
            return null;
        }
        for (JsonObject r : objects(reasons)) {
            if (r.get("id").getAsInt() == id) {
                return r;
            }
            JsonObject inner = findReason(r.getAsJsonArray("secondLevel"), id);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Every image name that the data names: the only images served. */
    Set<String> imageNames() {
        // The set drops names that repeat across products, categories and extraImages.
        // StandInServer.serveImage rebuilds it on every image request.
        Set<String> names = new HashSet<>();
        for (JsonObject p : products()) {
            for (JsonElement image : p.getAsJsonArray("images")) {
                names.add(image.getAsString());
            }
        }
        for (JsonObject c : categories()) {
            names.add(c.get("image").getAsString());
        }
        for (JsonElement image : data.getAsJsonArray("extraImages")) {
            names.add(image.getAsString());
        }
        return names;
    }

    /**
     * Every element must be an object; otherwise getAsJsonObject throws IllegalStateException.
     */
    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : array) {
            result.add(e.getAsJsonObject());
        }
        return result;
    }
}
