// Stand-in for Minecraft's class_2741 (Properties): the one POWERED property that doors, trapdoors, buttons and pressure plates share.
package net.minecraft;

public class class_2741 {
    public static final class_2746 field_12484 = new class_2746("powered");
}
