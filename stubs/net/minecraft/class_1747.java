// Stand-in for BlockItem, also serving as Item.
package net.minecraft;

public record class_1747(class_2248 block) {
    public class_1269 method_7712(class_1750 context) {
        context.method_8045().method_8652(context.method_8037(), block.method_9564(), 3);
        return class_1269.field_21466;
    }
}
