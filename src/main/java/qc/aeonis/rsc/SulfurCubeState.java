/*
 * Stores sulfur cube taming state and a per-player hint flag as keys in an entity's CUSTOM_DATA
 * component. Every setter reads the whole tag, changes one key and writes the tag back through
 * setStateTag, so unrelated keys in the component are kept. Boolean flags exist only while true.
 * The owner is kept as a UUID string, and a missing or unparsable owner makes isOwnedBy accept
 * every player.
 */
package qc.aeonis.rsc;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.CustomData;

import org.jetbrains.annotations.Nullable;

public final class SulfurCubeState {
    private static final Identifier SULFUR_CUBE_ID = Identifier.withDefaultNamespace("sulfur_cube");
    private static final String KEY_TAMED = "Tamed";
    private static final String KEY_PETTED = "Petted";
    private static final String KEY_OWNER = "Owner";
    private static final String KEY_HINT_SEEN = "RdscFirstRideHintSeen";

    private SulfurCubeState() {
    }

    /**
     * Compares registry ids rather than classes, so any entity whose type is registered as
     * minecraft:sulfur_cube matches.
     */
    public static boolean isSulfurCube(Entity entity) {
        return BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).equals(SULFUR_CUBE_ID);
    }

    public static boolean isTamed(Entity entity) {
        return getStateTag(entity).getBoolean(KEY_TAMED).orElse(false);
    }

    public static void setTamed(Entity entity, boolean tamed) {
        setStateFlag(entity, KEY_TAMED, tamed);
    }

    public static boolean isPetted(Entity entity) {
        return getStateTag(entity).getBoolean(KEY_PETTED).orElse(false);
    }

    public static void setPetted(Entity entity, boolean petted) {
        setStateFlag(entity, KEY_PETTED, petted);
    }

    // A cube without a recorded owner counts as owned by anyone.
    public static boolean isOwnedBy(Entity entity, Player player) {
        Optional<UUID> ownerUuid = getOwnerUuid(entity);
        return ownerUuid.isEmpty() || ownerUuid.get().equals(player.getUUID());
    }

    public static boolean hasSeenRideHint(Player player) {
        return getStateTag(player).getBoolean(KEY_HINT_SEEN).orElse(false);
    }

    public static void setSeenRideHint(Player player, boolean seen) {
        setStateFlag(player, KEY_HINT_SEEN, seen);
    }

    /**
     * Passing null clears the owner, which by isOwnedBy's rule lets any player control the cube
     * again.
     */
    public static void setOwnerUuid(Entity entity, @Nullable UUID ownerUuid) {
        CompoundTag tag = getStateTag(entity);
        if (ownerUuid == null) {
            tag.remove(KEY_OWNER);
        } else {
            tag.putString(KEY_OWNER, ownerUuid.toString());
        }
        setStateTag(entity, tag);
    }

    /**
     * Returns empty both when the key is absent and when the stored text is not a valid UUID,
     * because the parse exception is caught here instead of propagating.
     */
    private static Optional<UUID> getOwnerUuid(Entity entity) {
        return getStateTag(entity).getString(KEY_OWNER).flatMap(uuidString -> {
            try {
                return Optional.of(UUID.fromString(uuidString));
            } catch (IllegalArgumentException uuidException) {
                return Optional.empty();
            }
        });
    }

    // Flags are stored only while true; a false flag removes the key.
    private static void setStateFlag(Entity entity, String key, boolean value) {
        CompoundTag tag = getStateTag(entity);
        if (value) {
            tag.putBoolean(key, true);
        } else {
            tag.remove(key);
        }
        setStateTag(entity, tag);
    }

    private static CompoundTag getStateTag(Entity entity) {
        // An entity without the component reads as an empty tag, so every flag getter defaults to
        // false and no owner is found.
        return entity.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
    }

    private static void setStateTag(Entity entity, CompoundTag tag) {
        // Once the last key is removed, for example after setTamed(false) on a cube with no other
        // keys, this stores CustomData.EMPTY rather than wrapping an empty tag.
        if (tag.isEmpty()) {
            entity.setComponent(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
            return;
        }

        entity.setComponent(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }
}
