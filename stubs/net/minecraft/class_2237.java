// Stand-in for BlockWithEntity.
package net.minecraft;

public class class_2237 extends class_2248 {
    /**
     * It takes no position or state and returns a plain entity, unlike the game's abstract
     * factory.
     */
    public class_2586 method_10123() { return new class_2586(); }
}
