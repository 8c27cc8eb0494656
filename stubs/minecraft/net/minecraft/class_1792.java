package net.minecraft;

import java.util.Objects;

/** Stand-in for the game's Item and its Properties. */
public class class_1792 {
    /**
     * The game's Item keeps no Properties object; this stub exposes it for checks.
     */
    public final class_1793 properties;

    public class_1792(class_1793 properties) {
        Objects.requireNonNull(properties.id, "Item id not set");
        this.properties = properties;
    }

    @Override
    public String toString() { return properties.id.location().toString(); }

    public static class class_1793 {
        public class_1814 rarity = class_1814.COMMON;
        public int maxStackSize = 64;
        public class_5321<class_1792> id;

        public class_1793 method_7894(class_1814 rarity) { this.rarity = rarity; return this; }

        public class_1793 method_7889(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }

        /** setId */
        public class_1793 method_63686(class_5321<class_1792> id) { this.id = id; return this; }
    }
}
