package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

/** Stand-in for the game's CreativeModeTabs. */
public class class_7706 {
    public static final class_5321<?> field_40202 = new class_5321<>(class_2960.method_43902("minecraft", "creative_mode_tab"),
            class_2960.method_43902("minecraft", "combat"));

    /** Fabric API hooks the mods' entries in here. */
    public static List<class_1792> buildCombat() {
        // Holds only two items, unlike the game's tab, and rebuilds with listeners on each call.
        FabricItemGroupEntries entries = new FabricItemGroupEntries(new ArrayList<>(List.of(class_1802.field_8288, class_1802.TNT)));
        ItemGroupEvents.modifyEntriesEvent(field_40202).listeners.forEach(listener -> listener.modifyEntries(entries));
        return entries.items();
    }
}
