/*
 * Checks that mouse steering follows how the difficulty was picked, and that resuming reopens
 * sending. The helpers place the mouse relative to plr[18] and plr[19], the point g_PlayKey steers
 * from.
 */
package com.RenveRex.CardofTesting;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import org.junit.jupiter.api.Test;

/** Play by mouse or by keys, chosen by what made the pick, and sending reopened on resume. */
class ControlTest{
    static final float[] plr=bb_agaw.g_plr;

    /** Holds the mouse at dx,dy from the player for t_n frames. */
    static void holdMouse(float t_dx,float t_dy,int t_n){
        for(int n=0;n<t_n;n++){
            // Button held down, offset from the player every frame, so the offset stays fixed as
            // the player moves.
            bb_input.g_SetMouse(plr[18]+t_dx,plr[19]+t_dy,1);
            Play.frames(1);
        }
        bb_input.g_SetMouse(0,0,0);
    }

    @Test
    void easyPickedByClicksIsSteeredAndFiredByTheHeldMouse() throws Exception{
        Play.start();
        Play.key(KeyEvent.VK_ENTER,1);
        Play.click(220,336);
        Play.click(220,336);
        Play.frames(1);
        assertEquals(1,bb_agaw.g_AGAW_GameType);
        float x=plr[1];
        holdMouse(200,50,10);
        // dx 200 is larger than dy 50, so only right (5) counts. The held mouse also counts as
        // fire (10).
        assertEquals(x+1.0f,plr[1],0.01f,"right, the farther axis");
        // A result above 0 means slot 0 of g_obj is taken.
        assertTrue(bb_agaw.g_FreeObj(100,10)>0,"a shot is out");
        // Now dy 200 is the farther axis and points down, so control 8 counts.
        holdMouse(10,200,20);
        assertTrue(plr[2]>2.0f,"then down");
    }

    @Test
    void easyPickedByEnterIsNotSteeredByTheMouse() throws Exception{
        Play.start();
        PlayTest.playEasy();
        float x=plr[1];
        holdMouse(200,0,10);
        // A pick made by Enter leaves play by keys, so the mouse does not steer.
        assertEquals(x,plr[1]);
        Play.key(KeyEvent.VK_LEFT,10);
        assertEquals(x-1.1f,plr[1],0.01f);
    }

    @Test
    void resumeReopensSending() throws Exception{
        Play.start();
        bb_agaw.g_AGAW_CanSend=0;
        Play.game.p_OnResume();
        assertEquals(1,bb_agaw.g_AGAW_CanSend);
    }
}
