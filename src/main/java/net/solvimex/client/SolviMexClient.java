/*
 * Client-side entry point that, at startup, registers the mod's model provider with the model
 * loading registry and binds the end gateway block entity type to its renderer.
 */
package net.solvimex.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.model.ModelLoadingRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.solvimex.SolviMex;
import net.solvimex.ModelProvider;
import net.solvimex.blocks.EndGateway.EndGatewayEntityRenderer;

@Environment(EnvType.CLIENT)
public class SolviMexClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // The lambda ignores the resource manager it is given and builds a new ModelProvider on
        // every call.
        ModelLoadingRegistry.INSTANCE.registerResourceProvider(rm -> new ModelProvider());

        BlockEntityRendererRegistry.register(SolviMex.EndGatewayBlockEntity, EndGatewayEntityRenderer::new);
    }
}
