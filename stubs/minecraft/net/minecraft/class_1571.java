package net.minecraft;

/** Stand-in for the game's Ghast. */
public class class_1571 extends class_1308 {

    public class_1571(class_3218 level) {
        super(level);
    }

    @Override
    protected void method_5959() {
        // Registers only the target goal, no others.
        targetSelector.method_6277(1, new class_1400<>(this, class_1657.class, 10, true, false,
                (entity, level) -> Math.abs(entity.y - this.y) <= 4.0));
    }
}
