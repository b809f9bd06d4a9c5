// Stand-in for Minecraft's class_638 (ClientWorld).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 implements class_1920 {
    private final Map<class_2338, class_2680> states = new HashMap<>();

    /**
     * Unset positions give null here, not air.
     */
    public class_2680 method_8320(class_2338 pos) {
        return states.get(pos);
    }

    public void method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
    }
}
