// Stand-in for Fabric API's QuadEmitter: sets up one quad, and emit().
package net.fabricmc.fabric.api.renderer.v1.mesh;

import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import net.minecraft.class_1058;
import net.minecraft.class_2350;

public interface QuadEmitter extends MutableQuadView {
    QuadEmitter material(RenderMaterial material);

    /**
     * A square parallel to the nominal face, in 0-1 block coordinates: left, bottom, right and top
     * as seen facing that side of the block, depth measured from the face toward the centre.
     */
    QuadEmitter square(class_2350 nominalFace, float left, float bottom, float right, float top, float depth);

    QuadEmitter spriteBake(int spriteIndex, class_1058 sprite, int bakeFlags);

    QuadEmitter spriteColor(int spriteIndex, int c0, int c1, int c2, int c3);

    QuadEmitter emit();
}
