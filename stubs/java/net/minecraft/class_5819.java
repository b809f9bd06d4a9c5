// Stand-in for Minecraft's class_5819 (Random).
package net.minecraft;

public interface class_5819 {
}
