// Stand-in for Fabric API's Renderer.
package net.fabricmc.fabric.api.renderer.v1;

import net.fabricmc.fabric.api.renderer.v1.material.MaterialFinder;
import net.fabricmc.fabric.api.renderer.v1.mesh.MeshBuilder;

/**
 * Only two of Fabric's Renderer methods are here; looking up or registering materials by id is
 * absent.
 */
public interface Renderer {
    MeshBuilder meshBuilder();

    MaterialFinder materialFinder();
}
