// Stand-in for ShulkerBoxBlock.
package net.minecraft;

public class class_2480 extends class_2237 {}
