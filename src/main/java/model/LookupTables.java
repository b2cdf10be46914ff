package model;

import java.util.HashMap;

/**
 * Holds three maps. The fields are final, but the maps themselves stay mutable.
 */
public final class LookupTables {
    public final HashMap nameMap;
    public final HashMap idMap;
    public final HashMap cache;

    public LookupTables(HashMap nameMap, HashMap idMap, HashMap cache) {
        this.nameMap = nameMap;
        this.idMap = idMap;
        this.cache = cache;
    }
}
