// Stand-in for Minecraft's class_2517 (StoneButtonBlock).
package net.minecraft;

public class class_2517 extends class_2269 {
    protected class_2517(class_4970.class_2251 settings) {
        super(settings);
    }
}
