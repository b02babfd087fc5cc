/*
 * Client-side entry point that only logs a message when the client initializer runs and registers
 * nothing.
 */
package telrorio;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class TitanFeastClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		TitanFeast.LOGGER.info("Titan Feast Mod Client Initializer loaded.");
	}
}
