package com.RenveRex.CardofTesting;

/**
 * Stand-in for the engine's HTTP listener interface: called on the game's thread, from
 * bb_asyncevent.g_UpdateAsyncEvents, once a request has finished.
 */
interface c_IOnHttpRequestComplete{
    void p_OnHttpRequestComplete(c_HttpRequest t_req);
}
