/*
 * Registers one client key mapping when constructed, with default key code 334 in its own
 * category. On each key input event, if that mapping reports m_90857_, it copies the sign in view
 * through SignUtils.
 */
package ralsarix.signtools.keybindings;

import ralsarix.signtools.utils.SignUtils;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fmlclient.registry.ClientRegistry;

public class KeyBindings
{

	/**
	 * Index 0 is the only slot and is the one onKeyInput checks.
	 */
	KeyMapping[] keyBindings = new KeyMapping[1];

	public KeyBindings()
	{
		keyBindings[0] = new KeyMapping("key.signtools.copysign", 334, "key.signtools.category");
		for (KeyMapping keyBinding : keyBindings)
		{
			ClientRegistry.registerKeyBinding(keyBinding);
		}
	}

	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event)
	{
		if (keyBindings[0].m_90857_()) SignUtils.CopySignInView();
	}
}
