// Stand-in for Fabric Loader and the game client: starts the mod as they would, then places block states and prints what the game would draw.
package launcher;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.model.ModelLoadingRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1088;
import net.minecraft.class_1100;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_4587;
import net.minecraft.class_4730;
import net.minecraft.class_5614;
import net.minecraft.class_638;
import net.minecraft.class_757;
import net.minecraft.class_793;
import net.minecraft.class_827;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Launcher {
    private static final class_2338 POS = class_2338.field_10980;
    private static final class_310 CLIENT = new class_310();
    private static class_757 gameRenderer;

    /** Arguments: block states in /setblock syntax, or none for the crosshair on nothing. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.printf("registered: %d blocks, %d items, %d block entity types, %d model providers, %d block entity renderers%n",
                class_2378.field_11146.size(), class_2378.field_11142.size(), class_2378.field_11137.size(),
                ModelLoadingRegistry.PROVIDERS.size(), BlockEntityRendererRegistry.RENDERERS.size());
        for (String arg : args) {
            class_2680 state = arg.equals("none") ? null : parseState(arg);
            System.out.println((state == null ? "crosshair on nothing" : "placed " + state)
                    + "\n  outline: " + (outlineShown(state) ? "shown" : "hidden"));
            if (state != null) {
                Recorder recorder = draw(state);
                System.out.println("  model: " + (recorder.model == null ? "the game's own, not baked here" : recorder.model.getClass().getSimpleName()));
                for (StandInRenderer.Quad quad : recorder.quads) {
                    System.out.println("    quad " + quad.face() + " " + corners(quad.corners()) + " " + quad.sprite().id());
                }
                recorder.vertices.forEach((layer, vertices) -> {
                    System.out.println("  block entity renderer, layer " + layer + ":");
                    for (int i = 0; i < vertices.size(); i += 4) {
                        System.out.println("    quad " + corners(vertices.subList(i, i + 4).toArray(float[][]::new)));
                    }
                });
            }
        }
    }

    /**
     * Once: applies the mod's mixin configs before their targets load, then runs its main and
     * client entrypoints, in the order fabric.mod.json lists them.
     */
    public static synchronized void start() throws Exception {
        if (gameRenderer != null) {
            return;
        }
        JsonObject mod = json("fabric.mod.json");
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            JsonObject mixins = json(config.getAsString());
            for (String side : List.of("mixins", "client")) {
                if (mixins.has(side)) {
                    for (JsonElement mixin : mixins.getAsJsonArray(side)) {
                        patchTargets(mixins.get("package").getAsString() + "." + mixin.getAsString());
                    }
                }
            }
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (String side : List.of("main", "client")) {
            for (JsonElement entrypoint : entrypoints.getAsJsonArray(side)) {
                Object initializer = Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
                if (side.equals("main")) {
                    ((ModInitializer) initializer).onInitialize();
                } else {
                    ((ClientModInitializer) initializer).onInitializeClient();
                }
            }
        }
        CLIENT.field_1687 = new class_638();
        gameRenderer = new class_757(CLIENT);
    }

    /** Defines each target of the mixin, as Mixin transformed it, ahead of its first use. */
    private static void patchTargets(String mixin) throws Exception {
        ClassNode node = new ClassNode();
        new ClassReader(MixinService.bytes(mixin)).accept(node, ClassReader.SKIP_CODE);
        for (AnnotationNode annotation : node.invisibleAnnotations) {
            if (!annotation.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")) {
                continue;
            }
            for (int i = 0; i < annotation.values.size(); i += 2) {
                if (annotation.values.get(i).equals("value")) {
                    for (Object target : (List<?>) annotation.values.get(i + 1)) {
                        String name = ((Type) target).getClassName();
                        byte[] patched = MixinService.transformer.transformClassBytes(name, name, MixinService.bytes(name));
                        // Lookup.defineClass accepts only classes in the lookup class's own
                        // package. Here, only mixin targets in class_2248's package can be
                        // patched, whereas the game's loader transforms any class it loads.
                        MethodHandles.privateLookupIn(class_2248.class, MethodHandles.lookup()).defineClass(patched);
                    }
                }
            }
        }
    }

    /** A block state in /setblock syntax, e.g. solvimex:endless_red_door[facing=east,open=true]. */
    public static class_2680 parseState(String text) {
        int bracket = text.indexOf('[');
        class_2960 id = new class_2960(bracket < 0 ? text : text.substring(0, bracket));
        class_2248 block = class_2378.field_11146.method_10223(id);
        if (block == null) {
            throw new IllegalArgumentException("Unknown block " + id);
        }
        class_2680 state = block.method_9564();
        if (bracket >= 0) {
            for (String pair : text.substring(bracket + 1, text.length() - 1).split(",")) {
                String[] keyValue = pair.split("=", 2);
                state = with(state, state.property(keyValue[0]), keyValue[1]);
            }
        }
        return state;
    }

    private static <T extends Comparable<T>> class_2680 with(class_2680 state, class_2769<T> property, String value) {
        return state.method_11657(property, property.parse(value)
                .orElseThrow(() -> new IllegalArgumentException(value + " is not a value of " + property)));
    }

    /** Places the state (null: nothing, a miss) under the crosshair and asks the game renderer. */
    public static boolean outlineShown(class_2680 state) {
        if (state != null) {
            CLIENT.field_1687.method_8501(POS, state);
        }
        CLIENT.field_1765 = new class_3965(POS, state == null);
        return gameRenderer.method_3202();
    }

    /**
     * Draws the state as the game would: its model, through its blockstate file and the model
     * providers, and the renderer of the block entity its block makes, if any.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Recorder draw(class_2680 state) throws IOException {
        Recorder recorder = new Recorder();
        class_2248 block = state.method_26204();
        class_2960 id = class_2378.field_11146.method_10221(block);
        JsonObject variants = json("assets/" + id.method_12836() + "/blockstates/" + id.method_12832() + ".json").getAsJsonObject("variants");
        // This always takes the "" variant's model, whatever the state. The game instead picks the
        // variant whose properties match the state, so here each state of a block bakes one model,
        // and only that model's own quad emission can vary.
        recorder.model = bake(new class_2960(variants.getAsJsonObject("").get("model").getAsString()));
        if (recorder.model != null) {
            ((FabricBakedModel) recorder.model).emitBlockQuads(CLIENT.field_1687, state, POS, () -> null, recorder);
        }
        if (block instanceof class_2343 provider) {
            class_2586 entity = provider.method_10123(POS, state);
            class_5614 factory = BlockEntityRendererRegistry.RENDERERS.get(entity.method_11017());
            class_827 renderer = factory.create(new class_5614.class_5615());
            // Renders with tickDelta 0, light 0xF000F0, overlay 0 and a new matrix stack. The game
            // passes the frame's own values.
            renderer.method_3569(entity, 0, new class_4587(), recorder, 0xF000F0, 0);
        }
        return recorder;
    }

    /** The model of that id, baked with its textures; null for the game's own models. */
    public static class_1087 bake(class_2960 modelId) throws IOException {
        class_1088 loader = new class_1088();
        class_1100 unbaked = loader.method_4726(modelId);
        // Models that load as class_793 are left unbaked here, though the game bakes them as well.
        if (unbaked instanceof class_793) {
            return null;
        }
        Map<class_4730, class_1058> atlas = new HashMap<>();
        for (class_4730 sprite : unbaked.method_4754(loader::method_4726, new HashSet<>())) {
            class_2960 texture = sprite.texture();
            String path = "assets/" + texture.method_12836() + "/textures/" + texture.method_12832() + ".png";
            // A texture missing from the classpath throws here, where the game would draw its
            // missing-texture sprite instead.
            if (Launcher.class.getClassLoader().getResource(path) == null) {
                throw new FileNotFoundException(path);
            }
            atlas.put(sprite, new class_1058(texture));
        }
        return unbaked.method_4753(loader, atlas::get, null, modelId);
    }

    private static JsonObject json(String resource) throws IOException {
        try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new FileNotFoundException(resource);
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static String corners(float[][] corners) {
        return Arrays.stream(corners).map(c -> String.format(Locale.ROOT, "(%.4f, %.4f, %.4f)", c[0], c[1], c[2]))
                .collect(Collectors.joining(" "));
    }
}
