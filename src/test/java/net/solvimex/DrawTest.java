/*
 * Tests the geometry each mod block draws. A block state is drawn through Launcher.draw, its quads
 * land in a Recorder, and the tests check which faces appear, on which plane and with which
 * sprite. Item checks bake the item model by id and compare its quads with those of the block's
 * default state, so the item and block shapes cannot drift apart. Plane positions are compared
 * after rounding to five decimals. The last test checks the gateway's block entity and the raw
 * vertices its renderer emits.
 */
package net.solvimex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import launcher.Launcher;
import launcher.Recorder;
import launcher.StandInRenderer.Quad;
import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;
import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2960;
import net.solvimex.blocks.EndGateway.EndGatewayEntity;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** What each block draws, placed by the launcher with the state under test. */
class DrawTest {
    /**
     * Launcher.start returns at once after its first full run, so repeating it per test class does
     * no harm.
     */
    @BeforeAll
    static void start() throws Exception {
        Launcher.start();
    }

    /**
     * Takes /setblock syntax. Properties left out keep the block's default values, which the tests
     * rely on when they draw a bare id.
     */
    private static Recorder draw(String state) throws IOException {
        return Launcher.draw(Launcher.parseState(state));
    }

    /** What the item of that block draws, from its own baked item model, which must give the item renderer a transformation. */
    private static Recorder item(String id) throws IOException {
        // solvimex:endless_red_door becomes solvimex:item/endless_red_door, the item id that
        // ModelProvider answers.
        class_1087 model = Launcher.bake(new class_2960(id.replace(":", ":item/")));
        assertNotNull(model.method_4709());
        Recorder recorder = new Recorder();
        ((FabricBakedModel) model).emitItemQuads(new class_1799(class_2378.field_11142.method_10223(new class_2960(id))), () -> null, recorder);
        return recorder;
    }

    private static List<String> corners(Recorder recorder) {
        // Unlike on(), this keeps every quad in draw order with unrounded corners. Two lists are
        // equal only if the same faces come out in the same order at exactly the same positions.
        return recorder.quads.stream().map(quad -> quad.face() + Arrays.deepToString(quad.corners())).toList();
    }

    /** The values that the corners of the quad drawn for that face take on one axis (0 x, 1 y, 2 z). */
    private static Set<Float> on(Recorder recorder, class_2350 face, int axis) {
        // Only the first quad facing that way counts. If none is drawn, orElseThrow fails the test
        // instead of yielding an empty set.
        return values(recorder.quads.stream().filter(quad -> quad.face() == face).findFirst().orElseThrow().corners(), axis);
    }

    private static Set<Float> values(float[][] corners, int axis) {
        // Rounding to 1e-5 lets a corner computed as 0.18250001f match the literal 0.1825f. The
        // set then merges equal values, so a quad lying in the plane x = 1 gives {1.0} for axis 0.
        return Arrays.stream(corners).map(corner -> Math.round(corner[axis] * 1e5f) / 1e5f).collect(Collectors.toSet());
    }

    @Test
    void fullBlockDrawsSixFlatUnitFacesOfItsSpriteAsBlockAndItem() throws IOException {
        for (Recorder recorder : List.of(draw("solvimex:endless_light_blue"), item("solvimex:endless_light_blue"))) {
            // The set only proves that each of the six directions is drawn at least once. The loop
            // below checks every quad's sprite and shape.
            assertEquals(EnumSet.allOf(class_2350.class), recorder.quads.stream().map(Quad::face).collect(Collectors.toSet()));
            for (Quad quad : recorder.quads) {
                assertEquals(new class_2960("solvimex:block/endless_light_blue"), quad.sprite().id());
                assertTrue(quad.material().flat());
                // Maps a face to its normal axis by ordinal: 0–1 to y, 2–3 to z, 4–5 to x. Even
                // ordinals sit at 0 and odd ones at 1, so ordinal 3 needs every z to be 1 while x
                // and y span {0, 1}.
                int normal = quad.face().ordinal() < 2 ? 1 : quad.face().ordinal() < 4 ? 2 : 0;
                for (int axis = 0; axis < 3; axis++) {
                    Set<Float> expected = axis != normal ? Set.of(0f, 1f) : Set.of(quad.face().ordinal() % 2 == 0 ? 0f : 1f);
                    assertEquals(expected, values(quad.corners(), axis), quad.face() + " axis " + axis);
                }
            }
        }
    }

    @Test
    void doorPanelFollowsFacingOpenAndHingeAndItsItemIsTheClosedDoor() throws IOException {
        // Closed and facing east, the door's field_11034 quad lies flat at x = 0.1825.
        assertEquals(Set.of(0.1825f), on(draw("solvimex:endless_red_door[facing=east]"), class_2350.field_11034, 0));
        Recorder open = draw("solvimex:endless_red_door[facing=east,open=true]");
        // Opening turns the panel onto the z axis. Its field_11035 quad sits at z = 0.1825, and
        // the field_11036 and field_11034 quads span z from 0 to that depth.
        assertEquals(Set.of(0.1825f), on(open, class_2350.field_11035, 2));
        assertEquals(Set.of(0f, 0.1825f), on(open, class_2350.field_11036, 2));
        assertEquals(Set.of(0f, 0.1825f), on(open, class_2350.field_11034, 2));
        Recorder right = draw("solvimex:endless_red_door[facing=east,open=true,hinge=right]");
        // With the right hinge the panel moves to the far edge, its field_11043 quad at z = 1 −
        // 0.1825 = 0.8175. No field_11033 quad is drawn at all.
        assertEquals(Set.of(0.8175f), on(right, class_2350.field_11043, 2));
        assertTrue(right.quads.stream().noneMatch(quad -> quad.face() == class_2350.field_11033));
        // The item must match the door's default state quad for quad.
        assertEquals(corners(draw("solvimex:endless_red_door")), corners(item("solvimex:endless_red_door")));
    }

