// Stand-in for the renderer behind Fabric's Renderer API: works out each quad's corners and keeps them, with sprite, colours and material, instead of drawing.
package launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.renderer.v1.Renderer;
import net.fabricmc.fabric.api.renderer.v1.material.MaterialFinder;
import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import net.fabricmc.fabric.api.renderer.v1.mesh.Mesh;
import net.fabricmc.fabric.api.renderer.v1.mesh.MeshBuilder;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;
import net.minecraft.class_1058;
import net.minecraft.class_2350;

public final class StandInRenderer implements Renderer {
    public static final StandInRenderer INSTANCE = new StandInRenderer();

    /** An emitted quad: its nominal face, its four corners (x, y, z), sprite, ARGB colours and material. */
    public record Quad(class_2350 face, float[][] corners, class_1058 sprite, int[] colors, Material material) {
    }

    /** flat: drawn without diffuse shading. */
    public record Material(boolean flat) implements RenderMaterial {
    }

    record BuiltMesh(List<Quad> quads) implements Mesh {
    }

    @Override
    public MeshBuilder meshBuilder() {
        List<Quad> quads = new ArrayList<>();
        QuadEmitter emitter = new Emitter(quads::add);
        return new MeshBuilder() {
            @Override
            public QuadEmitter getEmitter() {
                return emitter;
            }

            @Override
            public Mesh build() {
                Mesh mesh = new BuiltMesh(List.copyOf(quads));
                quads.clear();
                return mesh;
            }
        };
    }

    @Override
    public MaterialFinder materialFinder() {
        return new MaterialFinder() {
            private boolean flat;

            @Override
            public MaterialFinder disableDiffuse(int spriteIndex, boolean disable) {
                flat = disable;
                return this;
            }

            @Override
            public RenderMaterial find() {
                return new Material(flat);
            }
        };
    }

    static final class Emitter implements QuadEmitter {
        private final Consumer<Quad> output;
        private class_2350 face;
        private float[][] corners = new float[4][3];
        private class_1058 sprite;
        private int[] colors = {-1, -1, -1, -1};
        private Material material;

        Emitter(Consumer<Quad> output) {
            this.output = output;
        }

        @Override
        public QuadEmitter material(RenderMaterial material) {
            this.material = (Material) material;
            return this;
        }

        /** Corners in the order (left, top), (left, bottom), (right, bottom), (right, top). */
        @Override
        public QuadEmitter square(class_2350 nominalFace, float left, float bottom, float right, float top, float depth) {
            face = nominalFace;
            float[][] uv = {{left, top}, {left, bottom}, {right, bottom}, {right, top}};
            for (int i = 0; i < 4; i++) {
                float u = uv[i][0];
                float v = uv[i][1];
                corners[i] = switch (nominalFace) {
                    case field_11033 -> new float[]{u, depth, v};
                    case field_11036 -> new float[]{u, 1 - depth, 1 - v};
                    case field_11043 -> new float[]{1 - u, v, depth};
                    case field_11035 -> new float[]{u, v, 1 - depth};
                    case field_11039 -> new float[]{depth, v, u};
                    case field_11034 -> new float[]{1 - depth, v, 1 - u};
                };
            }
            return this;
        }

        @Override
        public QuadEmitter spriteBake(int spriteIndex, class_1058 sprite, int bakeFlags) {
            this.sprite = sprite;
            return this;
        }

        /**
         * spriteIndex is ignored, so the colours are kept for the whole quad, not for one sprite
         * layer.
         */
        @Override
        public QuadEmitter spriteColor(int spriteIndex, int c0, int c1, int c2, int c3) {
            colors = new int[]{c0, c1, c2, c3};
            return this;
        }

        /** Hands the quad on, then clears every setting for the next one. */
        @Override
        public QuadEmitter emit() {
            output.accept(new Quad(face, corners, sprite, colors, material));
            face = null;
            corners = new float[4][3];
            sprite = null;
            colors = new int[]{-1, -1, -1, -1};
            // A quad that never sets a material carries null here. Fabric's renderer falls back to
            // its standard material instead.
            material = null;
            return this;
        }
    }
}
