/*
 * Gson fills these components from the same-named fields of the red list reply.
 */
package org.dravevo.zms.gbif;

public record GBIFSpeciesIUCNRedListCategory(
        String category,
        int usageKey,
        String scientificName,
        String taxonomicStatus,
        String iucnTaxonID,
        String code) {
}
