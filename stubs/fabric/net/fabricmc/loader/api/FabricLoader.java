package net.fabricmc.loader.api;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Fabric Loader's FabricLoader: the mods that the launcher found. */
public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public final List<JsonObject> mods = new ArrayList<>();

    public static FabricLoader getInstance() { return INSTANCE; }

    public boolean isModLoaded(String id) {
        return mods.stream().anyMatch(mod -> mod.get("id").getAsString().equals(id));
    }
}
