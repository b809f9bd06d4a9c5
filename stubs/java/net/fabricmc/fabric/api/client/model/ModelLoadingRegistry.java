// Stand-in for Fabric API's ModelLoadingRegistry: keeps the model provider functions for the model loader.
package net.fabricmc.fabric.api.client.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.class_3300;

public interface ModelLoadingRegistry {
    ModelLoadingRegistry INSTANCE = new ModelLoadingRegistry() {
    };

    /** Stand-in only: what was registered, in order. */
    List<Function<class_3300, ModelResourceProvider>> PROVIDERS = new ArrayList<>();

    default void registerResourceProvider(Function<class_3300, ModelResourceProvider> providerSupplier) {
        PROVIDERS.add(providerSupplier);
    }
}
