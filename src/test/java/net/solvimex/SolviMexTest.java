/*
 * Checks what SolviMex registers and what the first registered model provider serves, once
 * Launcher.start has run the mod's entrypoints.
 */
package net.solvimex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;

import launcher.Launcher;
import net.fabricmc.fabric.api.client.model.ModelLoadingRegistry;
import net.fabricmc.fabric.api.client.model.ModelResourceProvider;
import net.minecraft.class_1747;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4730;
import net.solvimex.blocks.models.BlockModel;
import net.solvimex.blocks.models.ButtonModel;
import net.solvimex.blocks.models.DoorModel;
import net.solvimex.blocks.models.PressurePlateModel;
import net.solvimex.blocks.models.TrapdoorModel;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SolviMexTest {
    /**
     * The expected model class for each id suffix. The test compares exact classes, so a subclass
     * would fail.
     */
    private static final Map<String, Class<?>> KINDS = Map.of("", BlockModel.class, "_door", DoorModel.class,
            "_trapdoor", TrapdoorModel.class, "_button", ButtonModel.class, "_pressure_plate", PressurePlateModel.class);

    @BeforeAll
    static void start() throws Exception {
        Launcher.start();
    }

    @Test
    void registersEveryBlockWithItsItemAndTheGatewayType() {
        // 81 is five kinds × 16 colours plus the gateway. The exact count holds only while nothing
        // but the mod registers blocks and items in this run.
        assertEquals(81, class_2378.field_11146.size());
        assertEquals(81, class_2378.field_11142.size());
        // One sample per kind plus the gateway. Each must be the very field instance in both the
        // block and item registries.
        Map.of("endless_black", SolviMex.EndlessBlack, "endless_pink_door", SolviMex.EndlessPinkDoor,
                "endless_gray_trapdoor", SolviMex.EndlessGrayTrapdoor, "endless_cyan_button", SolviMex.EndlessCyanButton,
                "endless_light_blue_pressure_plate", SolviMex.EndlessLightBluePressurePlate, "end_gateway", SolviMex.EndGatewayBlock
        ).forEach((name, block) -> {
            class_2960 id = new class_2960(SolviMex.MOD_ID, name);
            assertSame(block, class_2378.field_11146.method_10223(id), name);
            assertSame(block, ((class_1747) class_2378.field_11142.method_10223(id)).method_7711(), name);
        });
        assertSame(SolviMex.EndGatewayBlockEntity, class_2378.field_11137.method_10223(new class_2960("solvimex:end_gateway")));
    }

    @Test
    void providerServesEachKindAndColourForBlockAndItemOnly() {
        // Applies the first entry of ModelLoadingRegistry.PROVIDERS to null. The checks below hold
        // only if that entry makes the mod's provider.
        ModelResourceProvider provider = ModelLoadingRegistry.PROVIDERS.get(0).apply(null);
        for (String color : SolviMex.COLORS) {
            for (Map.Entry<String, Class<?>> kind : KINDS.entrySet()) {
                for (String folder : List.of("block/", "item/")) {
                    class_2960 id = new class_2960(SolviMex.MOD_ID, folder + "endless_" + color + kind.getKey());
                    BlockModel model = (BlockModel) provider.loadModelResource(id, null);
                    assertEquals(kind.getValue(), model.getClass(), id.toString());
                    // Every kind's first sprite must be the plain block texture of its colour, so
                    // doors, buttons and the others share the full block's texture.
                    class_4730 sprite = model.method_4754(null, null).iterator().next();
                    assertEquals(new class_2960(SolviMex.MOD_ID, "block/endless_" + color), sprite.texture());
                }
            }
        }
        // The misses cover another namespace, the gateway, an id without a folder, and lightblue,
        // which matches no entry of COLORS.
        for (String id : List.of("minecraft:block/stone", "solvimex:block/end_gateway", "solvimex:endless_red", "solvimex:block/endless_lightblue")) {
            assertNull(provider.loadModelResource(new class_2960(id), null), id);
        }
    }
}
