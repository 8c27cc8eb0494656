package net.minecraft;

/** Stand-in for the game's TargetingConditions. */
public class class_4051 {

    @FunctionalInterface
    public interface class_10254 {
        boolean method_18303(class_1309 entity, class_3218 level);
    }
}
