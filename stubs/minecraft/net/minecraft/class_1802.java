package net.minecraft;

/** Stand-in for the game's Items. */
public class class_1802 {
    public static final class_1792 field_8288 = register("totem_of_undying");
    public static final class_1792 TNT = register("tnt");

    /**
     * Holds only two items, unlike the game's full list.
     */
    private static class_1792 register(String path) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_43902("minecraft", path));
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(new class_1792.class_1793().method_63686(key)));
    }
}
