/*
 * Adds no behavior; passes the given settings unchanged to class_2517.
 */
package net.solvimex.blocks;

import net.minecraft.class_2517;
import net.minecraft.class_4970;

public class EndlessButton extends class_2517 {
    public EndlessButton(class_4970.class_2251 settings) {
        super(settings);
    }
}
