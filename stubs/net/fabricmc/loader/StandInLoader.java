// Fabric Loader stand-in: applies the mod's mixins with the real Mixin library and calls its entrypoints.
package net.fabricmc.loader;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import com.google.gson.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/** Also the Mixin service (see META-INF/services), reading from the class path. */
public final class StandInLoader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
	/** Mixin boots once per JVM, so every start shares this transformed class loader. */
	private static ClassLoader gameLoader;

	private final Map<IPropertyKey, Object> properties = new HashMap<>();

	private record Key(String name) implements IPropertyKey {
	}

	public static void main(String[] args) throws Exception {
		JsonObject mod = new JsonParser().parse(new InputStreamReader(resource("fabric.mod.json"))).getAsJsonObject();
		if (gameLoader == null) {
			MixinBootstrap.init();
			// Each entry is read as a plain config name; Fabric Loader also accepts objects with
			// config and environment fields, which would throw here.
			for (JsonElement config : mod.getAsJsonArray("mixins")) {
				Mixins.addConfiguration(config.getAsString());
			}
			// Fixes the CLIENT side for every config, whereas Fabric Loader sets the side of the
			// environment it runs in.
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
			StandInLoader service = (StandInLoader) MixinService.getService();
			IMixinTransformer transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
			// Defines the game's and the mod's classes itself, each passed through the transformer.
			gameLoader = new ClassLoader(StandInLoader.class.getClassLoader()) {
				@Override
				protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
					if (!name.startsWith("net.minecraft.") && !name.startsWith("qc.aeonis.")) {
						return super.loadClass(name, resolve);
					}
					Class<?> loaded = findLoadedClass(name);
					if (loaded == null) {
						byte[] bytes = transformer.transformClassBytes(name, name, classBytes(name));
						loaded = defineClass(name, bytes, 0, bytes.length);
					}
					return loaded;
				}
			};
		}
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		if (System.getProperty("fabric-api.datagen") != null) {
			for (JsonElement name : entrypoints.getAsJsonArray("fabric-datagen")) {
				((DataGeneratorEntrypoint) create(name)).onInitializeDataGenerator(new FabricDataGenerator());
			}
			return;
		}
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(name)).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(name)).onInitializeClient();
		}
		gameLoader.loadClass("net.minecraft.world.entity.TypedCommandGame").getMethod("main", String[].class)
			.invoke(null, (Object) args);
	}

	/**
	 * Entrypoints are plain class names built with a no-argument constructor; Fabric Loader also
	 * takes objects with a value field and Class::member references, which fail here.
	 */
	private static Object create(JsonElement className) throws ReflectiveOperationException {
		return gameLoader.loadClass(className.getAsString()).getConstructor().newInstance();
	}

	private static InputStream resource(String name) {
		return ClassLoader.getSystemResourceAsStream(name);
	}

	private static byte[] classBytes(String name) throws ClassNotFoundException {
		try (InputStream in = resource(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			return in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	@Override
	public String getName() {
		return "StandIn";
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public IClassProvider getClassProvider() {
		return null;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	@Override
	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	@Override
	public IClassTracker getClassTracker() {
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents() {
		return List.of();
	}

	@Override
	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}

	@Override
	public InputStream getResourceAsStream(String name) {
		return resource(name);
	}

	/** Mixin's default logger drops everything. */
	@Override
	protected ILogger createLogger(String name) {
		return new LoggerAdapterConsole(name);
	}

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException {
		return getClassNode(name, true, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {
		return getClassNode(name, runTransformers, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
		ClassNode node = new ClassNode();
		new ClassReader(classBytes(name)).accept(node, readerFlags);
		return node;
	}

	@Override
	public IPropertyKey resolveKey(String name) {
		return new Key(name);
	}

	@Override
	public <T> T getProperty(IPropertyKey key) {
		return getProperty(key, null);
	}

	@Override
	public void setProperty(IPropertyKey key, Object value) {
		properties.put(key, value);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) properties.getOrDefault(key, defaultValue);
	}

	@Override
	public String getPropertyString(IPropertyKey key, String defaultValue) {
		return String.valueOf(properties.getOrDefault(key, defaultValue));
	}
}
