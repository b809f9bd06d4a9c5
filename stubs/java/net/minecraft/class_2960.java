// Stand-in for Minecraft's class_2960 (Identifier).
package net.minecraft;

/**
 * The record's components are named after the game's getters, method_12836 (namespace) and
 * method_12832 (path).
 */
public record class_2960(String method_12836, String method_12832) {
    /** Takes "namespace:path"; without a colon the namespace is minecraft. */
    public class_2960(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    @Override
    public String toString() {
        return method_12836 + ":" + method_12832;
    }
}
