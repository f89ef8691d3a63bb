package com.RenveRex.CardofTesting;

import java.util.Random;

/**
 * Stand-in for the language runtime's bb_random: only the member the game calls.
 */
class bb_random{
    private static final Random g_rnd=new Random();
    /** A number from t_low up to, but not including, t_high. */
    static float g_Rnd2(float t_low,float t_high){
        return t_low+(t_high-t_low)*g_rnd.nextFloat();
    }
}
