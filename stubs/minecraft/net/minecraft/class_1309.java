package net.minecraft;

/** Stand-in for the game's Entity and LivingEntity. */
public class class_1309 {
    public final class_3218 level;
    public double x, y, z;
    public class_1799 mainHand = class_1799.EMPTY, offHand = class_1799.EMPTY;

    public class_1309(class_3218 level) {
        this.level = level;
    }

    public class_1799 method_6047() { return mainHand; }

    public class_1799 method_6079() { return offHand; }

    public void die(class_1282 source) {
        // recentlyHit is always true here; the game passes whether a player recently hit.
        method_6099(level, source, true);
    }

    /** dropCustomDeathLoot */
    protected void method_6099(class_3218 level, class_1282 source, boolean recentlyHit) {
    }

    /** spawnAtLocation */
    public void method_5706(class_3218 level, class_1792 item) {
        level.dropped.add(new class_1799(item));
    }
}
