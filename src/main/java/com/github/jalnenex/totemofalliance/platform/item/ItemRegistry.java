/*
 * Holds the mod's items as suppliers; the field initializer registers the totem through
 * TotemOfAlliance.IMPL when this class first loads, so IMPL must already be set by then.
 */
package com.github.jalnenex.totemofalliance.platform.item;

import com.github.jalnenex.totemofalliance.TotemOfAlliance;

import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_1814;

public class ItemRegistry {

    public static final Supplier<class_1792> TOTEM_OF_ALLIANCE =
            TotemOfAlliance.IMPL.registerItem(
                    "totem_of_alliance",
                    settings -> new class_1792(settings
                            .method_7894(class_1814.field_8907)
                            .method_7889(1)
                    )
            );

    /**
     * Has no body; calling it forces this class to initialize and so runs the registration above.
     */
    public static void init() {}

}
