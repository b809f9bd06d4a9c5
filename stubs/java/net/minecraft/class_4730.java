// Stand-in for Minecraft's class_4730 (SpriteIdentifier).
package net.minecraft;

public record class_4730(class_2960 atlas, class_2960 texture) {
}
