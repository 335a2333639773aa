// Stand-in for Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248());
    public static final class_2248 field_10034 = register("chest", new class_2281());

    private static class_2248 register(String path, class_2248 block) {
        class_7923.field_41175.ids.put(block, new class_2960("minecraft", path));
        return block;
    }
}
