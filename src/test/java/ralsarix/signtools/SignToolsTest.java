/*
 * Every test shares the one mod that load() sets up, the Minecraft singleton with its level, the
 * counter that gives each sign its own x, the copy buffers and the config file. A test that turns
 * the tools off therefore turns them back on before it ends. Results are read from the screen's
 * children, the sign entity, the screen's private String[] of lines through reflection, and the
 * chat and drawing lines printed to standard output.
 */
package ralsarix.signtools;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;

import ralsarix.signtools.gui.widgets.CustomButton;
import ralsarix.signtools.reference.Translation;
import ralsarix.signtools.utils.ReflectionUtils;
import ralsarix.signtools.utils.SignUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Loads the mod once, as the game does, then works it through the game's bus and the screen.
 */
class SignToolsTest
{
	static final Path CONFIG = Path.of("config", "signtools-client.toml");
	static final Minecraft mc = Minecraft.m_91087_();
	/**
	 * The next free x for sign(); placed - 1 is the x of the sign placed last.
	 */
	static int placed = 0;

	@BeforeAll
	static void load() throws Exception
	{
		// Deleted first, so the file written at registration holds the default enabled = true that
		// loadsOnTheClientOnly checks.
		Files.deleteIfExists(CONFIG);
		String modid = SignTools.class.getAnnotation(Mod.class).value();
		ModLoadingContext.get().activeMod = modid;
		new SignTools();
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
		TranslatableComponent.load(modid);
	}

	static SignBlockEntity sign(Block block, String... lines)
	{
		BlockState state = new BlockState(block);
		SignBlockEntity sign = new SignBlockEntity(state);
		for (int i = 0; i < lines.length; i++)
			sign.m_59732_(i, new TextComponent(lines[i]));
		mc.f_91073_.place(new BlockPos(placed++, 64, 0), state, sign);
		return sign;
	}

