// Stand-in for Fabric API's BlockEntityRendererRegistry: keeps each block entity type's renderer factory.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5614;

public interface BlockEntityRendererRegistry {
    /** Stand-in only: what was registered. */
    Map<class_2591<?>, class_5614<?>> RENDERERS = new LinkedHashMap<>();

    static <E extends class_2586> void register(class_2591<E> blockEntityType, class_5614<? super E> blockEntityRendererFactory) {
        RENDERERS.put(blockEntityType, blockEntityRendererFactory);
    }
}
