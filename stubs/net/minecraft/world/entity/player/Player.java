// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final String name;
	public ItemStack mainHand = new ItemStack(Items.SLIME_BALL, 0);
	public float health = 20.0F;

	public Player(String name, Level level) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return mainHand;
	}

	public boolean isSpectator() {
		return false;
	}

	public void sendSystemMessage(Component message) {
		System.out.println("[chat to " + name + "] " + message.text());
	}

	public boolean causeFallDamage(double distance, float damageMultiplier, DamageSource damageSource) {
		// Lowers health directly; Minecraft routes this through hurt, where effects, enchantments
		// and invulnerability can change it.
		int damage = (int) Math.ceil((distance - 3.0) * damageMultiplier);
		health -= Math.max(damage, 0);
		return damage > 0;
	}
}
