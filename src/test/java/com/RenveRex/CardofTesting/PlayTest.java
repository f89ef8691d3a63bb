/*
 * Plays the game through Play as a player meets it: keys, clicks and stepped frames, then checks
 * on bb_agaw's state, canvas pixels and bb_audio's counters. Tests that need a fight write
 * straight into the game's shared obj and plr arrays, where put fills one ten-float slot. playEasy
 * walks from the main menu into Easy play. Each test begins with Play.start, which gives it a
 * state file of its own and resets the menus.
 */
package com.RenveRex.CardofTesting;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import org.junit.jupiter.api.Test;

/** The loading screen, the menus and play, as a player meets them. */
class PlayTest{
    /**
     * These are the game's own arrays, so a write here changes live state; obj holds ten floats a
     * slot, so slot 100 starts at index 1000.
     */
    static final float[] obj=bb_agaw.g_obj;
    static final float[] plr=bb_agaw.g_plr;

    /** From the main menu: Start Game, then Easy. */
    static void playEasy(){
        Play.key(KeyEvent.VK_ENTER,1);
        // The difficulty menu opens on its middle row, so one Up reaches Easy.
        Play.key(KeyEvent.VK_UP,1);
        Play.key(KeyEvent.VK_ENTER,1);
        Play.frames(1);
        assertEquals(10,bb_agaw.g_AGAW_GameMode);
        assertEquals(1,bb_agaw.g_AGAW_GameType);
    }

    /** Puts a thing of the given code at a grid place, standing still. */
    static void put(int slot,float code,float x,float y){
        // Offsets 3 and 5 are the x speed and the heading, both zeroed here; offset 4, the y
        // speed, is left as it was.
        obj[slot*10]=code;
        obj[slot*10+1]=x;
        obj[slot*10+2]=y;
        obj[slot*10+3]=0.0f;
        obj[slot*10+5]=0.0f;
    }

    @Test
    void loadingShowsTheFallingTilesThen61FramesLaterTheMenu() throws Exception{
        Play.start();
        // Start has already run its loading frames, so a second OnCreate starts loading over and
        // the counts below run from here.
        Play.game.p_OnCreate();
        Play.frames(40);
        // After 40 frames the loader reads 41, and 21 frames later it reads 0.
        assertEquals(41,bb_agaw.g_AGAW_Loader);
        assertNotEquals(0xb4a078,Play.rgb(400,240),"the tile square covers the middle");
        assertEquals(0xb4a078,Play.rgb(20,240),"the loading background beside it");
        Play.frames(21);
        assertEquals(0,bb_agaw.g_AGAW_Loader);
        Play.frames(1);
        assertEquals(0x508c50,Play.rgb(20,240),"the menu's clear colour");
    }

    @Test
    void mainMenuMovesByKeysAndPicksBySecondClick() throws Exception{
        Play.start();
        Play.frames(60);
        Play.key(KeyEvent.VK_DOWN,1);
        assertEquals(1,bb_agaw.g_AGAW_MenuPos[1]);
        Play.key(KeyEvent.VK_UP,1);
        assertEquals(0,bb_agaw.g_AGAW_MenuPos[1]);
        // (220,400) falls on the Options row, row 2.
        Play.click(220,400);
        assertEquals(2,bb_agaw.g_AGAW_MenuPos[1],"a first click on Options moves the marker");
        assertEquals(0,bb_agaw.g_AGAW_OptCred);
        Play.click(220,400);
        assertEquals(1,bb_agaw.g_AGAW_OptCred,"a second click picks it");
    }

    @Test
    void difficultyMenuWrapsAndGoesBack() throws Exception{
        Play.start();
        Play.key(KeyEvent.VK_ENTER,1);
        // Index 0 holds the open menu: 2 is the difficulty menu and 1 the main menu.
        assertEquals(2,bb_agaw.g_AGAW_MenuPos[0]);
        Play.key(KeyEvent.VK_UP,1);
        Play.key(KeyEvent.VK_UP,1);
        assertEquals(2,bb_agaw.g_AGAW_MenuPos[2],"up from Easy wraps to Hard");
        Play.key(KeyEvent.VK_DOWN,1);
        assertEquals(0,bb_agaw.g_AGAW_MenuPos[2],"down from Hard wraps to Easy");
        Play.key(KeyEvent.VK_ESCAPE,1);
        assertEquals(1,bb_agaw.g_AGAW_MenuPos[0]);
        Play.key(KeyEvent.VK_ENTER,1);
        Play.click(64,64);
        assertEquals(1,bb_agaw.g_AGAW_MenuPos[0],"the icon at the top left goes back");
    }

