/*
 * Checks the mod against the stub game: the totem's registration and properties, its combat-tab
 * slot, the client entrypoint's log line, how ghasts target totem holders, the one totem a player
 * kill drops, and the platform and id helpers. JUnit makes a new instance per test, so the level
 * and ghast are fresh each time, while registries and loaded mods are static and shared.
 */
package com.github.jalnenex.totemofalliance;

import static org.junit.jupiter.api.Assertions.*;

import com.github.jalnenex.totemofalliance.platform.Platform;
import com.github.jalnenex.totemofalliance.platform.item.ItemRegistry;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.loader.impl.launch.Launcher;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class TotemOfAllianceTest {
    private final class_1792 totem = ItemRegistry.TOTEM_OF_ALLIANCE.get();
    private final class_3218 level = new class_3218();
    private final class_1571 ghast = new class_1571(level);

    /**
     * Each player joins level.players in its constructor, so every call adds a ghast candidate
     * even when its result is unused.
     */
    private class_1657 player(double x, double y) {
        class_1657 player = new class_1657(level);
        player.x = x;
        player.y = y;
        return player;
    }

    @Test
    void registersTheTotem() {
        assertSame(totem, class_7923.field_41178.get(TotemOfAlliance.id("totem_of_alliance")));
        assertEquals(class_1814.field_8907, totem.properties.rarity);
        assertEquals(1, totem.properties.maxStackSize);
        assertEquals(TotemOfAlliance.itemKey("totem_of_alliance"), totem.properties.id);
    }

    @Test
    void putsTheTotemRightAfterTheTotemOfUndying() {
        assertEquals(List.of(class_1802.field_8288, totem, class_1802.TNT), class_7706.buildCombat());
    }

    @Test
    void clientEntrypointLogsTheClientStart() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log));
        try {
            // System.err is swapped for a buffer and restored in finally, even if an entrypoint
            // throws.
            Launcher.callEntrypoints("client");
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Initializing totemofalliance Client on FABRIC"));
    }

    @Test
    void ghastTargetsOnlyAPlayerWithoutTheTotemAtItsHeight() {
        player(1, 0).mainHand = new class_1799(totem);
        player(2, 0).offHand = new class_1799(totem);
        // At y 10, this player is past the ghast's 4-block height filter from y 0, and the other
        // two hold totems, so there is no target.
        player(0, 10);
        ghast.tick();
        assertNull(ghast.method_5968());
        // At the ghast's height and empty-handed, so the next tick picks this player.
        class_1657 bare = player(5, 0);
        ghast.tick();
        assertSame(bare, ghast.method_5968());
    }

    @Test
    void ghastForgetsATargetThatTakesTheTotem() {
        class_1657 player = player(5, 0);
        ghast.tick();
        assertSame(player, ghast.method_5968());
        player.offHand = new class_1799(totem);
        ghast.tick();
        assertNull(ghast.method_5968());
    }

    @Test
    void ghastDropsOneTotemOnlyWhenKilledByAPlayer() {
        // Only the player kill should drop: the null and ghast attackers add nothing, and the
        // record stacks compare by item.
        new class_1571(level).die(new class_1282(player(5, 0)));
        new class_1571(level).die(new class_1282(null));
        ghast.die(new class_1282(new class_1571(level)));
        assertEquals(List.of(new class_1799(totem)), level.dropped);
    }

    @Test
    void platformIsFabricAndKnowsItsMods() {
        assertEquals(Platform.ModLoader.FABRIC, TotemOfAlliance.xplat().loader());
        assertTrue(TotemOfAlliance.xplat().isModLoaded("totemofalliance"));
        assertFalse(TotemOfAlliance.xplat().isModLoaded("absentmod"));
    }

    @Test
    void idsNamespaceOnlyThePath() {
        class_2960 stone = class_2960.method_43902("minecraft", "stone");
        assertEquals("totemofalliance:totem", TotemOfAlliance.id("totem").toString());
        assertEquals("totemofalliance:totem", TotemOfAlliance.resourceKey(class_7924.field_41197, "totem").location().toString());
        // A location that already carries a namespace is kept as is.
        assertEquals(stone, TotemOfAlliance.resourceKey(class_7924.field_41197, stone).location());
    }
}
