/*
 * Checks through Launcher.outlineShown that every mod block, coloured or gateway, hides the block
 * outline, while a crosshair miss and a plain class_2248 still show it.
 */
package net.solvimex.mixin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import launcher.Launcher;
import net.minecraft.class_2248;
import net.minecraft.class_3614;
import net.minecraft.class_4970;
import net.solvimex.SolviMex;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NoOutlineTest {
    @BeforeAll
    static void start() throws Exception {
        Launcher.start();
    }

    @Test
    void hidesTheOutlineOnEveryModBlockOnly() {
        for (String color : SolviMex.COLORS) {
            for (String kind : new String[]{"", "_door", "_trapdoor", "_button", "_pressure_plate"}) {
                String id = "solvimex:endless_" + color + kind;
                assertFalse(Launcher.outlineShown(Launcher.parseState(id)), id);
            }
        }
        assertFalse(Launcher.outlineShown(Launcher.parseState("solvimex:end_gateway")));
        // Null places nothing and marks the hit as a miss.
        assertTrue(Launcher.outlineShown(null));
        // A new class_2248 that is not a mod block must still show the outline.
        assertTrue(Launcher.outlineShown(new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914)).method_9564()));
    }
}
