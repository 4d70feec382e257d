// Stand-in of the game: the sign edit screen, holding the sign and its lines' strings.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.level.block.entity.SignBlockEntity;

public class SignEditScreen extends Screen {
    private final SignBlockEntity sign;
    private final String[] messages = new String[4];

    public SignEditScreen(SignBlockEntity sign) {
        super(new TranslatableComponent("sign.edit"));
        this.sign = sign;
        // Read once; unlike the game, no typing here writes them back.
        for (int i = 0; i < 4; i++) messages[i] = sign.m_155706_(i, false).getString();
    }
}
