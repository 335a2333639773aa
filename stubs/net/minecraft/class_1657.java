// Stand-in for PlayerEntity and its PlayerInventory.
package net.minecraft;

import java.util.*;

public class class_1657 {
    public boolean sneaking;
    public class_243 pos = new class_243(0, 0, 0);
    public final class_1799[] field_7547 = new class_1799[36];
    public final List<String> messages = new ArrayList<>();
    public final Object field_7498 = new Object();
    public Object field_7512 = field_7498;
    public class_1657() { Arrays.fill(field_7547, new class_1799(class_1802.field_8162)); }
    public boolean method_5715() { return sneaking; }
    public class_243 method_19538() { return pos; }
    public class_1657 method_31548() { return this; }
    public class_1799 method_6047() { return field_7547[0]; }
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message.getString()); }
    /**
     * The body is empty, so a dropped stack simply vanishes; the game spawns it in the world as an
     * item entity.
     */
    public void method_7328(class_1799 stack, boolean retainOwnership) {}

    public boolean method_7394(class_1799 stack) {
        for (int slot = 0; slot < field_7547.length; slot++) {
            if (field_7547[slot].method_7960()) {
                field_7547[slot] = stack;
                return true;
            }
        }
        return false;
    }
}
