// Stand-in for Minecraft's class_1159 (Matrix4f): only the identity, which leaves every position as it is.
package net.minecraft;

public final class class_1159 {
}
