// Stand-in for Minecraft's class_2688 (State): the values of the properties its owner declares.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class class_2688<O, S> {
    protected final O owner;
    private final Map<class_2769<?>, Comparable<?>> values;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    /** Throws, as the game does, for a property the owner does not declare. */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        }
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        method_11654(property);
        Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return copy(changed);
    }

    protected abstract S copy(Map<class_2769<?>, Comparable<?>> values);

    /** The declared property of that name, as /setblock names it. */
    public class_2769<?> property(String name) {
        return values.keySet().stream().filter(property -> property.toString().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException(owner + " has no property " + name));
    }

    @Override
    public String toString() {
        return owner + values.entrySet().stream().map(entry -> entry.getKey() + "=" + entry.getValue())
                .collect(Collectors.joining(",", "[", "]"));
    }
}
