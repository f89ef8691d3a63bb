package com.RenveRex.CardofTesting;

/**
 * The start: creates the game and hands it to the engine's loop.
 */
public class bb_cardoftesting{
    public static void main(String[] t_args){
        bb_app.g_Run(new c_MyGame().m_MyGame_new());
    }
}
