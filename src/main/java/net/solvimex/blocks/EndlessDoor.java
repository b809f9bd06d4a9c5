/*
 * Adds no behavior; passes the given settings unchanged to class_2323.
 */
package net.solvimex.blocks;

import net.minecraft.class_2323;
import net.minecraft.class_4970;

public class EndlessDoor extends class_2323 {
    public EndlessDoor(class_4970.class_2251 settings) {
        super(settings);
    }
}
