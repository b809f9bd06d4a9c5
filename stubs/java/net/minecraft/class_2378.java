// Stand-in for Minecraft's class_2378 (Registry).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    public static final class_2348<class_2248> field_11146 = new class_2348<>();
    public static final class_2348<class_1792> field_11142 = new class_2348<>();
    public static final class_2378<class_2591<?>> field_11137 = new class_2378<>();

    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.putIfAbsent(id, entry) != null) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry");
        }
        return entry;
    }

    /** The entry of that id, or null. */
    public T method_10223(class_2960 id) {
        // An unknown id gives null here, and an unknown entry a null id, even in class_2348
        // registries. In the game those fall back to their default entry and id.
        return entries.get(id);
    }

    /** The id of that entry, or null. */
    public class_2960 method_10221(T entry) {
        return entries.entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public int size() {
        return entries.size();
    }
}
