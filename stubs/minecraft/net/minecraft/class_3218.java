package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's ServerLevel. */
public class class_3218 {
    public final List<class_1657> players = new ArrayList<>();
    public final List<class_1799> dropped = new ArrayList<>();
}
