package com.RenveRex.CardofTesting;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the game's score server (Scores.php), which is not available: a small HTTP server
 * on this machine's loopback. It undoes p_GetURL's escaping and the scramble (bb_agaw.g_Scramble
 * is its own inverse, given the keyword), keeps each name's best score a board, and answers
 * "OnlineScores" with the top five of each of the game's three boards, 22 fields a board.
 * Start: java -cp target/classes com.RenveRex.CardofTesting.c_ScoreServer PORT KEYWORD
 */
class c_ScoreServer{
    private static final String[] g_escapes={"&","A","\\","B","'","C","`","D","\"","E","/","F",">","G","#","H","^","I","{","J","}","K","<","L","|","M","%","P","?","Q","+","R","$","S",",","T"," ","U"};
    private final ArrayList<HashMap<String,int[]>> m_best=new ArrayList<HashMap<String,int[]>>();
    private final String m_keyword;
    c_ScoreServer(String t_keyword){
        m_keyword=t_keyword;
        for(int t_b=0;t_b<=3;t_b++){
            m_best.add(new HashMap<String,int[]>());
        }
    }
    public static void main(String[] t_args) throws IOException{
        new c_ScoreServer(t_args[1]).p_Listen(Integer.parseInt(t_args[0]));
    }
    /** Listens on the loopback port (0 takes a free one); returns the server. */
    HttpServer p_Listen(int t_port) throws IOException{
        HttpServer t_http=HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),t_port),0);
        t_http.createContext("/",t_ex->{
            byte[] t_body=p_Answer(t_ex.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8);
            t_ex.sendResponseHeaders(200,t_body.length);
            try(OutputStream t_out=t_ex.getResponseBody()){
                t_out.write(t_body);
            }
        });
        t_http.start();
        System.out.println("score server on port "+t_http.getAddress().getPort());
        return t_http;
    }
    /** Takes the scores in the query's Score field, and answers every board's top five. */
    synchronized String p_Answer(String t_query){
        String t_sent=t_query.substring(t_query.indexOf("Score=")+6);
        for(int t_n=0;t_n<g_escapes.length;t_n+=2){
            t_sent=t_sent.replace("*!"+g_escapes[t_n+1]+"!*",g_escapes[t_n]);
        }
        bb_agaw.g_SetKeyword(m_keyword);
        String[] t_f=bb_std_lang.split(bb_agaw.g_Scramble(t_sent),"{");
        System.out.println("from "+t_f[1]+" (user "+t_f[0]+"): "+String.join(" ",t_f));
        for(int t_b=1;t_b<=3 && !t_f[3+2*t_b].equals("AGAW");t_b++){
            int t_score=Integer.parseInt(t_f[3+2*t_b]);
            int[] t_old=m_best.get(t_b).get(t_f[1]);
            if(t_score>0 && (t_old==null || t_old[0]<t_score)){
                m_best.get(t_b).put(t_f[1],new int[]{t_score,Integer.parseInt(t_f[4+2*t_b])});
            }
        }
        StringBuilder t_out=new StringBuilder("OnlineScores");
        for(int t_b=1;t_b<=3;t_b++){
            HashMap<String,int[]> t_board=m_best.get(t_b);
            ArrayList<String> t_names=new ArrayList<String>(t_board.keySet());
            t_names.sort((t_x,t_y)->t_board.get(t_y)[0]-t_board.get(t_x)[0]);
            for(int t_n=0;t_n<5;t_n++){
                String t_name=t_n<t_names.size() ? t_names.get(t_n) : "";
                String t_e=t_name.isEmpty() ? "{" : t_board.get(t_name)[0]+"{"+t_board.get(t_name)[1];
                t_out.append("{"+(t_n+1)+"{"+t_name+"{"+t_e);
            }
            t_out.append("{{");
        }
        return t_out.toString();
    }
}
