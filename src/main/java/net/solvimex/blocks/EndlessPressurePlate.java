/*
 * Adds no behavior; forwards the plate type and settings unchanged to class_2440.
 */
package net.solvimex.blocks;

import net.minecraft.class_2440;
import net.minecraft.class_4970;

public class EndlessPressurePlate extends class_2440 {
    public EndlessPressurePlate(class_2440.class_2441 type, class_4970.class_2251 settings) {
        super(type, settings);
    }
}
