/*
 * Loader-neutral item registration contract: registerItem hands back a supplier for the new item,
 * and newProperties starts a fresh properties object bound to the item's key.
 */
package com.github.jalnenex.totemofalliance;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

public interface TotemOfAllianceBase {

    <T extends class_1792> Supplier<T> registerItem(String id, Function<class_1792.class_1793, T> factory);

    default class_1792.class_1793 newProperties(class_5321<class_1792> key) {
        return new class_1792.class_1793().method_63686(key);
    }

}
