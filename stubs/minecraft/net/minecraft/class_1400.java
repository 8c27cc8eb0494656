package net.minecraft;

import java.util.Comparator;

/** Stand-in for the game's NearestAttackableTargetGoal. */
public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1308 mob;
    private final Class<T> targetType;
    private final class_4051.class_10254 selector;
    private class_1309 target;

    public class_1400(class_1308 mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach,
                      class_4051.class_10254 selector) {
        this.mob = mob;
        this.targetType = targetType;
        this.selector = selector;
    }

    @Override
    public boolean method_6264() {
        // Ignores randomInterval, mustSee, mustReach and range; unlike the game, a held target
        // stops the search.
        if (mob.method_5968() != null) return false;
        target = mob.level.players.stream()
                .filter(entity -> targetType.isInstance(entity) && (selector == null || selector.method_18303(entity, mob.level)))
                .min(Comparator.comparingDouble(e -> Math.pow(e.x - mob.x, 2) + Math.pow(e.y - mob.y, 2) + Math.pow(e.z - mob.z, 2)))
                .orElse(null);
        return target != null;
    }

    @Override
    public void method_6269() {
        mob.method_5980(target);
    }
}
