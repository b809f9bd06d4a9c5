// Stand-in for Minecraft's class_1088 (ModelLoader): asks the registered model providers, then serves the game's own models.
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.client.model.ModelLoadingRegistry;
import net.fabricmc.fabric.api.client.model.ModelResourceProvider;

public class class_1088 {
    /** Each registered function makes its provider anew for every loader; no resources are read here. */
    private final List<ModelResourceProvider> providers = ModelLoadingRegistry.PROVIDERS.stream().map(provider -> provider.apply(null)).toList();

    public class_1100 method_4726(class_2960 id) {
        for (ModelResourceProvider provider : providers) {
            class_1100 model = provider.loadModelResource(id, this::method_4726);
            if (model != null) {
                return model;
            }
        }
        if (id.method_12836().equals("minecraft")) {
            return new class_793();
        }
        throw new IllegalArgumentException("No model for " + id);
    }
}
