/*
 * Client-side entry point that only logs a line when the client initializer runs and registers
 * nothing.
 */
package dalveno;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class OrbitalTriStrikeRemoteClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		OrbitalTriStrikeRemote.LOGGER.info("Orbital Tri Strike Remote Mod Client Initializer loaded.");
	}
}
