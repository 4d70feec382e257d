/*
 * Client-side mod entry point that keeps one static instance holding the config and a show-tools
 * flag, which the static methods read and write. On a dedicated server the constructor returns
 * before setting anything, so the static accessors rely on the constructor having run on a client.
 * During client setup it registers the key binding and GUI listeners on the Forge event bus.
 */
package ralsarix.signtools;

import ralsarix.signtools.config.SignToolsConfig;
import ralsarix.signtools.keybindings.KeyBindings;
import ralsarix.signtools.listeners.GuiListener;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("signtools")
public class SignTools
{
	public static String modid = "signtools";

	private SignToolsConfig CONFIG;
	private static SignTools instance;

	private boolean showTools;

	public SignTools()
	{
		// Nothing below runs on a dedicated server: instance, CONFIG and the listener stay unset
		// there.
		if (FMLEnvironment.dist.isDedicatedServer())
			return;
		instance = this;
		CONFIG = new SignToolsConfig();
		// The config is registered here, before client setup constructs GuiListener, which reads
		// it.
		CONFIG.register(ModLoadingContext.get());
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.addListener(this::clientRegistries);
	}

	public static SignToolsConfig.Client getClient()
	{
		return instance.CONFIG.getClient();
	}

	public static void save()
	{
		// Writes the current client values back through the config's spec so a toggle persists.
		instance.CONFIG.clientSpec.save();
	}

	public static void toggleTools(boolean show)
	{
		instance.showTools = show;
	}

	public static boolean showTools()
	{
		return instance.showTools;
	}

	private void clientRegistries(FMLClientSetupEvent event)
	{
		MinecraftForge.EVENT_BUS.register(new KeyBindings());
		MinecraftForge.EVENT_BUS.register(new GuiListener());
	}
}
