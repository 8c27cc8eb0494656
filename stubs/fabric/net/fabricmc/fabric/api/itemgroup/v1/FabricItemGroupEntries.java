package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;
import net.minecraft.class_1792;

/** Stand-in for Fabric API's FabricItemGroupEntries. */
public record FabricItemGroupEntries(List<class_1792> items) {

    /** After the last one, or at the end. */
    public void addAfter(class_1792 after, class_1792... newItems) {
        int index = items.lastIndexOf(after) + 1;
        items.addAll(index == 0 ? items.size() : index, List.of(newItems));
    }
}
