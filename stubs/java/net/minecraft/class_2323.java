// Stand-in for Minecraft's class_2323 (DoorBlock).
package net.minecraft;

public class class_2323 extends class_2248 {
    /**
     * Its own object, not class_2383's facing as in the game.
     */
    public static final class_2753 field_10938 = new class_2753("facing");
    public static final class_2754<class_2750> field_10941 = new class_2754<>("hinge", class_2750.field_12588, class_2750.field_12586);
    public static final class_2746 field_10945 = new class_2746("open");
    public static final class_2746 field_10940 = class_2741.field_12484;

    protected class_2323(class_4970.class_2251 settings) {
        super(settings, field_10938, field_10941, field_10945, field_10940);
    }
}
