/*
 * Drives the game through the Play and PlayTest helpers and checks the end of a run, the pause,
 * the score boards and the state store, reading the results straight from bb_agaw's statics. Each
 * test calls Play.start() first. Each board takes 20 ints of g_AGAW_Score: its best five first,
 * then its newest scores, so board 1 starts at 20 and board 2 at 40.
 */
package com.RenveRex.CardofTesting;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.jupiter.api.Test;

/** Game over, pause, the score boards and what is kept between starts. */
class BoardsTest{
    /**
     * These are the same arrays bb_agaw uses, so writing them sets game state directly.
     */
    static final int[] score=bb_agaw.g_AGAW_Score;
    static final float[] plr=bb_agaw.g_plr;

    @Test
    void deathEndsInTheMenuWithTheScoreOnItsBoardKeptForTheNextStart() throws Exception{
        Play.start();
        PlayTest.playEasy();
        plr[50]=120.0f;
        // Places something on the player's position so the run ends. After 100 frames, Game Over
        // is still showing.
        PlayTest.put(90,15.0f,plr[1],plr[2]);
        Play.frames(100);
        assertEquals(10,bb_agaw.g_AGAW_GameMode,"Game Over shows for a while");
        // g_GameOver adds one to EndofGame each frame and calls g_Goto(1,-1) once it passes 180,
        // which resets it to 0. So 100 and then 90 more frames cross that point.
        assertTrue(bb_agaw.g_AGAW_EndofGame>90);
        Play.frames(90);
        assertEquals(0,bb_agaw.g_AGAW_GameMode);
        assertEquals(0,bb_agaw.g_AGAW_EndofGame);
        assertEquals(120,score[20],"best of board 1");
        assertEquals(120,score[25],"newest of board 1");
        assertEquals(0,bb_agaw.g_AGAW_LastRank);
        assertEquals(Play.rgb(790,300),Play.rgb(548,300),"the board stands whole at the right edge");
        Play.restart();
        assertEquals(120,score[20]);
        // g_Save keeps LastPlay as the fifth line and g_Load reads it back on restart.
        assertEquals(1,bb_agaw.g_AGAW_LastPlay,"the board last played is the one drawn");
        assertEquals(1,bb_agaw.g_AGAW_Set[5],"one game played");
    }

    @Test
    void pauseFreezesPlayUntilPressedAgain() throws Exception{
        Play.start();
        PlayTest.playEasy();
        Play.key(KeyEvent.VK_RIGHT,1);
        // Escape is a back control, so g_InGame flips Paused. The key lock stops the held key from
        // flipping it back.
        Play.key(KeyEvent.VK_ESCAPE,1);
        assertEquals(1,bb_agaw.g_AGAW_Paused);
        float x=plr[1];
        int grid=Play.rgb(32,100);
        Play.frames(10);
        assertEquals(x,plr[1],"the player stands still");
        // While paused, g_UpdateWorld returns before moving anything, and g_InGame resets the
        // queue to the field's length so it is drawn again.
        assertEquals(grid,Play.rgb(32,100),"the field still shows");
        Play.click(bb_agaw.g_jscrw-32,32);
        assertEquals(0,bb_agaw.g_AGAW_Paused,"the pause icon resumes");
        Play.frames(10);
        assertEquals(x+1.1f,plr[1],0.01f);
    }

    @Test
    void boardPlacesTiesBelowAndKeepsTheLastFiveNewestFirst() throws Exception{
        Play.start();
        bb_agaw.g_AGAW_GameType=2;
        int[] best={500,400,300,200,100};
        System.arraycopy(best,0,score,40,5);
        plr[50]=300.0f;
        Play.game.p_GotoMenu();
        // Ties go below: the new 300 takes index 3, after the earlier 300, and 100 drops off.
        assertEquals(3,bb_agaw.g_AGAW_LastRank,"below the earlier 300");
        assertArrayEquals(new int[]{500,400,300,300,200},java.util.Arrays.copyOfRange(score,40,45));
        plr[50]=50.0f;
        Play.game.p_GotoMenu();
        assertEquals(-1,bb_agaw.g_AGAW_LastRank,"below all five");
        assertEquals(200,score[44]);
        // The newest scores run newest first from 45: 50, then 300.
        assertArrayEquals(new int[]{50,300,0},java.util.Arrays.copyOfRange(score,45,48));
    }

    @Test
    void storeThatDoesNotParseStartsClean() throws Exception{
        Play.start();
        bb_agaw.g_AGAW_Score[20]=7;
        bb_agaw.g_Save();
        // The first line holds three values instead of 80, so g_Ints throws. g_Load then clears
        // the scores and the name.
        Files.writeString(Paths.get(System.getProperty("state.file")),"1,2,x\n3");
        Play.restart();
        assertEquals(0,score[20]);
        assertEquals("Enter Name   ",bb_agaw.g_MyName());
    }
}
