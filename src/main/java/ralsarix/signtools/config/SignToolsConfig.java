/*
 * Builds a Forge client config spec with one boolean, enabled, that defaults to true. The Client
 * holder defines its value on the builder before build(), so the value belongs to clientSpec.
 * register() then hands that spec to the loading context as a CLIENT config.
 */
package ralsarix.signtools.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

/**
 * The client config, config/signtools-client.toml once registered.
 */
public class SignToolsConfig
{
	public final ForgeConfigSpec clientSpec;
	private final Client client;

	public SignToolsConfig()
	{
		ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
		client = new Client(builder);
		clientSpec = builder.build();
	}

	public void register(ModLoadingContext context)
	{
		context.registerConfig(ModConfig.Type.CLIENT, clientSpec);
	}

	public Client getClient()
	{
		return client;
	}

	public static class Client
	{
		public final ForgeConfigSpec.BooleanValue enabled;

		Client(ForgeConfigSpec.Builder builder)
		{
			enabled = builder.comment("Whether the sign tools show on the sign edit screen").define("enabled", true);
		}
	}
}
