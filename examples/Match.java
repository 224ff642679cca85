// Prints a name's GBIF match and its IUCN Red List category.
import org.dravevo.zms.gbif.GBIFAPI;

public class Match {
    public static void main(String[] args) throws Exception {
        var match = GBIFAPI.matchSpecies(args[0]);
        System.out.println(match);
        if (match.usageKey() != 0) {
            System.out.println(GBIFAPI.getSpeciesIUCNRedListCategory(match.usageKey()));
        }
    }
}
