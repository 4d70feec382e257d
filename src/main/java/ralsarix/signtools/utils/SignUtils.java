/*
 * Keeps a client-side clipboard for sign editing: a four-entry array of sign lines and a separate
 * single text buffer. Both are static and shared by every caller. CopySignInView fills the line
 * array from the sign the client's hit result points at, and the getters and setters read or
 * replace entries directly. moveUp and moveDown swap neighbouring entries in whatever array is
 * passed to them, such as the one getLines returns.
 */
package ralsarix.signtools.utils;

import ralsarix.signtools.reference.Translation;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class SignUtils {
    /**
     * Exactly four slots, matching the loop in CopySignInView; any index outside 0 to 3 makes
     * getLine or setLine throw.
     */
    private static final String[] lines = new String[] {"", "", "", ""};
    private static String textBuffer = "";

    public static void CopySignInView() {
        Minecraft mc = Minecraft.m_91087_();
        // Only a BLOCK-type hit result can be cast to BlockHitResult; any other hit leaves the
        // stored lines untouched.
        if(mc.f_91077_ != null && mc.f_91077_.m_6662_().equals(HitResult.Type.BLOCK)){
            BlockHitResult blockhitresult = (BlockHitResult)mc.f_91077_;
            if (mc.f_91073_ == null) return;
            BlockState blockstate = mc.f_91073_.m_8055_(blockhitresult.m_82425_());
            // The block must be a SignBlock and the second check must also pass before the block
            // entity is fetched.
            if(blockstate.m_60734_() instanceof SignBlock && blockstate.m_155947_()){
                BlockEntity tileEntity = mc.f_91073_.m_7702_(blockhitresult.m_82425_());
                if(tileEntity instanceof SignBlockEntity){
                    for(int i = 0; i < 4; i++){
                        // All four slots are overwritten with plain strings, so a copy fully
                        // replaces the previous contents.
                        lines[i] = ((SignBlockEntity)tileEntity).m_155706_(i, true).getString();
                    }
                    if (mc.f_91074_ != null) {
                        mc.f_91074_.m_5661_(Translation.COPIED, false);
                    }
                }
            }

        }
    }

    public static String getTextBuffer() {
        return textBuffer;
    }

    public static void setTextBuffer(String text) {
        SignUtils.textBuffer = text;
    }

    public static String getLine(int index){
        return SignUtils.lines[index];
    }

    public static void setLine(int index, String line){
        SignUtils.lines[index] = line;
    }

    /**
     * Returns the stored array itself, so moveUp or moveDown applied to it changes the stored
     * lines.
     */
    public static String[] getLines(){
        return SignUtils.lines;
    }

    /**
     * Swaps index and index+1, so index 3 of a four-entry array throws. Example: [a,b,c,d] with
     * index 1 becomes [a,c,b,d].
     */
    public static void moveDown(String[] input, int index){
        String buffer = input[index];
        input[index] = input[index+1];
        input[index+1] = buffer;
    }

    /**
     * Mirror of moveDown: swaps with index-1, so index 0 throws.
     */
    public static void moveUp(String[] input, int index) {
        String buffer = input[index];
        input[index] = input[index-1];
        input[index-1] = buffer;

    }

}
