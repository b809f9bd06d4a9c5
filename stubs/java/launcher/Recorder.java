// Stand-in for the game's block and block-entity render buffers: records what models and renderers emit instead of drawing it.
package launcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.renderer.v1.mesh.Mesh;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1087;
import net.minecraft.class_1159;
import net.minecraft.class_1921;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

public class Recorder implements RenderContext, class_4597, class_4588 {
    /** The baked model that drew, or null where the block's model is one of the game's own. */
    public class_1087 model;
    public final List<StandInRenderer.Quad> quads = new ArrayList<>();
    /** Vertices by render layer; the stand-in matrix is the identity, so each is kept as given. */
    public final Map<class_1921, List<float[]>> vertices = new LinkedHashMap<>();
    private final QuadEmitter emitter = new StandInRenderer.Emitter(quads::add);
    private List<float[]> buffer;

    @Override
    public Consumer<Mesh> meshConsumer() {
        return mesh -> quads.addAll(((StandInRenderer.BuiltMesh) mesh).quads());
    }

    @Override
    public QuadEmitter getEmitter() {
        return emitter;
    }

    @Override
    public class_4588 getBuffer(class_1921 layer) {
        buffer = vertices.computeIfAbsent(layer, key -> new ArrayList<>());
        return this;
    }

    @Override
    public class_4588 method_22918(class_1159 matrix, float x, float y, float z) {
        buffer.add(new float[]{x, y, z});
        return this;
    }

    @Override
    public void method_1344() {
    }
}
