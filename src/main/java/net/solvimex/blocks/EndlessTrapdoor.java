/*
 * Adds no behavior; passes the given settings unchanged to class_2533.
 */
package net.solvimex.blocks;

import net.minecraft.class_2533;
import net.minecraft.class_4970;

public class EndlessTrapdoor extends class_2533 {
    public EndlessTrapdoor(class_4970.class_2251 settings) {
        super(settings);
    }
}
