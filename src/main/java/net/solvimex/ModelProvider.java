package net.solvimex;

import java.util.Map;
import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.model.ModelProviderContext;
import net.fabricmc.fabric.api.client.model.ModelResourceProvider;
import net.solvimex.blocks.models.BlockModel;
import net.solvimex.blocks.models.ButtonModel;
import net.solvimex.blocks.models.DoorModel;
import net.solvimex.blocks.models.PressurePlateModel;
import net.solvimex.blocks.models.TrapdoorModel;
import net.minecraft.class_1100;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

/**
 * Serves solvimex:block/&lt;id&gt; and solvimex:item/&lt;id&gt; of every endless block with a new model
 * of its kind and colour; any other id is left to the game.
 */
@Environment(EnvType.CLIENT)
public class ModelProvider implements ModelResourceProvider {
    /**
     * The model of each kind, by the id suffix SolviMex registers it under.
     */
    private static final Map<String, Function<String, BlockModel>> KINDS = Map.of(
            "", BlockModel::new,
            "_door", DoorModel::new,
            "_trapdoor", TrapdoorModel::new,
            "_button", ButtonModel::new,
            "_pressure_plate", PressurePlateModel::new);

    @Override
    public @Nullable class_1100 loadModelResource(class_2960 id, ModelProviderContext context) {
        String path = id.method_12832();
        if (!id.method_12836().equals(SolviMex.MOD_ID) || !(path.startsWith("block/") || path.startsWith("item/"))) {
            return null;
        }
        String name = path.substring(path.indexOf('/') + 1);
        for (String color : SolviMex.COLORS) {
            for (Map.Entry<String, Function<String, BlockModel>> kind : KINDS.entrySet()) {
                if (name.equals("endless_" + color + kind.getKey())) {
                    return kind.getValue().apply(color);
                }
            }
        }
        return null;
    }
}
