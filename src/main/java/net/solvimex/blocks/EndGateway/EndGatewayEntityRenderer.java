package net.solvimex.blocks.EndGateway;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1159;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_827;

/**
 * Draws the end-gateway effect over the six faces of the block, each a full unit square.
 */
@Environment(EnvType.CLIENT)
public class EndGatewayEntityRenderer implements class_827<EndGatewayEntity> {
    /**
     * x, y, z of the four corners of each face, counter-clockwise as seen from outside, in
     * class_2350 order: down, up, north, south, west, east.
     */
    private static final float[][] FACES = {
            {0, 0, 0, 1, 0, 0, 1, 0, 1, 0, 0, 1},
            {0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0},
            {0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 0, 0},
            {0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1},
            {0, 0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 0},
            {1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1},
    };

    public EndGatewayEntityRenderer(class_5614.class_5615 context) {
    }

    @Override
    public void method_3569(EndGatewayEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_1159 matrix = matrices.method_23760().method_23761();
        class_4588 buffer = vertexConsumers.getBuffer(class_1921.method_34571());
        for (float[] face : FACES) {
            for (int i = 0; i < face.length; i += 3) {
                buffer.method_22918(matrix, face[i], face[i + 1], face[i + 2]).method_1344();
            }
        }
    }
}
