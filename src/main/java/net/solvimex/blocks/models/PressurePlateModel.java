package net.solvimex.blocks.models;

import java.util.function.Function;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.renderer.v1.Renderer;
import net.fabricmc.fabric.api.renderer.v1.RendererAccess;
import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import net.fabricmc.fabric.api.renderer.v1.mesh.MeshBuilder;
import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.solvimex.blocks.EndlessPressurePlate;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1088;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3665;
import net.minecraft.class_4730;
import net.minecraft.class_5819;
import net.minecraft.class_793;

/**
 * Renders a thin plate inset 0.0625 from each edge of the block, drawn thinner while field_11358
 * is true.
 */
public class PressurePlateModel extends BlockModel {
    public PressurePlateModel(String color) {
        super(color);
    }

    /**
     * Only SPRITES[0] is filled, from SPRITE_IDS[0], and every quad below uses that one sprite.
     */
    @Override
    public class_1087 method_4753(class_1088 loader, Function<class_4730, class_1058> textureGetter, class_3665 rotationContainer, class_2960 modelId) {
        this.transformation = ((class_793) loader.method_4726(DefaultModel)).method_3443();
        SPRITES[0] = textureGetter.apply(SPRITE_IDS[0]);
        return this;
    }

    @Override
    public void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos, Supplier<class_5819> randomSupplier, RenderContext context) {
        Renderer renderer = RendererAccess.INSTANCE.getRenderer();
        assert renderer != null;
        MeshBuilder builder = renderer.meshBuilder();

        // create a new material that disables diffuse shading
        RenderMaterial myMaterial = renderer.materialFinder()
                .disableDiffuse(0, true)
                .find();

        QuadEmitter emitter = context.getEmitter();

        for (class_2350 direction : class_2350.values()) {
            // reuse the material we created
            emitter.material(myMaterial);
            // Depth 1 - 0.03125 = 0.96875 puts this face 0.03125 above the block floor, against
            // 0.0625 for the other state. The square spans 0.0625 to 0.9375 on both axes.
            if (direction == class_2350.field_11036 && state.method_11654(EndlessPressurePlate.field_11358)) {
                emitter.square(direction, 1.0f - 0.0625f, 1.0f - 0.0625f, 0.125f / 2, 0.125f / 2, 1.0f - 0.03125f);
            } else if (direction == class_2350.field_11036) {
                emitter.square(direction, 1.0f - 0.0625f, 1.0f - 0.0625f, 0.125f / 2, 0.125f / 2, 1.0f - 0.0625f);
            } else if (direction == class_2350.field_11043 && state.method_11654(EndlessPressurePlate.field_11358) || direction == class_2350.field_11034 && state.method_11654(EndlessPressurePlate.field_11358) || direction == class_2350.field_11035 && state.method_11654(EndlessPressurePlate.field_11358) || direction == class_2350.field_11039 && state.method_11654(EndlessPressurePlate.field_11358)) {
                // Side faces are 0.03125 tall here and 0.0625 tall below, matching the height of
                // the top face, and sit 0.0625 in from the block edge.
                emitter.square(direction, 1.0f - 0.0625f, 0.03125f, 0.125f / 2, 0.0f, 0.125f / 2);
            } else if (direction == class_2350.field_11043 || direction == class_2350.field_11034 || direction == class_2350.field_11035 || direction == class_2350.field_11039) {
                emitter.square(direction, 1.0f - 0.0625f, 0.125f / 2, 0.125f / 2, 0.0f, 0.125f / 2);
            }
            // The flag locks UVs to vertex position, so a small quad shows the matching slice
            // of the sprite rather than the whole texture squeezed.
            emitter.spriteBake(0, SPRITES[0], MutableQuadView.BAKE_LOCK_UV);
            emitter.spriteColor(0, -1, -1, -1, -1);
            // call emit() to output the current quad, so we can start another one
            emitter.emit();
        }

        mesh = builder.build();

        // hand the built mesh to the consumer
        context.meshConsumer().accept(mesh);
    }
}
