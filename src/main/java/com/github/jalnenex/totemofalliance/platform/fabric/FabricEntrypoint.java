/*
 * Fabric entry point that installs Impl into TotemOfAlliance.IMPL before running the common
 * initializer, since ItemRegistry's static field calls IMPL as that class loads. Impl registers
 * each item under the mod's key and places it in an item group after class_1802.field_8288. It
 * returns a supplier that always yields that same registered instance.
 */
package com.github.jalnenex.totemofalliance.platform.fabric;

import com.github.jalnenex.totemofalliance.TotemOfAlliance;
import com.github.jalnenex.totemofalliance.TotemOfAllianceBase;

import java.util.function.Function;
import java.util.function.Supplier;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class FabricEntrypoint implements ModInitializer, ClientModInitializer {

    @Override
    public void onInitialize() {
        TotemOfAlliance.IMPL = new Impl();
        TotemOfAlliance.onInitialize();
    }

    @Override
    public void onInitializeClient() {
        TotemOfAlliance.onInitializeClient();
    }

    public static class Impl implements TotemOfAllianceBase {

        @Override
        public <T extends class_1792> Supplier<T> registerItem(String id, Function<class_1792.class_1793, T> factory) {
            class_5321<class_1792> key = TotemOfAlliance.itemKey(id);
            // The factory receives properties already bound to the key, so the built item and its
            // registry entry share one key.
            T item = class_2378.method_39197(class_7923.field_41178, key, factory.apply(newProperties(key)));
            // A separate listener is registered on each call, so every item gets its own group
            // entry.
            ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                    .register(content -> content.addAfter(class_1802.field_8288, item));
            return () -> item;
        }
    }
}
