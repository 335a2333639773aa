// Stand-in for Block.
package net.minecraft;

public class class_2248 {
    public final class_1747 item = new class_1747(this);
    public class_1747 method_8389() { return item; }
    public class_2680 method_9564() { return new class_2680(this); }
    /**
     * This gives the literal registry path, not a translated name.
     */
    public class_2561 method_9518() { return class_2561.method_43470(class_7923.field_41175.method_10221(this).path()); }
}
