/*
 * Adds line and sign tool buttons to the sign-editing screen after it initializes, and draws a
 * preview of the copy buffers over it. The screen's private SignBlockEntity and String[] line
 * array are fetched by type through ReflectionUtils on every action. Each edit writes both the
 * array and the entity so they stay in step. The offset and SIGN fields are set at each screen
 * init and read while rendering, so rendering follows the latest init.
 */
package ralsarix.signtools.listeners;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import ralsarix.signtools.SignTools;
import ralsarix.signtools.gui.widgets.CustomButton;
import ralsarix.signtools.reference.Translation;
import ralsarix.signtools.utils.ReflectionUtils;
import ralsarix.signtools.utils.SignUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.SignEditScreen;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class GuiListener
{
	/**
	 * 29 for wall signs, else 0; shifts every row, button and preview down.
	 */
	int offset = 0;
	/**
	 * Replaced at each init with the edited sign's wood texture and bound when drawing the buffer
	 * preview.
	 */
	ResourceLocation SIGN = new ResourceLocation("minecraft", "textures/entity/signs/oak.png");

	public GuiListener()
	{
		// The flag starts from the saved config value.
		SignTools.toggleTools(SignTools.getClient().enabled.get());
	}

	@SubscribeEvent
	public void onGuiOpen(GuiScreenEvent.InitGuiEvent.Post event)
	{
		if (event.getGui() instanceof SignEditScreen)
		{
			SignEditScreen gui = (SignEditScreen) event.getGui();
			SignBlockEntity sign = (SignBlockEntity) ReflectionUtils.getPrivateFieldValueByType(gui, SignEditScreen.class, SignBlockEntity.class);
			// Casts the state's block to SignBlock; its wood type names the texture, so oak gives
			// textures/entity/signs/oak.png.
			WoodType type = ((SignBlock) sign.m_58900_().m_60734_()).m_56297_();
			SIGN = new ResourceLocation("minecraft", "textures/entity/signs/" + type.m_61846_() + ".png");
			offset = sign.m_58900_().m_60734_() instanceof WallSignBlock ? 29 : 0;
			List<CustomButton> buttons = new ArrayList<>();
			// Forced active, so setTools never hides it. It sits 10 pixels right of the centred
			// title's end, 16 by 16, with a 12 pixel icon inset 2. It shows a barrier when tools
			// are shown, otherwise the wood type's sign item.
			buttons.add(new CustomButton(gui.f_96543_ / 2 + 10 + Minecraft.m_91087_().f_91062_.m_92895_(gui.m_96636_().getString()) / 2, 37, 16, 16, 12, 2, true, SignTools.showTools() ? new ResourceLocation("minecraft", "textures/item/barrier.png") : new ResourceLocation("minecraft", "textures/item/" + type.m_61846_() + "_sign.png"), SignTools.showTools() ? Translation.HIDE_TOOLS : Translation.SHOW_TOOLS, b -> showTools(b, gui, type), (widget, matrix, x, y) -> gui.m_96602_(matrix, widget.m_6035_(), x, y)));
			// One row per sign line at y 71 + i * 10 + offset, so row 2 on a wall sign is at 71 +
			// 20 + 29 = 120. Row 3 has no down button and row 0 no up button, so moves stay within
			// rows 0 to 3.
			for (int i = 0; i < 4; i++)
			{
				// Lambdas need an effectively final copy of the loop counter.
				int lineIndex = i;
				buttons.add(new CustomButton(gui.f_96543_ / 2 - 81, 71 + i * 10 + offset, 9, 9, new ResourceLocation(SignTools.modid, "textures/gui/widgets/cut_icon.png"), Translation.CUT, b -> cutSignLine(lineIndex, gui), (widget, matrix, x, y) -> gui.m_96602_(matrix, widget.m_6035_(), x, y)));
				buttons.add(new CustomButton(gui.f_96543_ / 2 - 70, 71 + i * 10 + offset, 9, 9, new ResourceLocation(SignTools.modid, "textures/gui/widgets/copy_icon.png"), Translation.COPY, b -> copySignLine(lineIndex, gui), (widget, matrix, x, y) -> gui.m_96602_(matrix, widget.m_6035_(), x, y)));
				if (i != 3)
					buttons.add(new CustomButton(gui.f_96543_ / 2 - 59, 71 + i * 10 + offset, 9, 9, new ResourceLocation(SignTools.modid, "textures/gui/widgets/down_icon.png"), Translation.DOWN, b -> moveLineDown(lineIndex, gui), (widget, matrix, x, y) -> gui.m_96602_(matrix, widget.m_6035_(), x, y)));
				if (i != 0)
					buttons.add(new CustomButton(gui.f_96543_ / 2 + 50, 71 + i * 10 + offset, 9, 9, new ResourceLocation(SignTools.modid, "textures/gui/widgets/up_icon.png"), Translation.UP, b -> moveLineUp(lineIndex, gui), (widget, matrix, x, y) -> gui.m_96602_(matrix, widget.m_6035_(), x, y)));
				buttons.add(new CustomButton(gui.f_96543_ / 2 + 61, 71 + i * 10 + offset, 9, 9, new ResourceLocation(SignTools.modid, "textures/gui/widgets/paste_icon.png"), Translation.PASTE, b -> pasteSignLine(lineIndex, gui), (widget, matrix, x, y) -> gui.m_96602_(matrix, widget.m_6035_(), x, y)));
			}
			// Left-anchored, so after refitting its right edge stays at centre - 75 + 60 = centre
			// - 15. The paste button is right-anchored and keeps its left edge at centre + 15,
			// mirroring it.
			buttons.add(new CustomButton(gui.f_96543_ / 2 - 75, 125 + offset, 60, 16, Translation.COPY_SIGN, b -> copySign(gui), true, false));
			buttons.add(new CustomButton(gui.f_96543_ / 2 + 15, 125 + offset, 60, 16, Translation.PASTE_SIGN, b -> pasteSign(gui), true, true));
			// onGuiRender walks the screen's m_6702_ list to draw each CustomButton.
			gui.m_6702_().addAll(buttons);
		}
	}

	@SubscribeEvent
	public void onGuiRender(GuiScreenEvent.DrawScreenEvent.Post event)
	{
		if (event.getGui() instanceof SignEditScreen)
		{
			PoseStack mat = event.getMatrixStack();
			// Pushed here and popped at the end so the drawing leaves the pose unchanged.
			mat.m_85836_();
			if (SignTools.showTools())
			{
				Font font = Minecraft.m_91087_().f_91062_;
				String message = Translation.BUFFER_TEXT.getString();
				int text_width = font.m_92895_(message);
				int width = event.getGui().f_96543_;
				// The label ends 15 pixels left of centre, with the text buffer appended in gray.
				Gui.m_93236_(mat, font, message + ChatFormatting.GRAY + SignUtils.getTextBuffer(), width / 2 - 15 - text_width, 58 + offset, 0xFFFFFF);
				RenderSystem.m_157456_(0, SIGN);
				RenderSystem.m_69478_();
				// Draws the 24 by 12 region at 2,2 of the 64 by 32 sign texture into 96 by 48, a
				// scale of 4.
				Gui.m_93160_(mat, width / 2 + 80, 68 + offset, 96, 48, 2, 2, 24, 12, 64, 32);
				Gui.m_93243_(mat, font, Translation.BUFFER_SIGN, width / 2 + 85, 59 + offset, 0xFFFFFF);
				for (int i = 0; i < 4; i++)
				{
					String line = SignUtils.getLine(i);
					// Centres each buffered line at width / 2 + 127, inside the preview, 10 pixels
					// apart.
					font.m_92883_(mat, line, width / 2f + 127 - font.m_92895_(line) / 2f, 72 + i * 10 + offset, 0);
				}
			}
			// Every CustomButton in the list is drawn here after the screen's own render.
			event.getGui().m_6702_().forEach(widget -> {
				if (widget instanceof CustomButton) ((Button) widget).m_6305_(mat, event.getMouseX(), event.getMouseY(), event.getRenderPartialTicks());
			});
			mat.m_85849_();
		}
	}

	private void showTools(Button b, SignEditScreen gui, WoodType type)
	{
		boolean enabled = !SignTools.getClient().enabled.get();
		gui.m_6702_().forEach(widget -> {
			// Every CustomButton gets the new state; the forced toggle button ignores it.
			if (widget instanceof CustomButton) ((CustomButton) widget).setTools(enabled);
		});
		if (enabled)
		{
			((CustomButton) b).setIcon(new ResourceLocation("minecraft", "textures/item/barrier.png"));
			b.m_93666_(Translation.HIDE_TOOLS);
		}
		else
		{
			((CustomButton) b).setIcon(new ResourceLocation("minecraft", "textures/item/" + type.m_61846_() + "_sign.png"));
			b.m_93666_(Translation.SHOW_TOOLS);
		}
		SignTools.getClient().enabled.set(enabled);
		SignTools.toggleTools(enabled);
		// Saved at once, so the choice holds for later screens and the next GuiListener
		// construction.
		SignTools.save();
	}

	private void copySignLine(int index, SignEditScreen gui)
	{
		SignBlockEntity sign = (SignBlockEntity) ReflectionUtils.getPrivateFieldValueByType(gui, SignEditScreen.class, SignBlockEntity.class);
		// Reads the line from the sign entity rather than the screen's array.
		SignUtils.setTextBuffer(sign.m_155706_(index, true).getString());
	}

	private void pasteSignLine(int index, SignEditScreen gui)
	{
		String[] messages = (String[]) ReflectionUtils.getPrivateFieldValueByType(gui, SignEditScreen.class, String[].class);
		SignBlockEntity sign = (SignBlockEntity) ReflectionUtils.getPrivateFieldValueByType(gui, SignEditScreen.class, SignBlockEntity.class);
		// Writes the buffer into both the array and the entity.
		messages[index] = SignUtils.getTextBuffer();
		sign.m_59732_(index, new TextComponent(messages[index]));
	}

	private void moveLineDown(int index, SignEditScreen gui)
	{
		String[] messages = (String[]) ReflectionUtils.getPrivateFieldValueByType(gui, SignEditScreen.class, String[].class);
		SignBlockEntity sign = (SignBlockEntity) ReflectionUtils.getPrivateFieldValueByType(gui, SignEditScreen.class, SignBlockEntity.class);
		SignUtils.moveDown(messages, index);
		// After SignUtils.moveDown changes the array, rows index and index + 1 are written to the
		// entity; only rows 0 to 2 have this button.
		sign.m_59732_(index, new TextComponent(messages[index]));
		sign.m_59732_(index + 1, new TextComponent(messages[index + 1]));
	}

	private void moveLineUp(int index, SignEditScreen gui)
	{
		String[] messages = (String[]) ReflectionUtils.getPrivateFieldValueByType(gui, SignEditScreen.class, String[].class);
		SignBlockEntity sign = (SignBlockEntity) ReflectionUtils.getPrivateFieldValueByType(gui, SignEditScreen.class, SignBlockEntity.class);
		SignUtils.moveUp(messages, index);
		// Mirror of moveLineDown, writing rows index and index - 1; only rows 1 to 3 have this
		// button.
		sign.m_59732_(index, new TextComponent(messages[index]));
		sign.m_59732_(index - 1, new TextComponent(messages[index - 1]));
	}

	private void cutSignLine(int index, SignEditScreen gui)
	{
		String[] messages = (String[]) ReflectionUtils.getPrivateFieldValueByType(gui, SignEditScreen.class, String[].class);
		SignBlockEntity sign = (SignBlockEntity) ReflectionUtils.getPrivateFieldValueByType(gui, SignEditScreen.class, SignBlockEntity.class);
		// Buffers the entity's line, then clears it in both the array and the entity.
		SignUtils.setTextBuffer(sign.m_155706_(index, true).getString());
		messages[index] = "";
		sign.m_59732_(index, new TextComponent(messages[index]));
	}

	private void pasteSign(SignEditScreen gui)
	{
		String[] messages = (String[]) ReflectionUtils.getPrivateFieldValueByType(gui, SignEditScreen.class, String[].class);
		SignBlockEntity sign = (SignBlockEntity) ReflectionUtils.getPrivateFieldValueByType(gui, SignEditScreen.class, SignBlockEntity.class);
		String[] buffer = SignUtils.getLines();
		// The loop bound is the screen array's length; each buffered line goes into both the array
		// and the entity.
		for (int i = 0; i < messages.length; i++)
		{
			messages[i] = buffer[i];
			sign.m_59732_(i, new TextComponent(buffer[i]));
		}
	}

	private void copySign(SignEditScreen gui)
	{
		String[] messages = (String[]) ReflectionUtils.getPrivateFieldValueByType(gui, SignEditScreen.class, String[].class);
		for (int i = 0; i < messages.length; i++)
		{
			// Copies from the screen's array, unlike copySignLine, which reads the entity.
			SignUtils.setLine(i, messages[i]);
		}
	}
}
