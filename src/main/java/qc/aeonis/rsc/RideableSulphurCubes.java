/*
 * Mod entry point; on initialization it only writes a greeting through a shared logger named by
 * the mod id.
 */
package qc.aeonis.rsc;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RideableSulphurCubes implements ModInitializer {
	public static final String MOD_ID = "rdsc";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
