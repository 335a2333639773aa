// Stand-in for Items.
package net.minecraft;

public class class_1802 {
    public static final class_1747 field_8162 = class_2246.field_10124.item;
    public static final class_1747 field_8106 = class_2246.field_10034.item;
}
