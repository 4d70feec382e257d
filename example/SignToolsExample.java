/*
 * Drives the mod end to end without the game. It first sets the active mod id from the @Mod
 * annotation, then constructs SignTools, then posts client setup on the mod bus, in that order,
 * and loads the language. The client singleton holds both the level the signs go into and the hit
 * result that the copy key handler reads. So the hit result is aimed and the key clicked before
 * the key input event is posted. The edit screen gets the mod's buttons only when
 * InitGuiEvent.Post is posted, after its width is set.
 */
import com.mojang.blaze3d.vertex.PoseStack;

import ralsarix.signtools.SignTools;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.inventory.SignEditScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Plays the host's part: loads the mod as Forge would, then copies a sign with the copy key and
 * pastes it into a wall sign's edit screen, as the game and a user would. The arguments are the
 * first sign's four lines.
 */
public class SignToolsExample
{
	public static void main(String[] args) throws Exception
	{
		String modid = SignTools.class.getAnnotation(Mod.class).value();
		ModLoadingContext.get().activeMod = modid;
		new SignTools();
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
		// Without the language, translated labels read as their keys.
		TranslatableComponent.load(modid);

		Minecraft mc = Minecraft.m_91087_();
		BlockPos standing = new BlockPos(0, 64, 0);
		SignBlockEntity source = place(standing, new SignBlock(new WoodType("oak")));
		for (int i = 0; i < 4; i++)
			source.m_59732_(i, new TextComponent(i < args.length ? args[i] : ""));
		// It goes at another position, so the level keeps both signs.
		SignBlockEntity target = place(new BlockPos(0, 64, 2), new WallSignBlock(new WoodType("spruce")));

		mc.f_91077_ = new BlockHitResult(standing);
		KeyMapping.click(334);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());

		SignEditScreen screen = new SignEditScreen(target);
		// The button positions depend on this width; at 400 they match the ones the tests expect.
		screen.f_96543_ = 400;
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(screen));
		// The Paste sign button is the last one the mod adds.
		AbstractWidget paste = (AbstractWidget) screen.m_6702_().get(screen.m_6702_().size() - 1);
		// Clicks one pixel inside the paste button's top-left corner with button 0. The screen
		// offers the click to each child until one takes it.
		screen.m_6375_(paste.f_93620_ + 1, paste.f_93621_ + 1, 0);
		for (int i = 0; i < 4; i++)
			System.out.println("wall sign line " + i + ": " + target.m_155706_(i, false).getString());
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(screen, new PoseStack(), 0, 0, 0));
	}

	private static SignBlockEntity place(BlockPos pos, Block block)
	{
		BlockState state = new BlockState(block);
		SignBlockEntity sign = new SignBlockEntity(state);
		Minecraft.m_91087_().f_91073_.place(pos, state, sign);
		return sign;
	}
}
