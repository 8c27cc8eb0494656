/*
 * Implements Platform for Fabric: mod presence is asked of FabricLoader's shared instance, and
 * loader() reports ModLoader.FABRIC.
 */
package com.github.jalnenex.totemofalliance.platform.fabric;

import com.github.jalnenex.totemofalliance.platform.Platform;

import net.fabricmc.loader.api.FabricLoader;

public class FabricPlatform implements Platform {

    @Override
    public boolean isModLoaded(String id) {
        return FabricLoader.getInstance().isModLoaded(id);
    }

    @Override
    public ModLoader loader() {
        return ModLoader.FABRIC;
    }
}
