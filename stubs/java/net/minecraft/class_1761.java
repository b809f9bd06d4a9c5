// Stand-in for Minecraft's class_1761 (ItemGroup).
package net.minecraft;

public class class_1761 {
    public static final class_1761 field_7931 = new class_1761();
}
