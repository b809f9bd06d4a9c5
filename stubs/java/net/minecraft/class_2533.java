// Stand-in for Minecraft's class_2533 (TrapdoorBlock).
package net.minecraft;

public class class_2533 extends class_2383 {
    public static final class_2754<class_2760> field_11625 = new class_2754<>("half", class_2760.field_12617, class_2760.field_12619);
    public static final class_2746 field_11631 = new class_2746("open");
    public static final class_2746 field_11629 = class_2741.field_12484;

    protected class_2533(class_4970.class_2251 settings) {
        // Omits the game's waterlogged property.
        super(settings, field_11177, field_11625, field_11631, field_11629);
    }
}
