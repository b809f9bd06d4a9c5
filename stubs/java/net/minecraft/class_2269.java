// Stand-in for Minecraft's class_2269 (AbstractButtonBlock).
package net.minecraft;

public abstract class class_2269 extends class_2341 {
    public static final class_2746 field_10729 = class_2741.field_12484;

    protected class_2269(class_4970.class_2251 settings) {
        super(settings, field_11177, field_11007, field_10729);
    }
}
