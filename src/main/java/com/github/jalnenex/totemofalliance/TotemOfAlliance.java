/*
 * Central holder for the mod's constants, logger, platform instance and the loader-specific
 * implementation in IMPL. An entry point must assign IMPL before onInitialize runs, because the
 * item registration that onInitialize triggers reads it. The key helpers turn a plain path into
 * identifiers and registry keys built from MOD_ID, so every registration shares one namespace.
 */
package com.github.jalnenex.totemofalliance;

import com.github.jalnenex.totemofalliance.platform.Platform;
import com.github.jalnenex.totemofalliance.platform.fabric.FabricPlatform;
import com.github.jalnenex.totemofalliance.platform.item.ItemRegistry;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TotemOfAlliance {
    public static final String MOD_ID = "totemofalliance";
    public static final String MOD_VERSION = "0.0.0-DEV";
    public static final String MOD_FRIENDLY_NAME = "Corvo's Totem Of Alliance";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Built once while the class initializes, and always a FabricPlatform, so xplat().loader()
     * reports that platform's answer.
     */
    private static final Platform PLATFORM = createPlatformInstance();
    /**
     * Stays null until an entry point assigns it, so loading ItemRegistry any earlier would throw
     * on the null.
     */
    public static TotemOfAllianceBase IMPL;

    public static void onInitialize() {
        LOGGER.info("Initializing {} on {}", MOD_ID, xplat().loader());
        // Calling the empty init() loads ItemRegistry, whose static field then does the actual
        // registration.
        ItemRegistry.init();
    }

    public static void onInitializeClient() {
        LOGGER.info("Initializing {} Client on {}", MOD_ID, xplat().loader());
        LOGGER.debug("{}: { version: {}; friendly_name: {} }",
                MOD_ID,
                MOD_VERSION,
                MOD_FRIENDLY_NAME
        );
    }

    // Xplat
    static Platform xplat() {
        return PLATFORM;
    }

    // Xplat code to retrieve platform dependent implementation

    private static Platform createPlatformInstance() {
        return new FabricPlatform();
    }

    // Resource Key Helpers

    public static class_5321<class_1792> itemKey(String path) {
        return resourceKey(class_7924.field_41197, path);
    }

    public static class_2960 id(String path) {
        return class_2960.method_43902(MOD_ID, path);
    }

    public static <T> class_5321<T> resourceKey(class_5321<? extends class_2378<T>> registry, String path) {
        return class_5321.method_29179(registry, id(path));
    }

    public static <T> class_5321<T> resourceKey(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return class_5321.method_29179(registry, id);
    }
}
