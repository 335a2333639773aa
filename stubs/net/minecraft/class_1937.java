// Stand-in for World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public boolean isClient;
    public final Map<class_2338, class_2680> states = new HashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_1657> players = new ArrayList<>();
    public boolean method_8608() { return isClient; }
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public class_7225.class_7874 method_30349() { return new class_7225.class_7874() {}; }
    public void method_8544(class_2338 pos) { blockEntities.remove(pos); }
    public List<class_1657> method_18456() { return players; }
    public void method_8396(class_1657 player, class_2338 pos, class_3417 sound, class_3419 category, float volume, float pitch) {}

    /**
     * Flags are ignored and this always reports success, whereas the game returns false when
     * nothing changes.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        states.put(pos, state);
        blockEntities.compute(pos, (at, old) -> state.method_26204() instanceof class_2237 block ? block.method_10123() : null);
        return true;
    }
}
