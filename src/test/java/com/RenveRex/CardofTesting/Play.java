package com.RenveRex.CardofTesting;

import java.io.File;
import java.io.IOException;

/** Drives c_MyGame frame by frame as the loop does, with input through the input stand-in. */
final class Play{
    static c_MyGame game;
    /** A first start, with a state file of its own that does not exist yet. */
    static c_MyGame start() throws IOException{
        File t_state=File.createTempFile("game",".state");
        t_state.delete();
        t_state.deleteOnExit();
        System.setProperty("state.file",t_state.getPath());
        return restart();
    }
    /** Starts the program again on the same state file, and runs the loading screen. */
    static c_MyGame restart(){
        bb_agaw.g_Goto(0,-1);
        bb_agaw.g_AGAW_MenuPos[1]=0;
        bb_agaw.g_AGAW_LastPlay=0;
        game=new c_MyGame().m_MyGame_new();
        game.p_OnCreate();
        frames(61);
        return game;
    }
    static void frames(int t_n){
        for(int t_i=0;t_i<t_n;t_i++){
            game.p_OnUpdate();
            game.p_OnRender();
        }
    }
    /** Holds the key for t_n frames, then one frame with it released. */
    static void key(int t_key,int t_n){
        bb_input.g_SetKey(t_key,true);
        frames(t_n);
        bb_input.g_SetKey(t_key,false);
        frames(1);
    }
    static void click(float t_x,float t_y){
        bb_input.g_SetMouse(t_x,t_y,1);
        frames(1);
        bb_input.g_SetMouse(t_x,t_y,0);
        frames(1);
    }
    static int rgb(int t_x,int t_y){
        return bb_graphics.g_Canvas().getRGB(t_x,t_y)&0xffffff;
    }
}
