// Stand-in for Fabric API's Mesh: built quads.
package net.fabricmc.fabric.api.renderer.v1.mesh;

public interface Mesh {
}