	static SignEditScreen open(SignBlockEntity sign)
	{
		SignEditScreen screen = new SignEditScreen(sign);
		// At width 400 the centre is x 200, the origin that clickRow and the expected positions
		// assume.
		screen.f_96543_ = 400;
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(screen));
		return screen;
	}

	static List<CustomButton> buttons(SignEditScreen screen)
	{
		// The cast holds only while every child is one of the mod's buttons; index 0 is the
		// toggle, as the tests use it.
		return screen.m_6702_().stream().map(CustomButton.class::cast).collect(Collectors.toList());
	}

	/** Clicks the middle of the row's 9x9 tool whose left edge is dx from the centre. */
	static void clickRow(SignEditScreen screen, int dx, int row)
	{
		// Worked example: dx -81 on row 0 clicks 123,75, inside the tool at 119,71. Rows sit 10
		// apart and 29 lower on a wall sign, so this fits standing signs only.
		screen.m_6375_(200 + dx + 4, 75 + row * 10, 0);
	}

	static void assertLines(SignEditScreen screen, SignBlockEntity sign, String... expected)
	{
		// Both the screen's own lines and the sign entity must show the edit, and expected needs
		// all four lines.
		assertArrayEquals(expected, (String[]) ReflectionUtils.getPrivateFieldValueByType(screen, SignEditScreen.class, String[].class));
		for (int i = 0; i < 4; i++)
			assertEquals(expected[i], sign.m_155706_(i, false).getString());
	}

	static String capture(Runnable run)
	{
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try
		{
			run.run();
		}
		finally
		{
			System.setOut(out);
		}
		return bytes.toString();
	}

	static String draw(SignEditScreen screen)
	{
		return capture(() -> MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(screen, new PoseStack(), 0, 0, 0)));
	}

	@Test
	void loadsOnTheClientOnly() throws Exception
	{
		assertTrue(Files.readString(CONFIG).contains("enabled = true"));
		assertTrue(SignTools.showTools());
		Object client = SignTools.getClient();
		// A second construction on a dedicated server must leave the client config object
		// untouched. The side is set back at once for the other tests.
		FMLEnvironment.dist = Dist.DEDICATED_SERVER;
		new SignTools();
		FMLEnvironment.dist = Dist.CLIENT;
		assertSame(client, SignTools.getClient());
	}

	@Test
	void copyKeyCopiesOnlyASignInView()
	{
		BlockPos stone = new BlockPos(-1, 64, 0);
		mc.f_91073_.place(stone, new BlockState(new Block()), null);
		sign(new SignBlock(new WoodType("oak")), "a", "b", "c", "d");
		mc.f_91077_ = new BlockHitResult(new BlockPos(placed - 1, 64, 0));
		// The click only counts a press. The mod sees it when the key input event is posted, and
		// its chat line is captured.
		KeyMapping.click(334);
		String chat = capture(() -> MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent()));
		assertEquals("[chat] Sign copied", chat.trim());
		assertArrayEquals(new String[] {"a", "b", "c", "d"}, SignUtils.getLines());

		// Looking at the stone, or at nothing when the hit result is null, keeps the copied lines.
		for (BlockHitResult target : new BlockHitResult[] {new BlockHitResult(stone), null})
		{
			mc.f_91077_ = target;
			KeyMapping.click(334);
			MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
			assertArrayEquals(new String[] {"a", "b", "c", "d"}, SignUtils.getLines());
		}
	}

	@Test
	void toolsStandBesideTheRowsAndLowerOnWallSigns()
	{
		List<CustomButton> standing = buttons(open(sign(new SignBlock(new WoodType("oak")))));
		List<String> places = standing.stream().map(b -> b.f_93620_ + "," + b.f_93621_ + "," + b.f_93618_).collect(Collectors.toList());
		// 21 is the toggle, Copy sign and Paste sign, plus five tools on each of four rows (cut,
		// copy, down, up, paste) less down on row 3 and up on row 0: 3 + 20 - 2.
		assertEquals(21, places.size());
		// The toggle, 10 pixels past the 54-pixel title; Copy sign shrunk to its label with its
		// right edge kept, Paste sign with its left edge kept.
		assertTrue(places.containsAll(List.of("237,37,16", "123,125,62", "215,125,68")));
		// Down on rows 0-2 and up on rows 1-3 only.
		assertTrue(places.containsAll(List.of("119,71,9", "130,101,9", "261,101,9", "141,91,9", "250,81,9")));
		assertFalse(places.contains("141,101,9") || places.contains("250,71,9"));

		List<CustomButton> wall = buttons(open(sign(new WallSignBlock(new WoodType("oak")))));
		// The order is the same on both kinds of sign: the toggle keeps y 37 and each other button
		// sits 29 lower than its match on a standing sign.
		assertEquals(37, wall.get(0).f_93621_);
		for (int i = 1; i < wall.size(); i++)
			assertEquals(standing.get(i).f_93621_ + 29, wall.get(i).f_93621_);
	}

	@Test
	void toggleHidesTheToolsAndSavesTheChoice() throws Exception
	{
		SignBlockEntity sign = sign(new SignBlock(new WoodType("birch")), "a");
		SignEditScreen screen = open(sign);
		// 240,40 is inside the 16-wide toggle at 237,37. The click hides every other button and
		// stops it taking input.
		screen.m_6375_(240, 40, 0);
		assertEquals(Translation.SHOW_TOOLS, buttons(screen).get(0).m_6035_());
		assertTrue(buttons(screen).stream().skip(1).noneMatch(b -> b.f_93624_ || b.f_93623_));
		assertTrue(Files.readString(CONFIG).contains("enabled = false"));
		assertTrue(buttons(open(sign)).stream().skip(1).noneMatch(b -> b.f_93624_));
		// A hidden tool takes no click, and only the toggle, now with this wood's sign, is drawn.
		clickRow(screen, -81, 0);
		assertLines(screen, sign, "a", "", "", "");
		// The toggle draws its 16x16 texture, then this wood's sign item 2 pixels in at 12x12.
		assertEquals("blit signtools:textures/gui/widgets/button16x16.png 237,37 16x16\n"
				+ "blit minecraft:textures/item/birch_sign.png 239,39 12x12\n", draw(screen));

		// Clicking again restores the tools and the saved true, which the other tests rely on.
		screen.m_6375_(240, 40, 0);
		assertTrue(buttons(screen).stream().allMatch(b -> b.f_93624_ && b.f_93623_));
		assertTrue(Files.readString(CONFIG).contains("enabled = true"));
	}

	@Test
	void copyCutAndPasteOneLine()
	{
		SignBlockEntity sign = sign(new SignBlock(new WoodType("oak")), "a", "b", "c", "d");
		SignEditScreen screen = open(sign);
		// On each row dx -81 cuts, -70 copies and 61 pastes, as the asserts here show.
		clickRow(screen, -70, 1);
		assertEquals("b", SignUtils.getTextBuffer());
		clickRow(screen, 61, 3);
		assertLines(screen, sign, "a", "b", "c", "b");
		clickRow(screen, -81, 0);
		assertEquals("a", SignUtils.getTextBuffer());
		clickRow(screen, 61, 2);
		assertLines(screen, sign, "", "b", "a", "b");
	}

	@Test
	void moveLinesDownAndUp()
	{
		SignBlockEntity sign = sign(new SignBlock(new WoodType("oak")), "a", "b", "c", "d");
		SignEditScreen screen = open(sign);
		// dx -59 on row 2 swaps it with row 3; dx 50 on row 1 swaps it with row 0.
		clickRow(screen, -59, 2);
		assertLines(screen, sign, "a", "b", "d", "c");
		clickRow(screen, 50, 1);
		assertLines(screen, sign, "b", "a", "d", "c");
	}

	@Test
	void copyAndPasteTheWholeSign()
	{
		open(sign(new SignBlock(new WoodType("oak")), "w", "x", "y", "z")).m_6375_(124, 126, 0);
		assertArrayEquals(new String[] {"w", "x", "y", "z"}, SignUtils.getLines());
		SignBlockEntity wall = sign(new WallSignBlock(new WoodType("oak")));
		SignEditScreen screen = open(wall);
		// Paste sign sits at 215,154 on a wall sign, 29 below 215,125, so 216,155 lands inside it.
		screen.m_6375_(216, 155, 0);
		assertLines(screen, wall, "w", "x", "y", "z");
	}

	@Test
	void previewShowsTheBuffersUnderTheTools()
	{
		SignBlockEntity sign = sign(new WallSignBlock(new WoodType("spruce")), "p", "q", "r", "st");
		SignEditScreen screen = open(sign);
		// On the wall sign, 124,155 is Copy sign and 134,104 is row 0's copy tool at 130,100, so
		// both buffers fill.
		screen.m_6375_(124, 155, 0);
		screen.m_6375_(134, 104, 0);
		String drawn = draw(screen);
		// Sign lines are centred in the 6-pixel font: st, 12 wide, starts at 321, 3 left of the
		// 6-wide lines at 324.
		assertTrue(drawn.startsWith("text 137.0,87.0 Buffer: \u00a77p\n"
				+ "blit minecraft:textures/entity/signs/spruce.png 280,97 96x48\n"
				+ "text 285.0,88.0 Sign buffer\n"
				+ "text 324.0,101.0 p\ntext 324.0,111.0 q\ntext 324.0,121.0 r\ntext 321.0,131.0 st\n"
				+ "blit signtools:textures/gui/widgets/button16x16.png 237,37 16x16\n"), drawn);
	}

	@Test
	void buttonDrawsItsTextureAndLabel()
	{
		CustomButton button = new CustomButton(100, 10, 60, 16, new TextComponent("abcd"), b -> {}, true, false);
		// abcd is 24 wide, and 4 a side makes 32, so drawing starts at 160 - 32 = 128. That gives
		// a 2-pixel left cap, 28 of middle, a right cap at 158 and the label at 132.
		assertEquals("blit signtools:textures/gui/widgets/button60x16.png 128,10 2x16\n"
				+ "blit signtools:textures/gui/widgets/button60x16.png 130,10 28x16\n"
				+ "blit signtools:textures/gui/widgets/button60x16.png 158,10 2x16\n"
				+ "text 132.0,14.0 abcd\n", capture(() -> button.m_6305_(new PoseStack(), 0, 0, 0)));
	}

	@Test
	void buttonPressesOnClickAndOnlyOnItsKeys()
	{
		int[] presses = {0};
		CustomButton button = new CustomButton(100, 10, 9, 9, new TextComponent("x"), b -> presses[0]++);
		assertTrue(button.m_6375_(104, 14, 0));
		// A right button, a point past the last column at 108, or a key before focus presses
		// nothing.
		assertFalse(button.m_6375_(104, 14, 1) || button.m_6375_(110, 14, 0) || button.m_7933_(257, 0, 0));
		button.m_93692_(true);
		// Once focused, key codes 257, 32 and 335 each press and 65 does not: one click plus three
		// keys gives 4.
		for (int key : new int[] {257, 32, 335})
			assertTrue(button.m_7933_(key, 0, 0));
		assertFalse(button.m_7933_(65, 0, 0));
		assertEquals(4, presses[0]);

		button.setTools(false);
		button.m_93692_(true);
		assertFalse(button.m_6375_(104, 14, 0) || button.m_7933_(257, 0, 0));
		assertEquals(4, presses[0]);
	}
}
