// Stand-in for BlockEntity.
package net.minecraft;

public class class_2586 {
    public class_2487 nbt = new class_2487();
    public class_2487 method_38244(class_7225.class_7874 registries) { return nbt.method_10553(); }
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) { this.nbt = nbt.method_10553(); }
    /**
     * The body is empty, so nothing is marked for saving.
     */
    public void method_5431() {}
}
