/*
 * Builds a block model whose geometry is a thin panel 0.1875 thick, placed according to the block
 * state each time it is drawn. method_4753 runs first, at bake time: it copies a transformation
 * from the model loaded for DefaultModel and resolves the sprite into SPRITES[0]. emitBlockQuads
 * then emits one quad per direction straight through the render context's emitter. It picks the
 * panel position from field_11177 when field_11631 is true, and otherwise from field_11625. The
 * quads it emits share one unshaded material, the sprite in SPRITES[0] and a white color, so they
 * depend on method_4753 having filled that slot.
 */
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
import net.solvimex.blocks.EndlessTrapdoor;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1088;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2760;
import net.minecraft.class_2960;
import net.minecraft.class_3665;
import net.minecraft.class_4730;
import net.minecraft.class_5819;
import net.minecraft.class_793;

public class TrapdoorModel extends BlockModel {
    /**
     * The color string is passed unchanged to BlockModel's constructor.
     */
    public TrapdoorModel(String color) {
        super(color);
    }

    /**
     * Returns this instance as the baked model, so the baking step and later emitting work on the
     * same object and its transformation and SPRITES[0] fields.
     */
    @Override
    public class_1087 method_4753(class_1088 loader, Function<class_4730, class_1058> textureGetter, class_3665 rotationContainer, class_2960 modelId) {
        this.transformation = ((class_793) loader.method_4726(DefaultModel)).method_3443();
        SPRITES[0] = textureGetter.apply(SPRITE_IDS[0]);
        return this;
    }

