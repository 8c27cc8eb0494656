package net.minecraft;

import java.util.HashMap;

/** Stand-in for the game's Registry. */
public class class_2378<T> extends HashMap<class_2960, T> {

    /** register */
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        // Overwrites duplicates; the game's registry throws.
        registry.put(key.location(), value);
        return value;
    }
}