    @Test
    void trapdoorLiesOnItsHalfOrStandsOnTheFarSideWhenOpenAndItsItemIsTheClosedTrapdoor() throws IOException {
        // A closed bottom trapdoor tops out at y = 0.1875. With half=top, its field_11033 quad
        // sits 0.1875 below the top, at 0.8125.
        assertEquals(Set.of(0.1875f), on(draw("solvimex:endless_red_trapdoor"), class_2350.field_11036, 1));
        assertEquals(Set.of(0.8125f), on(draw("solvimex:endless_red_trapdoor[half=top]"), class_2350.field_11033, 1));
        // Open trapdoors stand on the z axis: at 0.8125 by default, and at 0.1875 when facing
        // south in the top half.
        assertEquals(Set.of(0.8125f), on(draw("solvimex:endless_red_trapdoor[open=true]"), class_2350.field_11043, 2));
        assertEquals(Set.of(0.1875f), on(draw("solvimex:endless_red_trapdoor[open=true,facing=south,half=top]"), class_2350.field_11035, 2));
        assertEquals(corners(draw("solvimex:endless_red_trapdoor")), corners(item("solvimex:endless_red_trapdoor")));
    }

    @Test
    void buttonSitsOnItsFaceAndSinksWhenPressedAndItsItemIsTheUnpressedButton() throws IOException {
        // A floor button rises to 0.125 and, when pressed, to half that, 0.0625.
        assertEquals(Set.of(0.125f), on(draw("solvimex:endless_red_button[face=floor]"), class_2350.field_11036, 1));
        assertEquals(Set.of(0.0625f), on(draw("solvimex:endless_red_button[face=floor,powered=true]"), class_2350.field_11036, 1));
        // The default state draws a field_11035 quad at z = 0.875, so a bare id is not the floor
        // button.
        assertEquals(Set.of(0.875f), on(draw("solvimex:endless_red_button"), class_2350.field_11035, 2));
        // The pressed ceiling button mirrors the pressed floor height, at y = 1 − 0.0625.
        assertEquals(Set.of(0.9375f), on(draw("solvimex:endless_red_button[face=ceiling,powered=true]"), class_2350.field_11033, 1));
        assertEquals(corners(draw("solvimex:endless_red_button")), corners(item("solvimex:endless_red_button")));
    }

    @Test
    void pressurePlateIsThinnerWhenPoweredAndItsItemIsTheUnpoweredPlate() throws IOException {
        // The plate's height halves from 0.0625 to 0.03125 when powered.
        assertEquals(Set.of(0.0625f), on(draw("solvimex:endless_red_pressure_plate"), class_2350.field_11036, 1));
        Recorder powered = draw("solvimex:endless_red_pressure_plate[powered=true]");
        assertEquals(Set.of(0.03125f), on(powered, class_2350.field_11036, 1));
        // The plate's field_11043 side spans only that height and keeps a 0.0625 inset at each x
        // edge.
        assertEquals(Set.of(0f, 0.03125f), on(powered, class_2350.field_11043, 1));
        assertEquals(Set.of(0.0625f, 0.9375f), on(powered, class_2350.field_11043, 0));
        assertEquals(corners(draw("solvimex:endless_red_pressure_plate")), corners(item("solvimex:endless_red_pressure_plate")));
    }

    @Test
    void gatewayMakesItsEntityWhoseRendererCoversTheSixFacesInTheGatewayLayer() throws IOException {
        // Asks the block itself for its entity at class_2338.field_10980 in its default state. The
        // entity must then report the very type instance that SolviMex registered.
        class_2586 entity = ((class_2343) SolviMex.EndGatewayBlock).method_10123(class_2338.field_10980, SolviMex.EndGatewayBlock.method_9564());
        assertInstanceOf(EndGatewayEntity.class, entity);
        assertSame(SolviMex.EndGatewayBlockEntity, entity.method_11017());

        Recorder recorder = draw("solvimex:end_gateway");
        // Exactly one render layer, class_1921.method_34571(), may receive vertices.
        assertEquals(Set.of(class_1921.method_34571()), recorder.vertices.keySet());
        List<float[]> vertices = recorder.vertices.get(class_1921.method_34571());
        // Six quads of four vertices each.
        assertEquals(24, vertices.size());
        Set<String> sides = new HashSet<>();
        // Each run of four vertices is one quad. An axis with a single value marks the quad's
        // plane and is recorded as, for example, 1=[0.0]. Any other axis must span exactly 0 to 1.
        // Six distinct entries then require the quads to cover six different planes between them.
        for (int i = 0; i < 24; i += 4) {
            for (int axis = 0; axis < 3; axis++) {
                Set<Float> values = values(vertices.subList(i, i + 4).toArray(float[][]::new), axis);
                if (values.size() == 1) {
                    sides.add(axis + "=" + values);
                } else {
                    assertEquals(Set.of(0f, 1f), values);
                }
            }
        }
        assertEquals(6, sides.size());
    }
}