    @Override
    public void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos, Supplier<class_5819> randomSupplier, RenderContext context) {
        // The renderer is looked up on every call, and the assert is checked only when the JVM
        // runs with assertions enabled.
        Renderer renderer = RendererAccess.INSTANCE.getRenderer();
        assert renderer != null;
        MeshBuilder builder = renderer.meshBuilder();

        // create a new material that disables diffuse shading
        RenderMaterial myMaterial = renderer.materialFinder()
                .disableDiffuse(0, true)
                .find();

        // Quads written to this emitter go to the context on each emit() call, separately from the
        // builder created above.
        QuadEmitter emitter = context.getEmitter();

        // One quad is set up and emitted per direction, six per call.
        for (class_2350 direction : class_2350.values()) {
            // reuse the material we created
            emitter.material(myMaterial);
            // The four branches testing field_11631 are tried first, each matching one horizontal
            // value of field_11177. field_11625 is read only when none of them match.
            if (state.method_11654(EndlessTrapdoor.field_11177) == class_2350.field_11043 && state.method_11654(EndlessTrapdoor.field_11631)) {
                if (direction == class_2350.field_11033) {
                    // The square call takes a face, then the left, bottom, right and top edges in
                    // that face's space, and a depth measured inward from that face.
                    emitter.square(direction, 0f, 0.8125f, 1f, 1f, 0f);
                } else if (direction == class_2350.field_11036) {
                    emitter.square(direction, 0f, 0f, 1f, 0.1875f, 0f);
                } else if (direction == class_2350.field_11043) {
                    // With the north face pushed in by 0.8125 and the south face at depth 0, the
                    // panel spans z from 0.8125 to 1.
                    emitter.square(direction, 1f, 1f, 0f, 0f, 0.8125f);
                } else if (direction == class_2350.field_11035) {
                    emitter.square(direction, 1f, 1f, 0f, 0f, 0f);
                } else if (direction == class_2350.field_11039) {
                    emitter.square(direction, 1f, 1f, 0.8125f, 0f, 0f);
                } else if (direction == class_2350.field_11034) {
                    emitter.square(direction, 0f, 0f, 0.1875f, 1f, 0f);
                }
            } else if (state.method_11654(EndlessTrapdoor.field_11177) == class_2350.field_11035 && state.method_11654(EndlessTrapdoor.field_11631)) {
                // For field_11035 the depths swap. The south face sits 0.8125 in, at z 0.1875, and
                // the north face stays at z 0, so the panel lies along the opposite edge from the
                // field_11043 case.
                if (direction == class_2350.field_11033) {
                    emitter.square(direction, 0f, 0f, 1f, 0.1875f, 0f);
                } else if (direction == class_2350.field_11036) {
                    emitter.square(direction, 0f, 0.8125f, 1f, 1f, 0f);
                } else if (direction == class_2350.field_11043) {
                    emitter.square(direction, 1f, 1f, 0f, 0f, 0f);
                } else if (direction == class_2350.field_11035) {
                    emitter.square(direction, 1f, 1f, 0f, 0f, 0.8125f);
                } else if (direction == class_2350.field_11039) {
                    emitter.square(direction, 0f, 0f, 0.1875f, 1f, 0f);
                } else if (direction == class_2350.field_11034) {
                    emitter.square(direction, 1f, 1f, 0.8125f, 0f, 0f);
                }
            } else if (state.method_11654(EndlessTrapdoor.field_11177) == class_2350.field_11039 && state.method_11654(EndlessTrapdoor.field_11631)) {
                // For field_11039 the west face is pushed in by 0.8125 while the east face stays
                // on the block boundary, which puts the panel at x 0.8125 to 1.
                if (direction == class_2350.field_11033) {
                    emitter.square(direction, 0.8125f, 1f, 1f, 0f, 1f);
                } else if (direction == class_2350.field_11036) {
                    emitter.square(direction, 1f, 0f, 0.8125f, 1f, 1f);
                } else if (direction == class_2350.field_11043) {
                    emitter.square(direction, 0f, 0f, 0.1875f, 1f, 0f);
                } else if (direction == class_2350.field_11035) {
                    emitter.square(direction, 1f, 1f, 0.8125f, 0f, 0f);
                } else if (direction == class_2350.field_11039) {
                    emitter.square(direction, 1f, 1f, 0f, 0f, 0.8125f);
                } else if (direction == class_2350.field_11034) {
                    emitter.square(direction, 1f, 1f, 0f, 0f, 0f);
                }
            } else if (state.method_11654(EndlessTrapdoor.field_11177) == class_2350.field_11034 && state.method_11654(EndlessTrapdoor.field_11631)) {
                // For field_11034 the east face is pushed in by 0.8125, so the panel spans x 0 to
                // 0.1875, mirroring the field_11039 case.
                if (direction == class_2350.field_11033) {
                    emitter.square(direction, 0.1875f, 0f, 0f, 1f, 1f);
                } else if (direction == class_2350.field_11036) {
                    emitter.square(direction, 0f, 1f, 0.1875f, 0f, 1f);
                } else if (direction == class_2350.field_11043) {
                    emitter.square(direction, 1f, 1f, 0.8125f, 0f, 0f);
                } else if (direction == class_2350.field_11035) {
                    emitter.square(direction, 0f, 0f, 0.1875f, 1f, 0f);
                } else if (direction == class_2350.field_11039) {
                    emitter.square(direction, 1f, 1f, 0f, 0f, 0f);
                } else if (direction == class_2350.field_11034) {
                    emitter.square(direction, 1f, 1f, 0f, 0f, 0.8125f);
                }
            } else if (state.method_11654(EndlessTrapdoor.field_11625) == class_2760.field_12619) { // TOP
                // A depth of 0.8125 on the down face lifts it to y 0.8125, while the up face stays
                // at y 1, so the panel fills the top 0.1875 of the block.
                if (direction == class_2350.field_11033) {
                    emitter.square(direction, 1f, 1f, 0f, 0f, 0.8125f);
                } else if (direction == class_2350.field_11036) {
                    emitter.square(direction, 1f, 1f, 0f, 0f, 0f);
                } else if (direction == class_2350.field_11043) {
                    emitter.square(direction, 1f, 1f, 0f, 0.8125f, 0f);
                } else if (direction == class_2350.field_11035) {
                    emitter.square(direction, 1f, 1f, 0f, 0.8125f, 0f);
                } else if (direction == class_2350.field_11039) {
                    emitter.square(direction, 1f, 1f, 0f, 0.8125f, 0f);
                } else if (direction == class_2350.field_11034) {
                    emitter.square(direction, 1f, 1f, 0f, 0.8125f, 0f);
                }
            } else if (state.method_11654(EndlessTrapdoor.field_11625) == class_2760.field_12617) { // BOTTOM
                // Here the down face stays at y 0 and the up face is pushed in by 0.8125, to y = 1
                // − 0.8125 = 0.1875, which gives a panel resting on the block floor.
                if (direction == class_2350.field_11033) {
                    emitter.square(direction, 1f, 1f, 0f, 0f, 0f);
                } else if (direction == class_2350.field_11036) {
                    emitter.square(direction, 1f, 1f, 0f, 0f, 0.8125f);
                } else if (direction == class_2350.field_11043) {
                    emitter.square(direction, 1f, 0.1875f, 0f, 0f, 0f);
                } else if (direction == class_2350.field_11035) {
                    emitter.square(direction, 1f, 0.1875f, 0f, 0f, 0f);
                } else if (direction == class_2350.field_11039) {
                    emitter.square(direction, 1f, 0.1875f, 0f, 0f, 0f);
                } else if (direction == class_2350.field_11034) {
                    emitter.square(direction, 1f, 0.1875f, 0f, 0f, 0f);
                }
            }
            // The flag locks UVs to vertex position, so the thin edge strips show a matching slice
            // of the sprite rather than the whole texture squeezed.
            emitter.spriteBake(0, SPRITES[0], MutableQuadView.BAKE_LOCK_UV);
            // -1 is 0xFFFFFFFF, opaque white, so all four vertices show the sprite untinted.
            emitter.spriteColor(0, -1, -1, -1, -1);
            // call emit() to output the current quad, so we can start another one
            emitter.emit();
        }

        // The mesh is built from the builder obtained at the start of the call and stored in the
        // inherited mesh field before it is handed to the consumer.
        mesh = builder.build();

        // hand the built mesh to the consumer
        context.meshConsumer().accept(mesh);
    }
}
