// Stand-in for Fabric API's MutableQuadView.
package net.fabricmc.fabric.api.renderer.v1.mesh;

public interface MutableQuadView {
    /** Texture coordinates follow the vertex positions on the nominal face. */
    int BAKE_LOCK_UV = 4;
}
