// Stand-in for Minecraft's class_2591 (BlockEntityType): here only the key its renderer is registered under.
package net.minecraft;

public class class_2591<T extends class_2586> {
}
