package unnamed;

import java.util.HashMap;

/** Puts four layout tag/id pairs at once; outlined from the generated data-binding mapper. */
public final class LayoutMapFiller {
    private LayoutMapFiller() {
    }

    public static void fillLayoutIds(int id1, HashMap<String, Integer> ids, String tag1, int id2, String tag2,
            int id3, String tag3, int id4, String tag4) {
        ids.put(tag1, id1);
        ids.put(tag2, id2);
        ids.put(tag3, id3);
        ids.put(tag4, id4);
    }
}
