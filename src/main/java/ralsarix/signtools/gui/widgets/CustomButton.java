/*
 * A Button that draws a background texture chosen by its constructed size, then either centred
 * text (when no icon is given) or a square icon. Every constructor chains into the last one, which
 * fills the defaults: icon size equal to width, offset 0, not forced, not wide, right-anchored.
 * Unless forced, the inherited f_93623_ and f_93624_ flags start as SignTools.showTools(), and
 * setTools changes them later. Wide buttons shrink or grow to fit their label and draw a
 * three-slice background.
 */
package ralsarix.signtools.gui.widgets;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import ralsarix.signtools.SignTools;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class CustomButton extends Button
{
	private ResourceLocation icon;
	private ResourceLocation button;
	private boolean hasText;
	private int icon_size;
	private int icon_off;
	private boolean force;
	private boolean wide;

	public CustomButton(int x, int y, int width, int height, Component text, OnPress onPress, boolean wide, boolean right)
	{
		// The wide form passes width as icon_size, and renderWide uses icon_size as the texture
		// width, so the texture keeps the original width (for example 60) after the button's width
		// is refitted to its text.
		this(x, y, width, height, width, 0, false, null, text, onPress, Button.f_93716_, wide, right);
	}

	public CustomButton(int x, int y, int width, int height, Component text, OnPress onPress)
	{
		this(x, y, width, height, text, onPress, Button.f_93716_);
	}

	public CustomButton(int x, int y, int width, int height, Component text, OnPress onPress, OnTooltip iTooltip)
	{
		this(x, y, width, height, null, text, onPress, iTooltip);
	}

	public CustomButton(int x, int y, int width, int height, ResourceLocation icon, Component text, OnPress onPress)
	{
		this(x, y, width, height, icon, text, onPress, Button.f_93716_);
	}

	public CustomButton(int x, int y, int width, int height, ResourceLocation icon, Component text, OnPress onPress, OnTooltip iTooltip)
	{
		this(x, y, width, height, width, 0, icon, text, onPress, iTooltip);
	}

	public CustomButton(int x, int y, int width, int height, int icon_size, int icon_off, ResourceLocation icon, Component text, OnPress onPress, OnTooltip iTooltip)
	{
		this(x, y, width, height, icon_size, icon_off, false, icon, text, onPress, iTooltip);
	}

	public CustomButton(int x, int y, int width, int height, int icon_size, int icon_off, boolean forceActive, ResourceLocation icon, Component text, OnPress onPress, OnTooltip iTooltip)
	{
		this(x, y, width, height, icon_size, icon_off, forceActive, icon, text, onPress, iTooltip, false, true);
	}

	public CustomButton(int x, int y, int width, int height, int icon_size, int icon_off, boolean forceActive, ResourceLocation icon, Component text, OnPress onPress, OnTooltip iTooltip, boolean wide, boolean right)
	{
		super(x, y, width, height, text, onPress, iTooltip);
		this.icon = icon;
		// Built from the width and height passed in, before any wide refit: a 16 by 16 button
		// loads button16x16.png, a 9 by 9 one button9x9.png.
		this.button = new ResourceLocation(SignTools.modid, "textures/gui/widgets/button" + width + "x" + height + ".png");
		// Fixed at construction: setIcon later does not switch a text button to an icon.
		this.hasText = icon == null;
		this.icon_size = icon_size;
		this.icon_off = icon_off;
		this.force = forceActive;
		// Forced buttons keep the inherited defaults, and setTools leaves them unchanged.
		if (!forceActive)
		{
			this.f_93623_ = SignTools.showTools();
			this.f_93624_ = SignTools.showTools();
		}
		if (wide)
		{
			int textWidth = Minecraft.m_91087_().f_91062_.m_92895_(this.m_6035_().getString());
			// Left-anchored buttons keep their right edge: x 100, width 60, text 40 gives x 100 +
			// 60 - 48 = 112 and width 48, so the right edge stays at 160. Right-anchored ones keep
			// x and move the right edge.
			if (!right) this.f_93620_ = this.f_93620_ + this.f_93618_ - textWidth - 8;
			this.f_93618_ = textWidth + 8;
		}
		this.wide = wide;
	}

	@Override
	public void m_6303_(PoseStack mat, int mouseX, int mouseY, float pTick)
	{
		Minecraft minecraft = Minecraft.m_91087_();
		Font font = minecraft.f_91062_;
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		RenderSystem.m_157456_(0, this.button);
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, this.f_93625_);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_69482_();
		if (wide) renderWide(mat);
		else this.m_93133_(mat, this.f_93620_, this.f_93621_, 0.0F, this.m_5702_() ? this.f_93619_ : 0, this.f_93618_, this.f_93619_, this.f_93618_, this.f_93619_ * 2);
		if (this.hasText)
		{
			int color = this.getFGColor();
			// Text is centred horizontally and placed (height - 8) / 2 from the top; the f_93625_
			// alpha scaled to 0..255 goes into the top byte of the colour, so 1.0 gives 255 << 24.
			this.m_93215_(mat, font, this.m_6035_(), this.f_93620_ + this.f_93618_ / 2,
					this.f_93621_ + (this.f_93619_ - 8) / 2, color | Mth.m_14167_(this.f_93625_ * 255.0F) << 24);
		}
		else
		{
			// Rebinds texture slot 0 to the icon and draws it icon_size square, inset icon_off on
			// both axes, such as a 12 pixel icon at offset 2 in a 16 pixel button.
			RenderSystem.m_157456_(0, this.icon);
			this.m_93133_(mat, this.f_93620_ + this.icon_off, this.f_93621_ + this.icon_off, 0.0F, 0.0F, this.icon_size, this.icon_size, this.icon_size, this.icon_size);
		}
		if (this.m_5702_()) this.m_7428_(mat, mouseX, mouseY);
	}

	private void renderWide(PoseStack mat)
	{
		// Three slices: a 2 pixel left cap from u 0, a middle stretched from icon_size - 4 source
		// pixels, and a 2 pixel right cap from u icon_size - 2. With a 60 wide texture and width
		// 48, the middle draws 44 pixels from 56.
		this.m_93160_(mat, this.f_93620_, this.f_93621_, 2, this.f_93619_, 0.0F, this.m_5702_() ? this.f_93619_ : 0, 2, this.f_93619_, this.icon_size, this.f_93619_ * 2);
		this.m_93160_(mat, this.f_93620_ + 2, this.f_93621_, this.f_93618_ - 4, this.f_93619_, 2f, this.m_5702_() ? this.f_93619_ : 0, this.icon_size - 4, this.f_93619_, this.icon_size, this.f_93619_ * 2);
		this.m_93160_(mat, this.f_93620_ + this.f_93618_ - 2, this.f_93621_, 2, this.f_93619_, this.icon_size - 2f, this.m_5702_() ? this.f_93619_ : 0, 2, this.f_93619_, this.icon_size, this.f_93619_ * 2);
	}

	public void setIcon(ResourceLocation icon)
	{
		this.icon = icon;
	}

	/**
	 * Calls m_93692_(false) before setting both flags; forced buttons ignore the call entirely.
	 */
	public void setTools(boolean show)
	{
		if (!force)
		{
			m_93692_(false);
			this.f_93623_ = show;
			this.f_93624_ = show;
		}
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers)
	{
		// Key presses count only when both flags are true and m_93696_ holds.
		if (!this.f_93623_ || !this.f_93624_ || !this.m_93696_()) return false;
		// GLFW key codes for Enter, Space and keypad Enter.
		if (keyCode == 257 || keyCode == 32 || keyCode == 335)
		{
			this.m_7435_(Minecraft.m_91087_().m_91106_());
			this.m_5691_();
			return true;
		}
		return false;
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button)
	{
		// Once a button press passes the flag and m_7972_ checks, m_93692_(false) runs whether or
		// not the point hits the button.
		if (!this.f_93623_ || !this.f_93624_ || !this.m_7972_(button)) return false;
		this.m_93692_(false);
		if (this.m_93680_(mouseX, mouseY))
		{
			this.m_7435_(Minecraft.m_91087_().m_91106_());
			this.m_5716_(mouseX, mouseY);
			return true;
		}
		return false;
	}
}
