/*
 * Runs the use-block listeners through the fixture in Example. The first test checks that a
 * right-click takes the chest out of the world, and that placing the held stack at a new spot
 * restores the chest with its item data. The second test checks each case that must give the pass
 * result. JUnit builds a fresh fixture for each test, so flags changed in one test never reach the
 * other.
 */
package com.obnoren.carrychest;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class CarryChestModTest extends Example {
    final class_1269 pass = class_1269.field_5811;

    @Test
    void picksUpAndPlacesAChestWithItsContents() {
        assertEquals(class_1269.field_5812, rightClick());
        assertEquals(class_2246.field_10124, world.method_8320(pos).method_26204());
        assertEquals("{CarriedBlock=minecraft:chest, CarriedBlockEntityNbt={Items=[64 diamonds]}}\n§6[Carried] §fchest\n"
            + "{Items=[64 diamonds]}\n[§aPickup: §fchest, §aPlaced with contents restored!]", place());
    }

    @Test
    void picksUpOnlyWhatTheRulesAllow() {
        player.field_7512 = "a chest's screen";
        assertEquals(class_1269.field_5814, rightClick());
        assertEquals(List.of("§cSomeone is using this container!"), player.messages);
        player.sneaking = false;
        assertEquals(pass, rightClick());
        player.sneaking = true;
        world.isClient = true;
        assertEquals(pass, rightClick());
        world.isClient = false;
        // Filling slot 0, which is the main hand, with a real item is the last refusal case
        // checked here.
        player.field_7547[0] = new class_1799(class_1802.field_8106);
        assertEquals(pass, rightClick());
    }
}
