package net.minecraft;

/** Stand-in for the game's Mob. */
public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    public final class_1355 targetSelector = new class_1355();
    private class_1309 target;

    protected class_1308(class_3218 level) {
        super(level);
        method_5959();
    }

    /** registerGoals */
    protected void method_5959() {
    }

    public class_1309 method_5968() { return target; }

    public void method_5980(class_1309 target) { this.target = target; }

    /**
     * Runs only the two selectors, unlike the game's full Mob tick.
     */
    public void tick() {
        targetSelector.tick();
        field_6201.tick();
    }
}
