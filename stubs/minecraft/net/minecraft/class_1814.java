package net.minecraft;

/** Stand-in for the game's Rarity. */
public enum class_1814 {
    COMMON, field_8907
}
