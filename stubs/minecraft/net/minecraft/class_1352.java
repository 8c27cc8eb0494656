package net.minecraft;

/** Stand-in for the game's Goal. */
public abstract class class_1352 {
    public abstract boolean method_6264();

    public void method_6269() {
    }
}
