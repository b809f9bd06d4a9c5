// Stand-in for Minecraft's class_4588 (VertexConsumer).
package net.minecraft;

public interface class_4588 {
    class_4588 method_22918(class_1159 matrix, float x, float y, float z);

    void method_1344();
}
