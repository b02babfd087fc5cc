// Stands in for Fabric Loader: loads classes through Mixin and calls the mod's entrypoints.
package net.fabricmc.loader;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.Gson;
import net.fabricmc.api.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Knot extends ClassLoader {
    private static IMixinTransformer transformer;
    private static IConsumer<MixinEnvironment.Phase> phases;

    public Knot(ClassLoader parent) { super(parent); }

    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.matches("(net\\.minecraft|net\\.fabricmc\\.fabric|telrorio)\\..*")) return super.loadClass(name, resolve);
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) return loaded;
        if (transformer == null) {
            MixinBootstrap.init();
            for (String config : (List<String>) json("fabric.mod.json").get("mixins")) Mixins.addConfiguration(config);
            phases.accept(MixinEnvironment.Phase.DEFAULT);
        }
        byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
        return defineClass(name, bytes, 0, bytes.length);
    }

    private static byte[] bytes(String name) throws ClassNotFoundException {
        try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    public static Map<?, ?> json(String resource) {
        return new Gson().fromJson(new InputStreamReader(getSystemResourceAsStream(resource), StandardCharsets.UTF_8), Map.class);
    }

    /**
     * Unlike Fabric Loader's Knot, which starts the game, this only reads fabric.mod.json and runs
     * its main entrypoints, then its client entrypoints.
     */
    public static void launch() throws ReflectiveOperationException {
        Map<?, List<String>> entrypoints = (Map<?, List<String>>) json("fabric.mod.json").get("entrypoints");
        for (String name : entrypoints.get("main")) ((ModInitializer) getSystemClassLoader().loadClass(name).getConstructor().newInstance()).onInitialize();
        for (String name : entrypoints.get("client")) ((ClientModInitializer) getSystemClassLoader().loadClass(name).getConstructor().newInstance()).onInitializeClient();
    }

    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
        private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();

        public String getName() { return "Knot"; }
        public boolean isValid() { return true; }
        /**
         * The class, transformer and class-tracker providers are null here, unlike Fabric Loader's
         * Mixin service, which supplies them.
         */
        public IClassProvider getClassProvider() { return null; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual("Knot"); }
        public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }

        public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> phaseConsumer) { phases = phaseConsumer; }

        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
            super.offer(internal);
        }

        public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true); }
        public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }
        public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
            ClassNode node = new ClassNode();
            new ClassReader(bytes(name)).accept(node, flags);
            return node;
        }

        /**
         * Each call makes a new key, so two calls with the same name give keys that do not match
         * in PROPERTIES, unlike Fabric Loader, where keys with the same name are equal.
         */
        public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
        public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
        public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
        public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(PROPERTIES.get(key), defaultValue); }
    }
}
