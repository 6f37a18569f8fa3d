// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public final class SoundEvents {
	public static final SoundEvent FOX_SNIFF = new SoundEvent("entity.fox.sniff");
}
