/*
 * Client entry point whose initializer does nothing at client startup.
 */
package qc.aeonis.rsc.client;

import net.fabricmc.api.ClientModInitializer;

public class RideableSulphurCubesClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
