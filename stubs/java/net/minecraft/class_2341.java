// Stand-in for Minecraft's class_2341 (WallMountedBlock).
package net.minecraft;

public abstract class class_2341 extends class_2383 {
    public static final class_2754<class_2738> field_11007 = new class_2754<>("face", class_2738.field_12471, class_2738.field_12475, class_2738.field_12473);

    protected class_2341(class_4970.class_2251 settings, class_2769<?>... properties) {
        super(settings, properties);
    }
}
