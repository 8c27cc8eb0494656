package net.minecraft;

/** Stand-in for the game's ItemStack. */
public record class_1799(class_1792 item) {
    public static final class_1799 EMPTY = new class_1799(null);

    /** is(Item) */
    public boolean method_31574(class_1792 item) { return this.item == item; }
}
