/*
 * Creates the mod's 80 coloured blocks (five kinds of 16 colours) and one gateway block as static
 * fields, and registers each with a block item under the solvimex namespace when the mod
 * initialises. Each coloured factory call appends its block to ENDLESS in declaration order.
 * onInitialize rebuilds every id from SUFFIXES and COLORS and takes the block at kind × 16 +
 * colour from that list, so the field order, COLORS and SUFFIXES must stay in step. The gateway
 * block, its block-entity type and their shared id are set up and registered apart from that loop.
 */
package net.solvimex;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2440;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_4970;
import net.solvimex.blocks.EndGateway.EndGatewayBlock;
import net.solvimex.blocks.EndGateway.EndGatewayEntity;
import net.solvimex.blocks.EndlessButton;
import net.solvimex.blocks.EndlessDoor;
import net.solvimex.blocks.EndlessPressurePlate;
import net.solvimex.blocks.EndlessTrapdoor;

/**
 * Holds every block of the mod and registers each, with its block item, as
 * solvimex:endless_<colour>[_door|_trapdoor|_button|_pressure_plate] or solvimex:end_gateway.
 */
public class SolviMex implements ModInitializer {
    /**
     * The namespace of every id registered below; ModelProvider compares ids against it to decide
     * which models it serves.
     */
    public static final String MOD_ID = "solvimex";

    /**
     * In the game's order, which the fields below follow for each kind.
     */
    public static final String[] COLORS = {"white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray", "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"};

    /**
     * The endless blocks as the fields below declare them: each kind's 16 colours in turn.
     */
    private static final List<class_2248> ENDLESS = new ArrayList<>();

    /**
     * Static fields initialise in the order written, so ENDLESS must stay declared above this
     * line. Moved below, it would still be null when block() adds to it, and loading the class
     * would fail. Each call appends, so EndlessWhite lands at index 0 and EndlessBlack at index
     * 15.
     */
    public static final class_2248 EndlessWhite = block();
    public static final class_2248 EndlessOrange = block();
    public static final class_2248 EndlessMagenta = block();
    public static final class_2248 EndlessLightBlue = block();
    public static final class_2248 EndlessYellow = block();
    public static final class_2248 EndlessLime = block();
    public static final class_2248 EndlessPink = block();
    public static final class_2248 EndlessGray = block();
    public static final class_2248 EndlessLightGray = block();
    public static final class_2248 EndlessCyan = block();
    public static final class_2248 EndlessPurple = block();
    public static final class_2248 EndlessBlue = block();
    public static final class_2248 EndlessBrown = block();
    public static final class_2248 EndlessGreen = block();
    public static final class_2248 EndlessRed = block();
    public static final class_2248 EndlessBlack = block();

    /**
     * Doors take indices 16 to 31. EndlessPinkDoor is the seventh door, so it sits at index 22,
     * which onInitialize reaches as kind 1 × 16 + colour 6 and registers as endless_pink_door.
     */
    public static final class_2248 EndlessWhiteDoor = door();
    public static final class_2248 EndlessOrangeDoor = door();
    public static final class_2248 EndlessMagentaDoor = door();
    public static final class_2248 EndlessLightBlueDoor = door();
    public static final class_2248 EndlessYellowDoor = door();
    public static final class_2248 EndlessLimeDoor = door();
    public static final class_2248 EndlessPinkDoor = door();
    public static final class_2248 EndlessGrayDoor = door();
    public static final class_2248 EndlessLightGrayDoor = door();
    public static final class_2248 EndlessCyanDoor = door();
    public static final class_2248 EndlessPurpleDoor = door();
    public static final class_2248 EndlessBlueDoor = door();
    public static final class_2248 EndlessBrownDoor = door();
    public static final class_2248 EndlessGreenDoor = door();
    public static final class_2248 EndlessRedDoor = door();
    public static final class_2248 EndlessBlackDoor = door();

    /**
     * Trapdoors take indices 32 to 47, in the same colour order as COLORS.
     */
    public static final class_2248 EndlessWhiteTrapdoor = trapdoor();
    public static final class_2248 EndlessOrangeTrapdoor = trapdoor();
    public static final class_2248 EndlessMagentaTrapdoor = trapdoor();
    public static final class_2248 EndlessLightBlueTrapdoor = trapdoor();
    public static final class_2248 EndlessYellowTrapdoor = trapdoor();
    public static final class_2248 EndlessLimeTrapdoor = trapdoor();
    public static final class_2248 EndlessPinkTrapdoor = trapdoor();
    public static final class_2248 EndlessGrayTrapdoor = trapdoor();
    public static final class_2248 EndlessLightGrayTrapdoor = trapdoor();
    public static final class_2248 EndlessCyanTrapdoor = trapdoor();
    public static final class_2248 EndlessPurpleTrapdoor = trapdoor();
    public static final class_2248 EndlessBlueTrapdoor = trapdoor();
    public static final class_2248 EndlessBrownTrapdoor = trapdoor();
    public static final class_2248 EndlessGreenTrapdoor = trapdoor();
    public static final class_2248 EndlessRedTrapdoor = trapdoor();
    public static final class_2248 EndlessBlackTrapdoor = trapdoor();

