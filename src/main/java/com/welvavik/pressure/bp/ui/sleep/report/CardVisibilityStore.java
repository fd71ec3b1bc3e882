/*
 * Keeps a process-wide record of which integer types have been added for each long id, so one
 * caller can mark an id with a type and another can later ask whether that pair was recorded.
 */
package com.welvavik.pressure.bp.ui.sleep.report;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CardVisibilityStore {

    private static CardVisibilityStore instance;

    public static CardVisibilityStore getInstance() {
        if (instance == null) {
            synchronized (CardVisibilityStore.class) {
                if (instance == null) {
                    instance = new CardVisibilityStore();
                }
            }
        }
        return instance;
    }

    /**
     * Each id's list is created on its first addType; repeated types are appended again, and an id
     * never added makes hasType return false.
     */
    private final HashMap<Long, List<Integer>> typesById = new HashMap<>();

    public void addType(long id, int type) {
        List<Integer> types = typesById.get(id);
        if (types == null) {
            types = new ArrayList<>();
            typesById.put(id, types);
        }
        types.add(type);
    }

    public boolean hasType(long id, int type) {
        List<Integer> types = typesById.get(id);
        return types != null && types.contains(type);
    }
}
