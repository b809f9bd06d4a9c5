// Stand-in for Minecraft's class_310 (MinecraftClient).
package net.minecraft;

public class class_310 {
    public class_638 field_1687;
    public class_239 field_1765;
}
