// Stand-in for ItemStack.
package net.minecraft;

import java.util.*;

public class class_1799 {
    public final class_1747 item;
    private final Map<Class<?>, Object> components = new HashMap<>();
    public class_1799(class_1747 item) { this.item = item; }
    /**
     * Only air counts as empty, because stacks here have no count.
     */
    public boolean method_7960() { return item == class_1802.field_8162; }
    public <T> T method_57379(Class<T> type, T value) { return type.cast(components.put(type, value)); }
    public <T> T method_57824(Class<T> type) { return type.cast(components.get(type)); }
}
