package com.RenveRex.CardofTesting;

/**
 * Stand-in for the language runtime's string stack: only the members the game calls.
 */
class c_StringStack{
    private final java.util.ArrayList<String> m_data=new java.util.ArrayList<String>();
    c_StringStack m_StringStack_new2(){
        return this;
    }
    void p_Push4(String t_value){
        m_data.add(t_value);
    }
    String p_Join(String t_separator){
        return String.join(t_separator,m_data);
    }
}
