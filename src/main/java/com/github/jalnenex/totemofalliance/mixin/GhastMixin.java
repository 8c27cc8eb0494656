/*
 * Mixes into class_1571 so that it leaves alone a player holding the totem from ItemRegistry,
 * meaning either of the two stacks checked in totemofalliance$hasTotem. While method_5959 runs,
 * the redirect replaces the constructed class_1400 with one whose selector also rejects totem
 * holders, which blocks new targeting. The injection at the tail of the same method then adds a
 * priority 0 goal that clears a target which was already chosen. Both paths share the one stack
 * check, and the goal selector is reached through MobAccessor.
 */
package com.github.jalnenex.totemofalliance.mixin;

import com.github.jalnenex.totemofalliance.platform.item.ItemRegistry;

import net.minecraft.class_1282;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1400;
import net.minecraft.class_1571;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_4051;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1571.class)
public abstract class GhastMixin {

    /**
     * Unique keeps this helper from clashing with members of the target class; a totem in either
     * checked stack is enough.
     */
    @Unique
    private boolean totemofalliance$hasTotem(class_1657 player) {
        return player.method_6047().method_31574(ItemRegistry.TOTEM_OF_ALLIANCE.get())
                || player.method_6079().method_31574(ItemRegistry.TOTEM_OF_ALLIANCE.get());
    }

    public void method_6099(class_3218 level, class_1282 source, boolean recentlyHit) {
        class_1571 ghast = (class_1571) (Object) this;
        if (source.method_5529() instanceof class_1657) {
            ghast.method_5706(level, ItemRegistry.TOTEM_OF_ALLIANCE.get());
        }
    }

    // Modifies the NearestAttackableTargetGoal created in registerGoals()
    // This prevents Ghasts from targeting players holding the Totem in the first place
    @Redirect(
            method = "method_5959()V", // registerGoals()
            at = @At(
                    value = "NEW",
                    target = "Lnet/minecraft/class_1400;"
            )
    )
    private class_1400<class_1657> injectTotemPredicate_New(
            class_1308 mob,
            Class<class_1657> targetClass,
            int randomInterval,
            boolean mustSee,
            boolean mustReach,
            final class_4051.class_10254 originalSelector) {

        class_4051.class_10254 totemCheck = (entity, level) -> {
            if (entity instanceof class_1657 player) {
                if (totemofalliance$hasTotem(player)) {
                    return false;
                }
            }
            return true;
        };
        // The original selector runs first and may be null, in which case only the totem check
        // decides. A player the original selector accepts is still rejected while holding the
        // totem, and non-players pass the totem check unchanged.
        class_4051.class_10254 combined = (entity, level) -> {
            if (originalSelector != null && !originalSelector.method_18303(entity, level)) return false;
            return totemCheck.method_18303(entity, level);
        };
        return new class_1400<>(mob, targetClass, randomInterval, mustSee, mustReach, combined);
    }

    // Add Goal to constantly stop Hostile Ghast Mobs from targeting players holding the Totem
    @Inject(
            method = "method_5959()V", // registerGoals()
            at = @At("TAIL")
    )
    private void injectTotemAmnesiaGoal(CallbackInfo ci) {
        class_1571 self = (class_1571) (Object) this;

        // Access goalSelector via MobAccessor
        ((MobAccessor)self).getGoalSelector().method_6277(0, new class_1352() {

            @Override
            public boolean method_6264() {
                // Qualifies only when the current target is a player holding the totem, which also
                // catches targets chosen before the player picked it up.
                class_1309 target = self.method_5968();
                return target instanceof class_1657 player && totemofalliance$hasTotem(player);
            }

            @Override
            public void method_6269() {
                // Clearing the target undoes the targeting; method_6264 then sees no player
                // target, so the goal stays idle until a totem holder is targeted again.
                self.method_5980(null);
            }
        });
    }

}
