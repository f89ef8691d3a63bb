/*
 * Checks the framework rules that the game relies on: draw-queue order and alignment, text width,
 * g_Rand's range, g_FreeObj and the parsing of online replies. Play.start() runs once for the
 * whole class, so the tests share state.
 */
package com.RenveRex.CardofTesting;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The framework's rules that the jobs rest on. */
class FrameworkTest{
    @BeforeAll
    static void boot() throws Exception{
        Play.start();
    }

    @Test
    void drawQueueKeepsOrderAndTheStateOfEachCallAndAlignsShapes(){
        // Empties the draw queue, so only these calls are drawn.
        bb_agaw.g_Sprtup=0;
        bb_agaw.g_SetCLSCol(0,0,0,1.0f);
        bb_agaw.g_ResetDraw();
        bb_agaw.g_SetCol(255,0,0,1.0f);
        // Anchor 1,1 centres the rectangle: x = 100-40/2 = 80 and y = 90, so it covers 80 to 120
        // by 90 to 110.
        bb_agaw.g_Rect(100,100,40,20,1,1);
        bb_agaw.g_SetCol(0,0,255,-100);
        // Anchor 2,2 gives x = 120-20 = 100 and y = 100. The alpha of -100 kept 1.0.
        bb_agaw.g_Rect(120,110,20,10,2,2);
        bb_agaw.g_Rect(200,200,10,10,0,0);
        bb_agaw.g_SetCol(0,255,0,1.0f);
        // Each entry copies the state when it is queued, so these later settings change nothing.
        bb_agaw.g_Alpha(0.0f);
        bb_agaw.g_RenderWorld();
        assertEquals(0xff0000,Play.rgb(81,91),"centred on 100,100");
        assertEquals(0,Play.rgb(79,89));
        assertEquals(0x0000ff,Play.rgb(110,105),"right/bottom at 120,110, drawn over the first");
        assertEquals(0x0000ff,Play.rgb(201,201),"left/top at 200,200, in the colour then in force");
        assertEquals(0,Play.rgb(211,211));
    }

    @Test
    void textReturnsItsRightEdgeWhateverTheAlignment(){
        int left=bb_agaw.g_Text(100,50,"Options",0,1,0,0);
        assertTrue(left>150);
        // With anchor 2 the left edge is 300 minus the width, so the function returns 300.
        assertEquals(300,bb_agaw.g_Text(300,50,"Options",2,1,0,0),1);
        // Anchor 1 returns 200 plus half the width, where the width is left-100.
        assertEquals(200+(left-100)/2,bb_agaw.g_Text(200,50,"Options",1,1,0,0),1);
    }

    @Test
    void randGivesEveryWholeNumberOfItsRangeAndNoOther(){
        HashSet<Integer> seen=new HashSet<Integer>();
        for(int n=0;n<3000;n++){
            // g_Rnd2(-1,2) floors to -1, 0 or 1, and a 2 is clamped to 1.
            seen.add(bb_agaw.g_Rand(-1.0f,1.0f));
        }
        assertEquals(java.util.Set.of(-1,0,1),seen);
    }

    @Test
    void freeObjFindsTheFirstEmptySlotOrNone(){
        bb_agaw.g_FlushGame(1,0,0);
        bb_agaw.g_obj[0]=50.0f;
        bb_agaw.g_obj[10]=50.0f;
        // Slots 0 and 1 are taken, so the result is slot 2 times 10.
        assertEquals(20,bb_agaw.g_FreeObj(100,10));
        for(int n=0;n<100;n++){
            bb_agaw.g_obj[n*10]=1.0f;
        }
        assertEquals(-1,bb_agaw.g_FreeObj(100,10));
    }

    @Test
    void onlineReplyKeepsItsEmptyFieldsInPlace(){
        String reply="OnlineScores"+"{".repeat(3*22+1);
        // Keeps 67 braces, with "Bo" after the sixth and "7" after the seventh. The asserts expect
        // the empty fields before them to keep their places.
        reply=reply.replaceFirst("\\{\\{\\{\\{\\{\\{\\{","{{{{{{Bo{7");
        Play.game.p_ManageOnline(reply);
        assertEquals(0,bb_agaw.g_AGAW_OnScore[20],"an empty score is 0");
        assertEquals("",bb_agaw.g_AGAW_OnName[20]);
        assertEquals(7,bb_agaw.g_AGAW_OnScore[21]);
        assertEquals("Bo",bb_agaw.g_AGAW_OnName[21]);
    }
}
