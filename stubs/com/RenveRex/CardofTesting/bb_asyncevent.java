package com.RenveRex.CardofTesting;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for the engine's async-event module: finished requests wait here until the game's
 * thread asks for them.
 */
class bb_asyncevent{
    private static final ConcurrentLinkedQueue<c_HttpRequest> g_done=new ConcurrentLinkedQueue<c_HttpRequest>();
    static void g_Finished(c_HttpRequest t_req){
        g_done.add(t_req);
    }
    /** Calls the listener of each request that has finished since the last call. */
    static int g_UpdateAsyncEvents(){
        c_HttpRequest t_req=g_done.poll();
        while(t_req!=null){
            t_req.p_Complete();
            t_req=g_done.poll();
        }
        return 0;
    }
}
