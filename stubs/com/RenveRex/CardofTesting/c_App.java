package com.RenveRex.CardofTesting;

/**
 * Stand-in for the engine's App base class. bb_app.g_Run calls OnCreate once, then OnUpdate and
 * OnRender at the update rate, and OnResume when the window comes back from being minimised.
 */
class c_App{
    c_App m_App_new(){
        return this;
    }
    int p_OnCreate(){
        return 0;
    }
    int p_OnUpdate(){
        return 0;
    }
    int p_OnRender(){
        return 0;
    }
    int p_OnResume(){
        return 0;
    }
}
