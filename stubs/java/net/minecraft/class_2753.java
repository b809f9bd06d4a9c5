// Stand-in for Minecraft's class_2753 (DirectionProperty).
package net.minecraft;

public class class_2753 extends class_2754<class_2350> {
    public class_2753(String name) {
        // Always the four horizontal directions here, while the game's can hold any set.
        super(name, class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);
    }
}
