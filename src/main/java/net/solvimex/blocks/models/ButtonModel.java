/*
 * Renders a small box whose placement depends on the block state, using the texture and
 * transformation that BlockModel prepares. method_4753 here resolves only those two and skips mesh
 * building, so all geometry is produced in emitBlockQuads on every render call. That method reads
 * field_11007, field_11177 and field_10729 from the state. It picks one of eight branches by the
 * first two and emits one quad per class_2350 value, with sizes shifted by 1/16 when field_10729
 * is set. Items reach the same path through the inherited emitItemQuads, using their block's
 * default state.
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
import net.solvimex.blocks.EndlessButton;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1088;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2738;
import net.minecraft.class_2960;
import net.minecraft.class_3665;
import net.minecraft.class_4730;
import net.minecraft.class_5819;
import net.minecraft.class_793;

public class ButtonModel extends BlockModel {
    public ButtonModel(String color) {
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
        // Renderer, material and builder are fetched anew on every call; method_4753 here caches
        // none of them.
        Renderer renderer = RendererAccess.INSTANCE.getRenderer();
        assert renderer != null;
        MeshBuilder builder = renderer.meshBuilder();
        // Same material settings as BlockModel's cube: diffuse shading off for sprite index 0.
        RenderMaterial myMaterial = renderer.materialFinder().disableDiffuse(0, true).find();

        // Taking the emitter from the context makes each emit() write its quad straight into the
        // current render output rather than into builder.
        QuadEmitter emitter = context.getEmitter();

        // All six class_2350 values are visited, and the matching branch below sets each face's
        // square before baking.
        for (class_2350 direction : class_2350.values()) {
            emitter.material(myMaterial);

            // offset is 0 or 0.0625 (1/16). Branches add it to depths of 0.875 and subtract it
            // from edges of 0.125. For example, the field_11036 quad in the first branch moves
            // from depth 0.875 to 0.9375, so the box thins from 2/16 to 1/16.
            float offset = 0;
            // state is read on every face, so it must be non-null; emitItemQuads supplies its
            // block's default state.
            if (state.method_11654(EndlessButton.field_10729)) {
                offset = 0.0625f;
            }

            // field_12475 with field_11043 or field_11035 shares one shape. It has a footprint of
            // 0.3125–0.6875 by 0.375–0.625 (6/16 by 4/16), capped by the field_11036 quad at depth
            // 0.875, leaving 0.125 of height. Its side quads run 0 to 0.125 - offset at insets
            // 0.375 and 0.3125.
            if (state.method_11654(EndlessButton.field_11007) == class_2738.field_12475 && (state.method_11654(EndlessButton.field_11177) == class_2350.field_11043 || state.method_11654(EndlessButton.field_11177) == class_2350.field_11035)) {
                if (direction == class_2350.field_11036) {
                    emitter.square(direction, 0.3125f, 0.375f, 0.6875f, 0.625f, 0.875f + offset);
                } else if (direction == class_2350.field_11043 || direction == class_2350.field_11035) {
                    emitter.square(direction, 0.3125f, 0f, 0.6875f, 0.125f - offset, 0.375f);
                } else if (direction == class_2350.field_11039 || direction == class_2350.field_11034) {
                    emitter.square(direction, 0.625f, 0.125f - offset, 0.375f, 0f, 0.3125f);
                }
            } else if (state.method_11654(EndlessButton.field_11007) == class_2738.field_12475 && (state.method_11654(EndlessButton.field_11177) == class_2350.field_11034 || state.method_11654(EndlessButton.field_11177) == class_2350.field_11039)) {
                if (direction == class_2350.field_11036) {
                    emitter.square(direction, 0.375f, 0.3125f, 0.625f, 0.6875f, 0.875f + offset);
                } else if (direction == class_2350.field_11043 || direction == class_2350.field_11035) {
                    emitter.square(direction, 0.625f, 0.125f - offset, 0.375f, 0f, 0.3125f);
                } else if (direction == class_2350.field_11039 || direction == class_2350.field_11034) {
                    emitter.square(direction, 0.3125f, 0f, 0.6875f, 0.125f - offset, 0.375f);
                }
            } else if (state.method_11654(EndlessButton.field_11007) == class_2738.field_12471 && (state.method_11654(EndlessButton.field_11177) == class_2350.field_11043)) {
                if (direction == class_2350.field_11036) {
                    emitter.square(direction, 0.3125f, 0f, 0.6875f, 0.125f - offset, 0.375f);
                } else if (direction == class_2350.field_11033) {
                    emitter.square(direction, 0.3125f, 0.875f + offset, 0.6875f, 1f, 0.375f);
                } else if (direction == class_2350.field_11035) {
                    emitter.square(direction, 0.3125f, 0.625f, 0.6875f, 0.375f, 0.125f - offset);
                } else if (direction == class_2350.field_11034) {
                    emitter.square(direction, 0f, 0.375f, 0.125f - offset, 0.625f, 0.3125f);
                } else if (direction == class_2350.field_11039) {
                    emitter.square(direction, 0.875f + offset, 0.375f, 1f, 0.625f, 0.3125f);
                }
            } else if (state.method_11654(EndlessButton.field_11007) == class_2738.field_12471 && (state.method_11654(EndlessButton.field_11177) == class_2350.field_11035)) {
                if (direction == class_2350.field_11036) {
                    emitter.square(direction, 0.3125f, 0.875f + offset, 0.6875f, 1f, 0.375f);
                } else if (direction == class_2350.field_11033) {
                    emitter.square(direction, 0.3125f, 0f, 0.6875f, 0.125f - offset, 0.375f);
                } else if (direction == class_2350.field_11043) {
                    emitter.square(direction, 0.3125f, 0.625f, 0.6875f, 0.375f, 0.125f - offset);
                } else if (direction == class_2350.field_11034) {
                    emitter.square(direction, 0.875f + offset, 0.375f, 1f, 0.625f, 0.3125f);
                } else if (direction == class_2350.field_11039) {
                    emitter.square(direction, 0f, 0.375f, 0.125f - offset, 0.625f, 0.3125f);
                }
            } else if (state.method_11654(EndlessButton.field_11007) == class_2738.field_12471 && (state.method_11654(EndlessButton.field_11177) == class_2350.field_11034)) {
                if (direction == class_2350.field_11036 || direction == class_2350.field_11033) {
                    emitter.square(direction, 0f, 0.3125f, 0.125f - offset, 0.6875f, 0.375f);
                } else if (direction == class_2350.field_11043) {
                    emitter.square(direction, 0.875f + offset, 0.375f, 1f, 0.625f, 0.3125f);
                } else if (direction == class_2350.field_11035) {
                    emitter.square(direction, 0f, 0.375f, 0.125f - offset, 0.625f, 0.3125f);
                } else if (direction == class_2350.field_11034) {
                    emitter.square(direction, 0.3125f, 0.375f, 0.6875f, 0.625f, 0.875f + offset);
                }
            } else if (state.method_11654(EndlessButton.field_11007) == class_2738.field_12471 && (state.method_11654(EndlessButton.field_11177) == class_2350.field_11039)) {
                if (direction == class_2350.field_11036 || direction == class_2350.field_11033) {
                    emitter.square(direction, 0.875f + offset, 0.3125f, 1f, 0.6875f, 0.375f);
                } else if (direction == class_2350.field_11035) {
                    emitter.square(direction, 0.875f + offset, 0.375f, 1f, 0.625f, 0.3125f);
                } else if (direction == class_2350.field_11043) {
                    emitter.square(direction, 0f, 0.375f, 0.125f - offset, 0.625f, 0.3125f);
                } else if (direction == class_2350.field_11039) {
                    emitter.square(direction, 0.3125f, 0.375f, 0.6875f, 0.625f, 0.875f + offset);
                }
            } else if (state.method_11654(EndlessButton.field_11007) == class_2738.field_12473 && (state.method_11654(EndlessButton.field_11177) == class_2350.field_11043 || state.method_11654(EndlessButton.field_11177) == class_2350.field_11035)) {
                if (direction == class_2350.field_11033) {
                    emitter.square(direction, 0.3125f, 0.375f, 0.6875f, 0.625f, 0.875f + offset);
                } else if (direction == class_2350.field_11043 || direction == class_2350.field_11035) {
                    emitter.square(direction, 0.3125f, 0.875f + offset, 0.6875f, 1f, 0.375f);
                } else if (direction == class_2350.field_11039 || direction == class_2350.field_11034) {
                    emitter.square(direction, 0.625f, 1f, 0.375f, 0.875f + offset, 0.3125f);
                }
            } else if (state.method_11654(EndlessButton.field_11007) == class_2738.field_12473 && (state.method_11654(EndlessButton.field_11177) == class_2350.field_11034 || state.method_11654(EndlessButton.field_11177) == class_2350.field_11039)) {
                if (direction == class_2350.field_11033) {
                    emitter.square(direction, 0.375f, 0.3125f, 0.625f, 0.6875f, 0.875f + offset);
                } else if (direction == class_2350.field_11043 || direction == class_2350.field_11035) {
                    emitter.square(direction, 0.625f, 1f, 0.375f, 0.875f + offset, 0.3125f);
                } else if (direction == class_2350.field_11039 || direction == class_2350.field_11034) {
                    emitter.square(direction, 0.3125f, 0.875f + offset, 0.6875f, 1f, 0.375f);
                }
            }

            // With BAKE_LOCK_UV the texture follows the quad's position, so a 0.375 by 0.125 face
            // shows the matching slice of the sprite, not the whole texture.
            emitter.spriteBake(0, SPRITES[0], MutableQuadView.BAKE_LOCK_UV);

            emitter.spriteColor(0, -1, -1, -1, -1);

            // Sends this face to the context and resets the emitter for the next direction.
            emitter.emit();
        }

        // Overwrites the shared mesh field on every call.
        mesh = builder.build();

        context.meshConsumer().accept(mesh);
    }
}
