package com.RenveRex.CardofTesting;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Stand-in for the engine's app module: the update rate, the clock, the state store (one string
 * kept in the file named by the system property "state.file", default "CardofTesting.state") and
 * the loop, a window the size of bb_graphics' canvas.
 */
class bb_app{
    static int g_UpdateRate=60;
    private static final long g_start=System.currentTimeMillis();
    static int g_SetUpdateRate(int t_hertz){
        g_UpdateRate=t_hertz;
        return 0;
    }
    static int g_Millisecs(){
        return (int)(System.currentTimeMillis()-g_start);
    }
    private static Path g_StateFile(){
        return Paths.get(System.getProperty("state.file","CardofTesting.state"));
    }
    /** The kept string, or "" when there is none. */
    static String g_LoadState(){
        try{
            return new String(Files.readAllBytes(g_StateFile()),StandardCharsets.UTF_8);
        }catch(IOException t_e){
            return "";
        }
    }
    static int g_SaveState(String t_state){
        try{
            Files.write(g_StateFile(),t_state.getBytes(StandardCharsets.UTF_8));
        }catch(IOException t_e){
            System.err.println("state not saved: "+t_e);
        }
        return 0;
    }
    /**
     * Opens the window and runs the app in it: OnCreate once, then OnUpdate and OnRender on the
     * window's thread at the update rate; OnResume when the window is restored.
     */
    static void g_Run(final c_App t_app){
        SwingUtilities.invokeLater(()->{
            JFrame t_frame=new JFrame("CardofTesting");
            JPanel t_view=new JPanel(){
                @Override
                protected void paintComponent(Graphics t_g){
                    t_g.drawImage(bb_graphics.g_Canvas(),0,0,null);
                }
            };
            t_view.setPreferredSize(new Dimension(bb_graphics.g_DeviceWidth(),bb_graphics.g_DeviceHeight()));
            bb_input.g_Listen(t_view);
            t_frame.add(t_view);
            t_frame.pack();
            t_frame.setResizable(false);
            t_frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            t_frame.addWindowListener(new WindowAdapter(){
                @Override
                public void windowDeiconified(WindowEvent t_e){
                    t_app.p_OnResume();
                }
            });
            t_frame.setVisible(true);
            t_view.requestFocusInWindow();
            t_app.p_OnCreate();
            new Timer(1000/g_UpdateRate,t_e->{
                t_app.p_OnUpdate();
                t_app.p_OnRender();
                t_view.repaint();
            }).start();
        });
    }
}
