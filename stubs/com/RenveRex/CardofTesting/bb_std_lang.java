package com.RenveRex.CardofTesting;

/**
 * Stand-in for the language runtime's bb_std_lang: only the members the game calls.
 */
class bb_std_lang{
    static final double D2R=Math.PI/180.0;
    static int length(String[] t_arr){
        return t_arr.length;
    }
    static String replace(String t_str,String t_find,String t_rep){
        return t_str.replace(t_find,t_rep);
    }
    /** Keeps empty fields, leading and trailing ones too. */
    static String[] split(String t_str,String t_sep){
        return t_str.split(java.util.regex.Pattern.quote(t_sep),-1);
    }
    /** An empty message ends the program; any other stops it with that message. */
    static void error(String t_err){
        if(t_err.length()==0){
            System.exit(0);
        }
        throw new RuntimeException(t_err);
    }
}
