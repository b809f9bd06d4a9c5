// Stand-in for Minecraft's class_793 (JsonUnbakedModel): one of the game's own models, of which only the transformation is kept.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

public class class_793 implements class_1100 {
    private final class_809 transformation = new class_809();

    public class_809 method_3443() {
        return transformation;
    }

    @Override
    public Collection<class_2960> method_4755() {
        return List.of();
    }

    @Override
    public Collection<class_4730> method_4754(Function<class_2960, class_1100> unbakedModelGetter, Set<Pair<String, String>> unresolvedTextureReferences) {
        return List.of();
    }

    /**
     * Unlike the game, which bakes a model here, this stub always throws.
     */
    @Override
    public class_1087 method_4753(class_1088 loader, Function<class_4730, class_1058> textureGetter, class_3665 rotationContainer, class_2960 modelId) {
        throw new UnsupportedOperationException("the stand-in does not bake the game's own models");
    }
}
