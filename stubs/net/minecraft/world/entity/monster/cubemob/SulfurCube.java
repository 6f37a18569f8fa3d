// Minecraft stand-in; it declares the two methods the mod's mixins inject into.
package net.minecraft.world.entity.monster.cubemob;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SulfurCube extends AbstractCubeMob {
	public SulfurCube(Level level) {
		super(EntityType.SULFUR_CUBE, level);
	}

	public InteractionResult mobInteract(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public void customServerAiStep(ServerLevel level) {
	}
}
