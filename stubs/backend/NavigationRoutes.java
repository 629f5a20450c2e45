// A stand-in for the app's REST backend, drawer part, written for this project from the app's CompanyApi
// (my, search, geolocation) and from helper.nhn.map.helper.NMapHelper, whose address geocoding goes
// to the URL in the system property fittobe.geocode.url and reads a NaverGeoResult.
package backend;

import static backend.Backend.MISSING_PARAM;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.str;

import backend.Backend.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Centres of the signed-in member, centres by name and centres near a point; address geocoding. */
final class NavigationRoutes {
    /** How far (km) from the point a centre counts as near. */
    private static final double NEAR_KM = 3;

    private final Backend b;

    private NavigationRoutes(Backend backend) {
        this.b = backend;
    }

    static void register(Backend backend) {
        NavigationRoutes r = new NavigationRoutes(backend);
        backend.route("GET", "/api/v1/company/my", true, r::myCompanies);
        backend.route("GET", "/api/v1/company/search", true, r::search);
        backend.route("GET", "/api/v1/company/geolocation", true, r::near);
        backend.route("GET", "/map-geocode/v2/geocode", false, r::geocode);
    }

    /** The member's centres joined with the membership (userPayDate and the other user* dates). */
    private Object myCompanies(Call c) {
        return companies(b.userView(c.user()).getAsJsonArray("companies"));
    }

    /** Centres whose name or address holds the keyword, any case. */
    private Object search(Call c) {
        String name = c.need("name").toLowerCase();
        List<JsonObject> found = b.where("companies", co -> String.valueOf(str(co, "name")).toLowerCase().contains(name)
                || String.valueOf(str(co, "address")).toLowerCase().contains(name));
        JsonArray array = new JsonArray();
        found.forEach(co -> array.add(b.view(co)));
        return companies(array);
    }

    /** Centres with a position within NEAR_KM of latitude/longitude, nearest first. */
    private Object near(Call c) {
        double lat = Double.parseDouble(c.need("latitude"));
        double lng = Double.parseDouble(c.need("longitude"));
        List<JsonObject> found = new ArrayList<>(b.where("companies", co -> co.has("lat") && co.has("lng")
                && km(lat, lng, co) <= NEAR_KM));
        found.sort(Comparator.comparingDouble(co -> km(lat, lng, co)));
        JsonArray array = new JsonArray();
        found.forEach(co -> array.add(b.view(co)));
        return companies(array);
    }

    private static double km(double lat, double lng, JsonObject company) {
        double dLat = Math.toRadians(company.get("lat").getAsDouble() - lat);
        double dLng = Math.toRadians(company.get("lng").getAsDouble() - lng);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(company.get("lat").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static JsonObject companies(JsonArray companies) {
        JsonObject body = ok();
        body.add("companies", companies);
        return body;
    }

    /** NCP geocode answer: status "OK" and the addresses (x longitude, y latitude) known for the query. */
    private Object geocode(Call c) {
        String query = c.str("query");
        if (query == null) {
            throw fail(MISSING_PARAM, "query is required");
        }
        JsonArray addresses = new JsonArray();
        for (JsonObject row : b.where("geocodes", g -> query.trim().equalsIgnoreCase(str(g, "address")))) {
            JsonObject address = new JsonObject();
            address.addProperty("roadAddress", str(row, "address"));
            address.add("x", row.get("x"));
            address.add("y", row.get("y"));
            addresses.add(address);
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", "OK");
        body.add("addresses", addresses);
        return body;
    }
}
