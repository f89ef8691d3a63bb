package com.RenveRex.CardofTesting;

/**
 * Stand-in for the engine's audio device: silent. No sound files ship with the game; the device
 * hands out a handle for each sound asked for and counts the sounds it is told to play.
 */
class bb_audio{
    static int g_Played;
    static String g_Music="";
    private static int g_sounds;
    static int g_LoadSound(String t_path){
        g_sounds=g_sounds+1;
        return g_sounds;
    }
    static int g_PlaySound(int t_sound){
        g_Played=g_Played+1;
        return 0;
    }
    static int g_PlayMusic(String t_path,int t_loop){
        g_Music=t_path;
        return 0;
    }
    static int g_StopMusic(){
        g_Music="";
        return 0;
    }
}
