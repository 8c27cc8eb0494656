/*
 * Exposes the field_6201 goal selector of class_1308 so that GhastMixin can add goals to it.
 */
package com.github.jalnenex.totemofalliance.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1308.class)
public interface MobAccessor {

    @Accessor("field_6201") class_1355 getGoalSelector();

}
