// Stand-in for TrappedChestBlock.
package net.minecraft;

public class class_2531 extends class_2281 {}
