// Stand-in for SmokerBlock.
package net.minecraft;

public class class_3716 extends class_2237 {}
