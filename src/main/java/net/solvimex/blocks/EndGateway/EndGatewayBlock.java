/*
 * Forwards its settings to class_2248 and, through method_10123, returns a new EndGatewayEntity
 * built from each position and state passed in; it holds no fields of its own.
 */
package net.solvimex.blocks.EndGateway;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class EndGatewayBlock extends class_2248 implements class_2343 {
    public EndGatewayBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new EndGatewayEntity(pos, state);
    }
}
