// Stand-in for Minecraft's class_3665 (ModelBakeSettings).
package net.minecraft;

public interface class_3665 {
}
