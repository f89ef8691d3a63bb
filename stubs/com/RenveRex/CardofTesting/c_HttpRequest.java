package com.RenveRex.CardofTesting;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the engine's HTTP request: hands on to the JDK's HttpURLConnection on a thread of
 * its own (the JVM's http.proxyHost and http.proxyPort apply). A request that fails completes
 * with "".
 */
class c_HttpRequest{
    private String m_method;
    private String m_url;
    private c_IOnHttpRequestComplete m_listener;
    private volatile String m_text="";
    c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_listener){
        m_method=t_method;
        m_url=t_url;
        m_listener=t_listener;
        return this;
    }
    void p_Send(){
        Thread t_thread=new Thread(()->{
            try{
                HttpURLConnection t_con=(HttpURLConnection)new URL(m_url).openConnection();
                t_con.setRequestMethod(m_method);
                t_con.setConnectTimeout(10000);
                t_con.setReadTimeout(10000);
                try(InputStream t_in=t_con.getInputStream()){
                    m_text=new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
                }
            }catch(Exception t_e){
                m_text="";
            }
            bb_asyncevent.g_Finished(this);
        });
        t_thread.setDaemon(true);
        t_thread.start();
    }
    String p_ResponseText(){
        return m_text;
    }
    void p_Complete(){
        m_listener.p_OnHttpRequestComplete(this);
    }
}
