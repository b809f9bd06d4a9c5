// Stand-in for Minecraft's class_2769 (Property).
package net.minecraft;

import java.util.List;
import java.util.Optional;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    /** The first value is the one a block's default state holds. */
    final List<T> values;

    protected class_2769(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    /** The value written as text, as in /setblock. */
    public Optional<T> parse(String text) {
        return values.stream().filter(value -> value.toString().equals(text)).findFirst();
    }

    @Override
    public String toString() {
        return name;
    }
}
