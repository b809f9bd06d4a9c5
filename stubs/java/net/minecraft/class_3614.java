// Stand-in for Minecraft's class_3614 (Material).
package net.minecraft;

public final class class_3614 {
    public static final class_3614 field_15914 = new class_3614();
}
