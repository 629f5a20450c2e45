// A stand-in for the address search web page that AddressSearchActivity shows (the app reads its URL
// from the setting fittobe.address.url), written for this project from the page's contract in the
// app: the page calls the JavaScript bridge AddressView.setAddress(zipCode, address).
package backend;

import static backend.Backend.str;

import backend.Backend.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/** The address page and the search it runs against the addresses table. */
final class AddressRoutes {
    private static final String PAGE = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width\"><title>Address search</title></head><body>\n"
            + "<form id=\"f\"><input id=\"q\" name=\"q\" placeholder=\"Street or area\"><button>Search</button></form>\n"
            + "<ul id=\"r\"></ul>\n<script>\n"
            + "document.getElementById('f').onsubmit = function (e) {\n"
            + "  e.preventDefault();\n"
            + "  var x = new XMLHttpRequest();\n"
            + "  x.open('GET', 'address/search?q=' + encodeURIComponent(document.getElementById('q').value));\n"
            + "  x.onload = function () {\n"
            + "    var list = document.getElementById('r'); list.innerHTML = '';\n"
            + "    (JSON.parse(x.responseText).addresses || []).forEach(function (a) {\n"
            + "      var li = document.createElement('li');\n"
            + "      li.textContent = a.zipCode + ' ' + a.address;\n"
            + "      li.onclick = function () { window.AddressView.setAddress(a.zipCode, a.address); };\n"
            + "      list.appendChild(li);\n"
            + "    });\n"
            + "  };\n"
            + "  x.send();\n"
            + "};\n</script></body></html>\n";

    private AddressRoutes() {
    }

    static void register(Backend backend) {
        backend.route("GET", "/daum.android.jsp", false,
                c -> new Backend.Raw("text/html; charset=UTF-8", PAGE.getBytes(StandardCharsets.UTF_8)));
        backend.route("GET", "/address/search", false, c -> search(backend, c));
    }

    /** The addresses whose zip code or text contains every word of q. */
    private static JsonObject search(Backend backend, Call c) {
        String[] words = c.need("q").toLowerCase(Locale.ROOT).trim().split("\\s+");
        JsonArray found = new JsonArray();
        for (JsonObject row : backend.where("addresses", a -> {
            String text = (str(a, "zipCode") + " " + str(a, "address")).toLowerCase(Locale.ROOT);
            for (String word : words) {
                if (!text.contains(word)) {
                    return false;
                }
            }
            return true;
        })) {
            found.add(backend.view(row));
        }
        JsonObject body = Backend.ok();
        body.add("addresses", found);
        return body;
    }
}
