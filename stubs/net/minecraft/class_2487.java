// Stand-in for NbtCompound.
package net.minecraft;

import java.util.*;

/**
 * It prints as a sorted Java map in the form {key=value}, not in the game's text form.
 */
public class class_2487 extends TreeMap<String, Object> {
    public void method_10582(String key, String value) { put(key, value); }
    public void method_10566(String key, class_2487 value) { put(key, value); }
    public boolean method_10545(String key) { return containsKey(key); }
    public String method_10558(String key) { return (String) getOrDefault(key, ""); }
    public class_2487 method_10562(String key) { return (class_2487) getOrDefault(key, new class_2487()); }
    public void method_10551(String key) { remove(key); }
    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        forEach((key, value) -> copy.put(key, value instanceof class_2487 compound ? compound.method_10553() : value));
        return copy;
    }
}
