// Stand-in for Minecraft's class_757 (GameRenderer): asks whether to draw the outline of the block under the crosshair.
package net.minecraft;

public class class_757 {
    private final class_310 field_4015;

    public class_757(class_310 client) {
        this.field_4015 = client;
    }

    /** For a player who may edit the world and shows the HUD, as here, the game draws the outline. */
    public boolean method_3202() {
        return true;
    }
}
