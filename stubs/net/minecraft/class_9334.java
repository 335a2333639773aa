// Stand-in for DataComponentTypes.
package net.minecraft;

public class class_9334 {
    /**
     * Component types are plain classes used as map keys, not the game's registered component
     * types.
     */
    public static final Class<class_9279> field_49628 = class_9279.class;
    public static final Class<class_2561> field_49631 = class_2561.class;
}
