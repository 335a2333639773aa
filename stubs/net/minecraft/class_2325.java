// Stand-in for DropperBlock.
package net.minecraft;

public class class_2325 extends class_2315 {}
