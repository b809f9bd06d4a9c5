// Stand-in for Minecraft's class_2750 (DoorHinge).
package net.minecraft;

public enum class_2750 {
    field_12588("left"), field_12586("right");

    private final String name;

    class_2750(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