    /**
     * Buttons take indices 48 to 63.
     */
    public static final class_2248 EndlessWhiteButton = button();
    public static final class_2248 EndlessOrangeButton = button();
    public static final class_2248 EndlessMagentaButton = button();
    public static final class_2248 EndlessLightBlueButton = button();
    public static final class_2248 EndlessYellowButton = button();
    public static final class_2248 EndlessLimeButton = button();
    public static final class_2248 EndlessPinkButton = button();
    public static final class_2248 EndlessGrayButton = button();
    public static final class_2248 EndlessLightGrayButton = button();
    public static final class_2248 EndlessCyanButton = button();
    public static final class_2248 EndlessPurpleButton = button();
    public static final class_2248 EndlessBlueButton = button();
    public static final class_2248 EndlessBrownButton = button();
    public static final class_2248 EndlessGreenButton = button();
    public static final class_2248 EndlessRedButton = button();
    public static final class_2248 EndlessBlackButton = button();

    /**
     * Pressure plates take indices 64 to 79, the last slots the registration loop reads.
     */
    public static final class_2248 EndlessWhitePressurePlate = pressurePlate();
    public static final class_2248 EndlessOrangePressurePlate = pressurePlate();
    public static final class_2248 EndlessMagentaPressurePlate = pressurePlate();
    public static final class_2248 EndlessLightBluePressurePlate = pressurePlate();
    public static final class_2248 EndlessYellowPressurePlate = pressurePlate();
    public static final class_2248 EndlessLimePressurePlate = pressurePlate();
    public static final class_2248 EndlessPinkPressurePlate = pressurePlate();
    public static final class_2248 EndlessGrayPressurePlate = pressurePlate();
    public static final class_2248 EndlessLightGrayPressurePlate = pressurePlate();
    public static final class_2248 EndlessCyanPressurePlate = pressurePlate();
    public static final class_2248 EndlessPurplePressurePlate = pressurePlate();
    public static final class_2248 EndlessBluePressurePlate = pressurePlate();
    public static final class_2248 EndlessBrownPressurePlate = pressurePlate();
    public static final class_2248 EndlessGreenPressurePlate = pressurePlate();
    public static final class_2248 EndlessRedPressurePlate = pressurePlate();
    public static final class_2248 EndlessBlackPressurePlate = pressurePlate();
    /**
     * Built directly instead of through endless(), so it stays out of ENDLESS and out of the
     * colour loop. It gets the same settings chain as the doors and trapdoors.
     */
    public static final class_2248 EndGatewayBlock = new EndGatewayBlock(settings().method_22488());

    /**
     * This must stay below EndGatewayBlock. The builder takes that field's value as the type's
     * block when this line runs, and any earlier that field would still be null.
     */
    public static final class_2591<EndGatewayEntity> EndGatewayBlockEntity = FabricBlockEntityTypeBuilder.create(EndGatewayEntity::new, EndGatewayBlock).build();

    /**
     * The id suffix of each kind, in the order the fields above declare the kinds.
     */
    private static final String[] SUFFIXES = {"", "_door", "_trapdoor", "_button", "_pressure_plate"};

    @Override
    public void onInitialize() {
        // Kinds run in the outer loop and colours in the inner one, matching the order in which
        // ENDLESS was filled. Five suffixes and 16 colours read indices 0 to 79, so fewer coloured
        // fields would make get throw, and a reordered field would register a block under another
        // name. For example, kind 2 with colour 9 gives endless_cyan_trapdoor from index 41.
        for (int kind = 0; kind < SUFFIXES.length; kind++) {
            for (int color = 0; color < COLORS.length; color++) {
                register("endless_" + COLORS[color] + SUFFIXES[kind], ENDLESS.get(kind * COLORS.length + color));
            }
        }
        register("end_gateway", EndGatewayBlock);
        // The block-entity type reuses the gateway's id in class_2378.field_11137, so the block,
        // its item and the type all share solvimex:end_gateway.
        class_2378.method_10230(class_2378.field_11137, new class_2960(MOD_ID, "end_gateway"), EndGatewayBlockEntity);
    }

    /**
     * Registers the block in class_2378.field_11146 and a new class_1747 wrapping it in
     * class_2378.field_11142 under the same id, so each item is found by its block's name. Each
     * item gets its own item settings object.
     */
    private static void register(String name, class_2248 block) {
        class_2960 id = new class_2960(MOD_ID, name);
        class_2378.method_10230(class_2378.field_11146, id, block);
        class_2378.method_10230(class_2378.field_11142, id, new class_1747(block, new class_1792.class_1793().method_7892(class_1761.field_7931)));
    }

    /**
     * The plain kind is a bare class_2248 on the base settings, without the method_22488 call that
     * every other kind and the gateway add.
     */
    private static class_2248 block() {
        return endless(new class_2248(settings()));
    }

    private static class_2248 door() {
        return endless(new EndlessDoor(settings().method_22488()));
    }

    private static class_2248 trapdoor() {
        return endless(new EndlessTrapdoor(settings().method_22488()));
    }

    /**
     * Buttons chain method_9634 on top of method_22488, like pressure plates and unlike doors and
     * trapdoors.
     */
    private static class_2248 button() {
        return endless(new EndlessButton(settings().method_22488().method_9634()));
    }

    /**
     * The only factory that also passes a fixed argument, class_2440.class_2441.field_11361, ahead
     * of the settings. It gives all 16 plates the same value.
     */
    private static class_2248 pressurePlate() {
        return endless(new EndlessPressurePlate(class_2440.class_2441.field_11361, settings().method_22488().method_9634()));
    }

    /**
     * Every coloured factory goes through here, so a block's position in ENDLESS equals the number
     * of coloured fields declared above it.
     */
    private static class_2248 endless(class_2248 block) {
        ENDLESS.add(block);
        return block;
    }

    /**
     * Returns a new settings object on each call, so whatever one factory chains onto it does not
     * carry over to the next block. Every block starts from method_9637 with
     * class_3614.field_15914.
     */
    private static class_4970.class_2251 settings() {
        return class_4970.class_2251.method_9637(class_3614.field_15914);
    }
}
