/*
 * Serves as both the unbaked and the baked model for a single-texture cube drawn through the
 * Fabric renderer API. The color constructor picks the texture id. method_4755 and method_4754
 * report the default model and that texture as dependencies. method_4753 resolves them, builds a
 * six-face mesh once and returns this same object. emitBlockQuads replays the stored mesh, and
 * emitItemQuads routes items through the block path. ButtonModel and DoorModel keep the sprite
 * setup but override method_4753 and emitBlockQuads to build state-dependent geometry on each
 * call.
 */
package net.solvimex.blocks.models;

import com.mojang.datafixers.util.Pair;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.renderer.v1.Renderer;
import net.fabricmc.fabric.api.renderer.v1.RendererAccess;
import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import net.fabricmc.fabric.api.renderer.v1.mesh.Mesh;
import net.fabricmc.fabric.api.renderer.v1.mesh.MeshBuilder;
import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;
import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_1087;
import net.minecraft.class_1088;
import net.minecraft.class_1100;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3665;
import net.minecraft.class_4730;
import net.minecraft.class_5819;
import net.minecraft.class_777;
import net.minecraft.class_793;
import net.minecraft.class_806;
import net.minecraft.class_809;

import org.jetbrains.annotations.Nullable;

@Environment(value = EnvType.CLIENT)
public class BlockModel implements class_1100, class_1087, FabricBakedModel {
    /**
     * Holds one texture id when built with a color; only index 0 is ever read.
     */
    protected class_4730[] SPRITE_IDS;
    /**
     * Single slot filled by method_4753 and read by method_4711 and by the subclass emitters; null
     * until baking.
     */
    protected final class_1058[] SPRITES = new class_1058[1];
    /**
     * Built once in method_4753 here; ButtonModel and DoorModel reassign it on every
     * emitBlockQuads call.
     */
    protected Mesh mesh;
    protected class_809 transformation;

    protected class_2960 DefaultModel;

    public BlockModel(String color) {
        this.DefaultModel = new class_2960("minecraft", "block/block");

        // For color "x" the id becomes solvimex:block/endless_x.
        SPRITE_IDS = new class_4730[]{
                new class_4730(class_1059.field_5275, new class_2960("solvimex:block/endless_" + color)),
        };
    }

    /**
     * Sets only DefaultModel, so SPRITE_IDS stays null until something assigns it.
     */
    public BlockModel() {
        DefaultModel = new class_2960("minecraft", "block/block");
    }

    public Collection<class_2960> method_4755() {
        return Collections.singletonList(DefaultModel);
    }

    public Collection<class_4730> method_4754(Function<class_2960, class_1100> unbakedModelGetter, Set<Pair<String, String>> unresolvedTextureReferences) {
        return Arrays.asList(SPRITE_IDS);
    }

    public class_1087 method_4753(class_1088 loader, Function<class_4730, class_1058> textureGetter, class_3665 rotationContainer, class_2960 modelId) {
        // The default model's transformation is reused unchanged; the cast assumes the loader
        // returns a class_793 for that id.
        this.transformation = ((class_793) loader.method_4726(DefaultModel)).method_3443();

        SPRITES[0] = textureGetter.apply(SPRITE_IDS[0]);

        Renderer renderer = RendererAccess.INSTANCE.getRenderer();
        // Checked only when the JVM runs with assertions enabled.
        assert renderer != null;
        MeshBuilder builder = renderer.meshBuilder();
        // Diffuse shading is turned off for sprite index 0, so faces are not darkened according to
        // their direction.
        RenderMaterial myMaterial = renderer.materialFinder().disableDiffuse(0, true).find();

        QuadEmitter emitter = builder.getEmitter();

        // One quad per class_2350 value, each a full 0 to 1 square at depth 0, so the mesh is a
        // closed unit cube.
        for (class_2350 direction : class_2350.values()) {
            emitter.material(myMaterial);

            emitter.square(direction, 0, 0, 1, 1, 0);

            // BAKE_LOCK_UV derives UVs from the quad's position, so each full face shows the whole
            // texture.
            emitter.spriteBake(0, SPRITES[0], MutableQuadView.BAKE_LOCK_UV);

            // -1 is 0xFFFFFFFF on all four vertices: opaque white, which leaves the texture colors
            // unchanged.
            emitter.spriteColor(0, -1, -1, -1, -1);

            // Stores the quad in builder and resets the emitter for the next face.
            emitter.emit();
        }

        mesh = builder.build();

        // Returning this lets the unbaked model act as its own baked form, so rendering reads the
        // fields set above.
        return this;
    }

    @Override
    public List<class_777> method_4707(@Nullable class_2680 state, @Nullable class_2350 face, class_5819 random) {
        // Empty because isVanillaAdapter returns false; geometry comes from emitBlockQuads
        // instead.
        return Collections.emptyList();
    }

    @Override
    public boolean method_4708() {
        return false;
    }

    @Override
    public boolean method_4713() {
        return false;
    }

    @Override
    public class_1058 method_4711() {
        // Null until method_4753 has run.
        return SPRITES[0];
    }

    @Override
    public boolean method_4712() {
        return false;
    }

    @Override
    public boolean method_24304() {
        return true;
    }

    @Override
    public class_809 method_4709() {
        // Null until method_4753 has run.
        return transformation;
    }

    @Override
    public class_806 method_4710() {
        return class_806.field_4292;
    }

    @Override
    public boolean isVanillaAdapter() {
        // False makes the Fabric renderer call emitBlockQuads and emitItemQuads rather than
        // method_4707.
        return false;
    }

    @Override
    public void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos, Supplier<class_5819> randomSupplier, RenderContext context) {
        // Ignores state and position, so every block gets the same prebuilt cube.
        context.meshConsumer().accept(mesh);
    }

    /**
     * The cast assumes the stack holds a class_1747; blockView and pos are passed as null, so an
     * emitBlockQuads override may read only state.
     */
    @Override
    public void emitItemQuads(class_1799 stack, Supplier<class_5819> randomSupplier, RenderContext context) {
        // An item has no block state of its own, so it draws the default state of its block.
        emitBlockQuads(null, ((class_1747) stack.method_7909()).method_7711().method_9564(), null, randomSupplier, context);
    }
}
