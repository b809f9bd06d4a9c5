// Stand-in for Fabric API's MaterialFinder.
package net.fabricmc.fabric.api.renderer.v1.material;

public interface MaterialFinder {
    /** True draws the sprite without diffuse shading. */
    MaterialFinder disableDiffuse(int spriteIndex, boolean disable);

    RenderMaterial find();
}
