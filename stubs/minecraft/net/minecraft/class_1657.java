package net.minecraft;

/** Stand-in for the game's Player. */
public class class_1657 extends class_1309 {

    public class_1657(class_3218 level) {
        super(level);
        level.players.add(this);
    }
}
