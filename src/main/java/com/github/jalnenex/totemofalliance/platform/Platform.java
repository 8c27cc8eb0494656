/*
 * Abstraction for loader queries: whether a mod is loaded, and which loader is running.
 */
package com.github.jalnenex.totemofalliance.platform;

public interface Platform {

    boolean isModLoaded(String id);

    ModLoader loader();

    enum ModLoader {
        FABRIC, NEOFORGE, FORGE, QUILT
    }
}
