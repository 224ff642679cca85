// Stand-in for the GBIF species API: serves GBIFAPI's two calls from taxa.json.
package gbif;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;

public class GBIFStub {
    record Taxon(JsonObject match, JsonObject iucn) {}

    public static HttpServer start(int port) throws IOException {
        var taxa = new Gson().fromJson(Files.readString(Path.of("stubs/gbif/taxa.json")), Taxon[].class);
        var server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/v1/species/", exchange -> {
            var uri = exchange.getRequestURI();
            var key = uri.getPath().split("/")[3];
            var isMatch = key.equals("match");
            var name = isMatch ? URLDecoder.decode(uri.getRawQuery().substring(5), UTF_8) : null;
            var status = isMatch ? 200 : 404;
            var body = isMatch ? "{\"matchType\":\"NONE\"}" : "";
            for (var taxon : taxa) {
                // Names match here only when they are equal apart from case, unlike the GBIF match
                // service, which also returns fuzzy matches.
                if (taxon.match().get("canonicalName").getAsString().equalsIgnoreCase(name)) {
                    body = taxon.match().toString();
                }
                if (taxon.match().get("usageKey").getAsString().equals(key)) {
                    status = 200;
                    body = taxon.iucn() == null ? "" : taxon.iucn().toString();
                }
            }
            var bytes = body.getBytes(UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }
}
