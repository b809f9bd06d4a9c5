// Stand-in for Minecraft's class_4587 (MatrixStack).
package net.minecraft;

public class class_4587 {
    /**
     * Single fixed entry; no push or pop.
     */
    private final class_4665 entry = new class_4665();

    public class_4665 method_23760() {
        return entry;
    }

    public static final class class_4665 {
        private final class_1159 positionMatrix = new class_1159();

        public class_1159 method_23761() {
            return positionMatrix;
        }
    }
}
