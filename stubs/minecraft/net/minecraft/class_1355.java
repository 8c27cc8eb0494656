package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/** Stand-in for the game's GoalSelector. */
public class class_1355 {
    private final TreeMap<Integer, List<class_1352>> goals = new TreeMap<>();

    /** addGoal */
    public void method_6277(int priority, class_1352 goal) {
        goals.computeIfAbsent(priority, key -> new ArrayList<>()).add(goal);
    }

    public void tick() {
        // Starts every usable goal each tick; no flag locks.
        goals.values().forEach(list -> list.stream().filter(class_1352::method_6264).forEach(class_1352::method_6269));
    }
}
