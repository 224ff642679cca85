/*
 * Holds one name match result, filled by Gson from same-named JSON fields. Because class is a Java
 * keyword, the class_ component is bound to the JSON key "class" by annotation; absent numeric
 * keys read as 0.
 */
package org.dravevo.zms.gbif;

import com.google.gson.annotations.SerializedName;

public record GBIFSpeciesMatch(
        int usageKey,
        String scientificName,
        String canonicalName,
        String rank,
        String status,
        int confidence,
        String matchType,
        String kingdom,
        String phylum,
        String order,
        String family,
        String genus,
        String species,
        int kingdomKey,
        int phylumKey,
        int classKey,
        int orderKey,
        int familyKey,
        int genusKey,
        int speciesKey,
        boolean synonym,
        @SerializedName("class") String class_) {
}
