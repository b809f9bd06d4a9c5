/*
 * Carries no fields or behavior of its own; its constructor only passes the given position and
 * state on to class_2586.
 */
package net.solvimex.blocks.EndGateway;

import net.solvimex.SolviMex;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class EndGatewayEntity extends class_2586 {
    public EndGatewayEntity(class_2338 pos, class_2680 state) {
        // Every instance shares the SolviMex.EndGatewayBlockEntity type object.
        super(SolviMex.EndGatewayBlockEntity, pos, state);
    }
}
