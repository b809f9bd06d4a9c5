// Stand-in for Minecraft's class_2248 (Block).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2248 extends class_4970 {
    private final class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        this(settings, new class_2769<?>[0]);
    }

    /** Stand-in only: the game's blocks declare their properties by overriding a builder method. */
    protected class_2248(class_4970.class_2251 settings, class_2769<?>... properties) {
        super(settings);
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (class_2769<?> property : properties) {
            // Each property takes its first value. There is no setDefaultState, which the game's
            // door and button blocks call to choose theirs.
            values.put(property, property.values.get(0));
        }
        defaultState = new class_2680(this, values);
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    @Override
    public String toString() {
        return "Block{" + class_2378.field_11146.method_10221(this) + "}";
    }
}
