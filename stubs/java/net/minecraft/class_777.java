// Stand-in for Minecraft's class_777 (BakedQuad).
package net.minecraft;

public class class_777 {
}
