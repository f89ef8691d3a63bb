/*
 * Checks the online score exchange end to end: a score server on a free loopback port takes each
 * send the game makes once the player is named, and its reply is read into bb_agaw's online board
 * arrays. The JVM's HTTP proxy properties send the game's requests to that port. sendAs drives the
 * name screen through Play and ScreensTest.type. The other tests check that the scramble undoes
 * itself, that a wrongly headed reply is ignored, and that a default name sends nothing.
 */
package com.RenveRex.CardofTesting;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import org.junit.jupiter.api.Test;

/** Scores sent to the score server's stand-in, and its reply read into the online boards. */
class OnlineTest{
    /** Names the player through the name screen and waits for the reply to the forced send. */
    static void sendAs(String t_name){
        // Enter picks the row the marker is on, which the caller has already moved down to the
        // name row.
        Play.key(KeyEvent.VK_ENTER,1);
        // Twelve backspaces clear the name typed before, so "Ann" does not run on from the first
        // name's eleven characters; the newline confirms and sends.
        ScreensTest.type("\b".repeat(12)+t_name+"\n");
        // The reply comes back on the request's own thread, so frames are stepped until the game
        // has taken it; 600 frames caps the wait.
        for(int n=0;n<600 && bb_agaw.g_AGAW_WebQueue!=2;n++){
            Play.frames(1);
        }
    }

    @Test
    void scoresReachTheServerAndItsBestComeBack() throws Exception{
        // Port 0 lets the server pick a free port.
        int port=new c_ScoreServer("KEYWORD_PLACEHOLDER").p_Listen(0).getAddress().getPort();
        System.setProperty("http.proxyHost","localhost");
        System.setProperty("http.proxyPort",String.valueOf(port));
        Play.start();
        Play.key(KeyEvent.VK_DOWN,1);
        bb_agaw.g_AGAW_Score[20]=150;
        bb_agaw.g_AGAW_Score[30]=4;
        // The name holds characters that the game escapes for the URL, so it must survive both the
        // escaping and the scramble.
        sendAs("B&o's <%+?>");
        // The server keeps each name's best score, so Ann is ranked under 150 with 90.
        bb_agaw.g_AGAW_Score[20]=90;
        sendAs("Ann");
        assertTrue(bb_agaw.g_AGAW_WebReceived.startsWith("OnlineScores{1{B&o's <%+?>{150{4{2{Ann{90{"));
        assertEquals(1,bb_agaw.g_AGAW_OnlineBoard);
        assertEquals("B&o's <%+?>",bb_agaw.g_AGAW_OnName[20]);
        assertEquals(150,bb_agaw.g_AGAW_OnScore[20]);
        assertEquals(90,bb_agaw.g_AGAW_OnScore[21]);
        assertEquals(0,bb_agaw.g_AGAW_OnScore[40]);
    }

    @Test
    void scrambleIsUndoneByScramblingAgainAndStaysPrintable(){
        bb_agaw.g_SetKeyword("KEYWORD_PLACEHOLDER");
        String all="";
        for(char c=32;c<127;c++){
            all+=c;
        }
        String once=bb_agaw.g_Scramble(all);
        assertNotEquals(all,once);
        assertTrue(once.chars().allMatch(c->c>=32 && c<127));
        assertEquals(all,bb_agaw.g_Scramble(once));
    }

    @Test
    void replyNotHeadedOnlineScoresIsNotRead() throws Exception{
        Play.start();
        int before=bb_agaw.g_AGAW_OnScore[20];
        // The header differs only by a trailing X, so nothing is read unless the first field
        // matches exactly.
        Play.game.p_ManageOnline("OnlineScoresX{1{Bo{70{1");
        assertEquals(0,bb_agaw.g_AGAW_OnlineBoard);
        assertEquals(before,bb_agaw.g_AGAW_OnScore[20]);
    }

    @Test
    void defaultNameSendsNothing() throws Exception{
        Play.start();
        // Starting the queue at 0 makes any send show; a first start still has the default name.
        bb_agaw.g_AGAW_WebQueue=0;
        Play.game.p_SendScores(0);
        assertEquals(0,bb_agaw.g_AGAW_WebQueue);
        assertEquals(1,bb_agaw.g_AGAW_CanSend);
    }
}
