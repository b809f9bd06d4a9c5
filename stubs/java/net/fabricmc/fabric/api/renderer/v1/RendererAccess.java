// Stand-in for Fabric API's RendererAccess: hands out the launcher's stand-in renderer.
package net.fabricmc.fabric.api.renderer.v1;

import launcher.StandInRenderer;

public interface RendererAccess {
    RendererAccess INSTANCE = new RendererAccess() {
    };

    default Renderer getRenderer() {
        return StandInRenderer.INSTANCE;
    }
}