    @Test
    void playerMovesAlongTheGridAndShootsTheWayItGoes() throws Exception{
        Play.start();
        playEasy();
        float x=plr[1];
        Play.key(KeyEvent.VK_RIGHT,10);
        // Ten held frames plus the release frame move x by 1.1, and y stays on grid row 1.
        assertEquals(x+1.1f,plr[1],0.01f);
        assertEquals(1.0f,plr[2]);
        Play.key(KeyEvent.VK_SPACE,1);
        // Stepping back from g_FreeObj's result by one ten-float slot gives the shot just fired,
        // code 50.
        int shot=bb_agaw.g_FreeObj(100,10)-10;
        assertEquals(50.0f,obj[shot]);
        assertEquals(0.4f,obj[shot+3],0.001f,"a shot flies right");
        assertEquals(0.0f,obj[shot+4],0.001f);
    }

    @Test
    void firstShotGoesDownAndKillsAnEscapedEnemyForFiveAndFourPickupsEachTakenForTen() throws Exception{
        Play.start();
        playEasy();
        // With the count at 34, this kill is the 35th, which ends level 0 on Easy.
        plr[52]=34.0f;
        // Code 13 is the escaped enemy, set on the player's column at row 9 so a downward first
        // shot meets it within 26 frames.
        put(100,13.0f,plr[1],9.0f);
        Play.key(KeyEvent.VK_SPACE,1);
        Play.frames(25);
        assertEquals(0.0f,obj[1000],"the enemy is gone");
        assertEquals(5.0f,plr[50]);
        assertEquals(1.0f,plr[79],"the 35th on Easy advances the level");
        int pickups=0;
        // Slots 101 to 200 are searched for the code-100 pickups that the kill drops.
        for(int n=101;n<=200;n++){
            pickups+=obj[n*10]==100.0f ? 1 : 0;
        }
        assertEquals(4,pickups);
        Play.frames(40);
        assertEquals(5.0f,plr[53],"the panel has counted up");
        assertEquals(0x7f7f7f,Play.rgb(5,5),"level 1 clears to a grey");
        put(150,100.0f,plr[1],plr[2]);
        // Offset 7 of slot 150 is set alongside the pickup before the player takes it, which adds
        // 10 to the score of 5.
        obj[1507]=100.0f;
        Play.frames(1);
        assertEquals(15.0f,plr[50]);
    }

    @Test
    void enemyTurnsBackFromTheRingUntilItsTurnsAreSpent() throws Exception{
        Play.start();
        playEasy();
        put(80,3.0f,11.5f,0.0f);
        // Heading 1 carries it into the ring at x 11.5; after the touch the heading is 3, down
        // toward the middle.
        obj[805]=1.0f;
        Play.frames(1);
        assertEquals(3.0f,obj[800],"a first touch of the ring turns it back");
        assertEquals(3.0f,obj[805],"heading down, toward the middle");
        put(81,3.0f,11.5f,0.0f);
        // Offset 7 counts the turns; at -20 they are spent for Easy, so the next touch makes code
        // 3 escape as 13.
        obj[817]=-20.0f;
        Play.frames(1);
        assertEquals(13.0f,obj[810],"past 20 touches on Easy it escapes");
    }

    @Test
    void touchingAnEnemyEndsPlay() throws Exception{
        Play.start();
        playEasy();
        // Two plays added to the counter and the music cleared show the death.
        int sounds=bb_audio.g_Played;
        put(90,15.0f,plr[1],plr[2]);
        Play.frames(1);
        assertTrue(bb_agaw.g_AGAW_EndofGame>0);
        assertEquals(sounds+2,bb_audio.g_Played,"the two death sounds");
        assertEquals("",bb_audio.g_Music);
    }
}
