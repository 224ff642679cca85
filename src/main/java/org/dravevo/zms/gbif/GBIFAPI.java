/*
 * Looks up species data over HTTP and turns each JSON reply into a record with Gson. Both public
 * calls build a URL on the shared base address and pass it to readURL, so a name match can yield a
 * usageKey that then feeds the red list category lookup.
 */
package org.dravevo.zms.gbif;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class GBIFAPI {
    /**
     * Read once when the class loads, so setting the property later has no effect; paths are
     * appended directly, so a trailing slash would double it.
     */
    private static final String API_URL = System.getProperty("gbif.api.url", "https://api.gbif.org/v1");
    private static final Gson GSON = new Gson();

    /**
     * Connection and HTTP failures surface as IOException; JSON fields absent from the reply leave
     * components at null, 0 or false.
     */
    private static <T> T readURL(String url, Class<T> jsonClass) throws IOException {
        var conn = URI.create(url).toURL().openConnection();
        conn.setDoOutput(true);

        try (var reader = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
            return GSON.fromJson(reader, jsonClass);
        }
    }

    public static GBIFSpeciesMatch matchSpecies(String name) throws IOException {
        // The name is form-encoded, so "Dravevo io" becomes "Dravevo+io". A null name throws
        // NullPointerException.
        var url = API_URL + "/species/match?name=" + URLEncoder.encode(name, StandardCharsets.UTF_8);
        return readURL(url, GBIFSpeciesMatch.class);
    }

    public static GBIFSpeciesIUCNRedListCategory getSpeciesIUCNRedListCategory(int usageKey) throws IOException {
        // For example, key 5 gives "/species/5/iucnRedListCategory".
        var url = API_URL + "/species/" + usageKey + "/iucnRedListCategory";
        return readURL(url, GBIFSpeciesIUCNRedListCategory.class);
    }
}
