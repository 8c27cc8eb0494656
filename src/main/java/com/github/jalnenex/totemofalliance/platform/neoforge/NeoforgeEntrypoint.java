/*
 * Wires the shared TotemOfAlliance code into NeoForge by installing Impl as its platform
 * implementation, running the shared initialisation, and then attaching Impl's item register and
 * creative-tab listener to the mod event bus. Each registerItem call queues a deferred item plus a
 * tab action, and the tab-building event later replays every queued action.
 */
package com.github.jalnenex.totemofalliance.platform.neoforge;

import com.github.jalnenex.totemofalliance.TotemOfAlliance;
import com.github.jalnenex.totemofalliance.TotemOfAllianceBase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod("totemofalliance")
public class NeoforgeEntrypoint {

    public NeoforgeEntrypoint(IEventBus eventBus, ModContainer container) {
        TotemOfAlliance.IMPL = new Impl();
        TotemOfAlliance.onInitialize();
        Impl.register(eventBus);
    }

    public static class Impl implements TotemOfAllianceBase {
        public static final DeferredRegister<Item> ITEM_REGISTRY = DeferredRegister.create(Registries.ITEM, "totemofalliance");
        /**
         * Static list with one action per registerItem call, replayed in insertion order each time
         * any creative tab is built.
         */
        private static final List<Consumer<BuildCreativeModeTabContentsEvent>> TAB_ACTIONS = new ArrayList<>();

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Item> Supplier<T> registerItem(String path, Function<Item.Properties, T> factory) {
            ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("totemofalliance", path));
            // The supplier runs only when NeoForge fires item registration, and the Properties
            // carry the same id as the registered path.
            DeferredHolder<Item, T> item = ITEM_REGISTRY.register(path, () -> (T) factory.apply(new Item.Properties().setId(key)));
            TAB_ACTIONS.add(event -> {
                // Every tab build runs every action, so only the combat tab gets the item, placed
                // right after the Totem of Undying in both the tab and search.
                if (event.getTabKey() == CreativeModeTabs.COMBAT) {
                    event.insertAfter(
                            new ItemStack(Items.TOTEM_OF_UNDYING),
                            new ItemStack(item.get()),
                            CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS
                    );
                }
            });
            // The holder is returned as a Supplier, and calling get() before registration has run
            // cannot yield the item.
            return item;
        }

        public static void register(IEventBus eventBus) {
            ITEM_REGISTRY.register(eventBus);
            // The listener reads TAB_ACTIONS at event time, so items queued after this call but
            // before tabs are built still appear.
            eventBus.addListener(Impl::onBuildCreativeModeTabs);
        }

        private static void onBuildCreativeModeTabs(BuildCreativeModeTabContentsEvent event) {
            for (Consumer<BuildCreativeModeTabContentsEvent> action : TAB_ACTIONS) {
                action.accept(event);
            }
        }
    }
}
