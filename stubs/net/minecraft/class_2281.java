// Stand-in for ChestBlock.
package net.minecraft;

public class class_2281 extends class_2237 {
    public class_2586 method_10123() { return new class_2595(); }
}
