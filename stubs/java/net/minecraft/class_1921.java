// Stand-in for Minecraft's class_1921 (RenderLayer).
package net.minecraft;

public class class_1921 {
    private static final class_1921 END_GATEWAY = new class_1921("end_gateway");

    private final String name;

    private class_1921(String name) {
        this.name = name;
    }

    public static class_1921 method_34571() {
        return END_GATEWAY;
    }

    /**
     * Gives the bare name, unlike the game's layers, which print more.
     */
    @Override
    public String toString() {
        return name;
    }
}
