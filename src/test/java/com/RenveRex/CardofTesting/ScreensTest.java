/*
 * Opens the main menu's name, options and credits screens through Play and checks what each
 * changes. Rows 1, 2 and 3 set OptCred to 3, 1 and 2. type queues characters in bb_input and runs
 * a single frame, so the game must read everything queued in one update. Play.restart on the same
 * state file shows what was saved.
 */
package com.RenveRex.CardofTesting;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import org.junit.jupiter.api.Test;

/** The name, options and credits screens that the main menu opens. */
class ScreensTest{
    /** Moves the main menu's marker down t_rows and picks that row. */
    static void open(int t_rows){
        for(int n=0;n<t_rows;n++){
            Play.key(KeyEvent.VK_DOWN,1);
        }
        Play.key(KeyEvent.VK_ENTER,1);
    }

    static void type(String t_txt){
        // \b erases the character before it and \n confirms the field.
        t_txt.chars().forEach(bb_input::g_PutChar);
        Play.frames(1);
    }

    @Test
    void typedNameIsKeptSavedAndSentAndABlankOneIsRefused() throws Exception{
        Play.start();
        // No score server is expected at port 9; the test needs only the queue to show the send,
        // not a reply.
        System.setProperty("http.proxyHost","127.0.0.1");
        System.setProperty("http.proxyPort","9");
        open(1);
        assertEquals(3,bb_agaw.g_AGAW_OptCred);
        // The backspace takes off the x, which leaves "Ann B".
        type("Ann Bx\b\n");
        assertEquals(0,bb_agaw.g_AGAW_OptCred);
        assertEquals("Ann B",bb_agaw.g_MyName());
        assertEquals(1,bb_agaw.g_AGAW_WebQueue,"the scores went out under the new name");
        Play.key(KeyEvent.VK_ENTER,1);
        // Three spaces and Enter close the screen but leave the saved name unchanged.
        type("   \n");
        assertEquals(0,bb_agaw.g_AGAW_OptCred);
        assertEquals("Ann B",bb_agaw.g_MyName(),"a blank name is not kept");
        Play.restart();
        assertEquals("Ann B",bb_agaw.g_MyName());
    }

    @Test
    void soundSwitchedOffSilencesPlaySFXAndStaysOff() throws Exception{
        Play.start();
        open(2);
        assertEquals(1,bb_agaw.g_AGAW_OptCred);
        // Enter on the options screen's first row switches sound off, which Set[1] holds as 1.
        Play.key(KeyEvent.VK_ENTER,1);
        assertEquals(1,bb_agaw.g_AGAW_Set[1]);
        int played=bb_audio.g_Played;
        // With sound off, PlaySFX leaves the play counter where it was.
        bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
        assertEquals(played,bb_audio.g_Played);
        Play.key(KeyEvent.VK_ESCAPE,1);
        assertEquals(0,bb_agaw.g_AGAW_OptCred);
        Play.restart();
        assertEquals(1,bb_agaw.g_AGAW_Set[1]);
    }

    @Test
    void creditsOpenAndGoBackOnAClick() throws Exception{
        Play.start();
        open(3);
        assertEquals(2,bb_agaw.g_AGAW_OptCred);
        Play.click(400,400);
        assertEquals(0,bb_agaw.g_AGAW_OptCred);
        // The click that closes credits is not also taken by the main menu underneath, so the
        // marker stays on row 3.
        assertEquals(3,bb_agaw.g_AGAW_MenuPos[1],"the click picked nothing in the menu");
    }
}
