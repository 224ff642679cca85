/*
 * Checks GBIFAPI's name matching and Red List lookup against a local GBIFStub, which is started
 * once for the class and whose base URL is handed over through a system property.
 */
package org.dravevo.zms.gbif;

import static org.junit.Assert.*;

import gbif.GBIFStub;
import java.io.IOException;
import org.junit.BeforeClass;
import org.junit.Test;

public class GBIFAPITest {
    @BeforeClass
    public static void startStub() throws IOException {
        // Port 0 lets the system choose a free port, and the chosen port is read back from the
        // server's address.
        System.setProperty("gbif.api.url", "http://localhost:" + GBIFStub.start(0).getAddress().getPort() + "/v1");
    }

    @Test
    public void matchSpecies() throws IOException {
        var match = GBIFAPI.matchSpecies("puma CONCOLOR");
        assertEquals(101, match.usageKey());
        assertEquals("Mammalia", match.class_());
        assertEquals(0, GBIFAPI.matchSpecies("Nomen nescio").usageKey());
    }

    @Test
    public void getSpeciesIUCNRedListCategory() throws IOException {
        assertEquals("LEAST_CONCERN", GBIFAPI.getSpeciesIUCNRedListCategory(101).category());
        assertNull(GBIFAPI.getSpeciesIUCNRedListCategory(102));
        // No taxon has usage key 999, so the stub answers 404, which the call is expected to raise
        // as an IOException.
        assertThrows(IOException.class, () -> GBIFAPI.getSpeciesIUCNRedListCategory(999));
    }
}
