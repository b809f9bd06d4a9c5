// Stand-in for Minecraft's class_809 (ModelTransformation).
package net.minecraft;

public class class_809 {
}
