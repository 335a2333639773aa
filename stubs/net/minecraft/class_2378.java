// Stand-in for Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    public final Map<T, class_2960> ids = new HashMap<>();
    /**
     * An unregistered value gives null here, whereas the game's block registry gives its default
     * id.
     */
    public class_2960 method_10221(T value) { return ids.get(value); }
}
