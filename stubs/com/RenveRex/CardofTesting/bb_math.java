package com.RenveRex.CardofTesting;

/**
 * Stand-in for the language runtime's bb_math: only the member the game calls.
 */
class bb_math{
    static float g_Abs2(float t_x){
        return Math.abs(t_x);
    }
}
