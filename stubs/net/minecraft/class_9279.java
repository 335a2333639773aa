// Stand-in for NbtComponent.
package net.minecraft;

/**
 * The accessor hands out the stored compound itself, whereas the game's copyNbt returns a copy.
 */
public record class_9279(class_2487 method_57461) {
    public static class_9279 method_57456(class_2487 nbt) { return new class_9279(nbt.method_10553()); }
}
