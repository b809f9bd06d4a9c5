// Stand-in for Minecraft's class_2440 (PressurePlateBlock).
package net.minecraft;

public class class_2440 extends class_2248 {
    public static final class_2746 field_11358 = class_2741.field_12484;

    /**
     * The type is ignored here.
     */
    protected class_2440(class_2441 type, class_4970.class_2251 settings) {
        super(settings, field_11358);
    }

    public enum class_2441 {
        field_11361
    }
}
