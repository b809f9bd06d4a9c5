// Stand-in for Fabric API's RenderContext: takes meshes, or quads straight from its emitter.
package net.fabricmc.fabric.api.renderer.v1.render;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.renderer.v1.mesh.Mesh;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;

public interface RenderContext {
    Consumer<Mesh> meshConsumer();

    QuadEmitter getEmitter();
}
