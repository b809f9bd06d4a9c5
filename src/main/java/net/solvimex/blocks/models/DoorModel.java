/*
 * Renders a thin door panel whose side of the block depends on the block state, reusing the
 * texture and transformation that BlockModel prepares. method_4753 resolves only those two, so
 * emitBlockQuads builds geometry on every call. It reads field_10938, field_10945 and field_10941
 * from the state, picks one of four panel placements, and emits quads for five faces, skipping
 * field_11033. Each placement is shared by one closed facing and two open facing-and-hinge pairs.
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
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1088;
import net.minecraft.class_1920;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2750;
import net.minecraft.class_2960;
import net.minecraft.class_3665;
import net.minecraft.class_4730;
import net.minecraft.class_5819;
import net.minecraft.class_793;

public class DoorModel extends BlockModel {

    public DoorModel(String color) {
        super(color);
    }

    @Override
    public class_1087 method_4753(class_1088 loader, Function<class_4730, class_1058> textureGetter, class_3665 rotationContainer, class_2960 modelId) {
        // The sprite and transformation are resolved; mesh is assigned solely in emitBlockQuads.
        this.transformation = ((class_793) loader.method_4726(DefaultModel)).method_3443();
        SPRITES[0] = textureGetter.apply(SPRITE_IDS[0]);

        return this;
    }

    @Override
    public void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos, Supplier<class_5819> randomSupplier, RenderContext context) {
        // Renderer, material and builder are fetched anew on every call; nothing from baking is
        // cached here.
        Renderer renderer = RendererAccess.INSTANCE.getRenderer();

        assert renderer != null;
        MeshBuilder builder = renderer.meshBuilder();
        RenderMaterial myMaterial = renderer.materialFinder().disableDiffuse(0, true).find();

        // Each emit() sends its quad straight out through the context's own emitter, not into
        // builder.
        QuadEmitter emitter = context.getEmitter();

        for (class_2350 direction : class_2350.values()) {
            // The field_11033 face is never emitted, so each call makes five emit() calls. state
            // is read for each of them, so it must be non-null; emitItemQuads passes its block's
            // default state.
            if (direction != class_2350.field_11033) {
                emitter.material(myMaterial);


                // First placement: a panel 0.1825 thick against the field_11039 side. Its
                // field_11034 quad sits at depth 0.8175 (1 - 0.1825) and its field_11039 quad at
                // depth 0. For example, open field_11043 with field_12588 lands here and draws the
                // same panel as closed field_11034.
                if ((state.method_11654(class_2323.field_10938) == class_2350.field_11043 && state.method_11654(class_2323.field_10945) && state.method_11654(class_2323.field_10941) == class_2750.field_12588) || (state.method_11654(class_2323.field_10938) == class_2350.field_11035 && state.method_11654(class_2323.field_10945) && state.method_11654(class_2323.field_10941) == class_2750.field_12586) || (state.method_11654(class_2323.field_10938) == class_2350.field_11034 && !state.method_11654(class_2323.field_10945))) {
                    // The field_11036 quad and the two edge quads are 0.1825-wide strips; the edge
                    // quads take the full 0 to 1 height.
                    if (direction == class_2350.field_11036) {
                        emitter.square(direction, 0.1825f, 1f, 0f, 0f, 0f);
                    } else if (direction == class_2350.field_11043) {
                        emitter.square(direction, 0.8175f, 0f, 1f, 1f, 0f);
                    } else if (direction == class_2350.field_11035) {
                        emitter.square(direction, 0f, 0f, 0.1825f, 1f, 0f);
                    } else if (direction == class_2350.field_11039) {
                        emitter.square(direction, 0f, 0f, 1f, 1f, 0f);
                    } else if (direction == class_2350.field_11034) {
                        emitter.square(direction, 0f, 0f, 1f, 1f, 0.8175f);
                    }
                } else if ((state.method_11654(class_2323.field_10938) == class_2350.field_11034 && state.method_11654(class_2323.field_10945) && state.method_11654(class_2323.field_10941) == class_2750.field_12588) || (state.method_11654(class_2323.field_10938) == class_2350.field_11039 && state.method_11654(class_2323.field_10945) && state.method_11654(class_2323.field_10941) == class_2750.field_12586) || (state.method_11654(class_2323.field_10938) == class_2350.field_11035 && !state.method_11654(class_2323.field_10945))) {
                    if (direction == class_2350.field_11036) {
                        emitter.square(direction, 0f, 0.8175f, 1f, 1f, 0f);
                    } else if (direction == class_2350.field_11043) {
                        emitter.square(direction, 0f, 0f, 1f, 1f, 0f);
                    } else if (direction == class_2350.field_11035) {
                        emitter.square(direction, 0f, 0f, 1f, 1f, 0.8175f);
                    } else if (direction == class_2350.field_11039) {
                        emitter.square(direction, 0f, 0f, 0.1825f, 1f, 0f);
                    } else if (direction == class_2350.field_11034) {
                        emitter.square(direction, 0.8175f, 0f, 1f, 1f, 0f);
                    }
                } else if ((state.method_11654(class_2323.field_10938) == class_2350.field_11039 && state.method_11654(class_2323.field_10945) && state.method_11654(class_2323.field_10941) == class_2750.field_12588) || (state.method_11654(class_2323.field_10938) == class_2350.field_11034 && state.method_11654(class_2323.field_10945) && state.method_11654(class_2323.field_10941) == class_2750.field_12586) || (state.method_11654(class_2323.field_10938) == class_2350.field_11043 && !state.method_11654(class_2323.field_10945))) {
                    if (direction == class_2350.field_11036) {
                        emitter.square(direction, 1f, 0.1825f, 0f, 0f, 0f);
                    } else if (direction == class_2350.field_11043) {
                        emitter.square(direction, 0f, 0f, 1f, 1f, 0.8175f);
                    } else if (direction == class_2350.field_11035) {
                        emitter.square(direction, 0f, 0f, 1f, 1f, 0f);
                    } else if (direction == class_2350.field_11039) {
                        emitter.square(direction, 0.8175f, 0f, 1f, 1f, 0f);
                    } else if (direction == class_2350.field_11034) {
                        emitter.square(direction, 0f, 0f, 0.1825f, 1f, 0f);
                    }
                } else if ((state.method_11654(class_2323.field_10938) == class_2350.field_11035 && state.method_11654(class_2323.field_10945) && state.method_11654(class_2323.field_10941) == class_2750.field_12588) || (state.method_11654(class_2323.field_10938) == class_2350.field_11043 && state.method_11654(class_2323.field_10945) && state.method_11654(class_2323.field_10941) == class_2750.field_12586) || (state.method_11654(class_2323.field_10938) == class_2350.field_11039 && !state.method_11654(class_2323.field_10945))) {
                    if (direction == class_2350.field_11036) {
                        emitter.square(direction, 1f, 1f, 0.8175f, 0f, 0f);
                    } else if (direction == class_2350.field_11043) {
                        emitter.square(direction, 0f, 0f, 0.1825f, 1f, 0f);
                    } else if (direction == class_2350.field_11035) {
                        emitter.square(direction, 0.8175f, 0f, 1f, 1f, 0f);
                    } else if (direction == class_2350.field_11039) {
                        emitter.square(direction, 0f, 0f, 1f, 1f, 0.8175f);
                    } else if (direction == class_2350.field_11034) {
                        emitter.square(direction, 0f, 0f, 1f, 1f, 0f);
                    }
                }

                // BAKE_LOCK_UV maps the texture by position, so a 0.1825-wide strip shows the
                // matching 0.1825-wide slice of the sprite.
                emitter.spriteBake(0, SPRITES[0], MutableQuadView.BAKE_LOCK_UV);

                emitter.spriteColor(0, -1, -1, -1, -1);

                // Outputs the face to the context and resets the emitter for the next direction.
                emitter.emit();
            }
        }

        // Overwrites the shared mesh field on each call.
        mesh = builder.build();

        context.meshConsumer().accept(mesh);
    }
}
