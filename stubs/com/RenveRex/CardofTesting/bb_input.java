package com.RenveRex.CardofTesting;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayDeque;
import java.util.HashSet;

/**
 * Stand-in for the engine's input devices: the keyboard (AWT key codes), typed characters and
 * the mouse, fed by the window's AWT events or directly by a test; and pads, of which none is
 * present.
 */
class bb_input{
    private static final HashSet<Integer> g_down=new HashSet<Integer>();
    private static final ArrayDeque<Integer> g_chars=new ArrayDeque<Integer>();
    private static float g_mx;
    private static float g_my;
    private static int g_md;
    static synchronized int g_KeyDown(int t_key){
        return g_down.contains(t_key) ? 1 : 0;
    }
    /** The next typed character, or 0 when none is waiting. */
    static synchronized int g_GetChar(){
        Integer t_c=g_chars.poll();
        return t_c==null ? 0 : t_c;
    }
    static synchronized float g_MouseX(){
        return g_mx;
    }
    static synchronized float g_MouseY(){
        return g_my;
    }
    static synchronized int g_MouseDown(){
        return g_md;
    }
    /** No pads are present. */
    static int g_JoyDown(int t_button,int t_unit){
        return 0;
    }
    static synchronized void g_SetKey(int t_key,boolean t_down){
        if(t_down){
            g_down.add(t_key);
        }else{
            g_down.remove(t_key);
        }
    }
    static synchronized void g_PutChar(int t_c){
        g_chars.add(t_c);
    }
    static synchronized void g_SetMouse(float t_x,float t_y,int t_down){
        g_mx=t_x;
        g_my=t_y;
        g_md=t_down;
    }
    /** Feeds the component's key, typed-character and mouse events in. */
    static void g_Listen(Component t_view){
        t_view.setFocusable(true);
        t_view.addKeyListener(new KeyAdapter(){
            @Override
            public void keyPressed(KeyEvent t_e){
                g_SetKey(t_e.getKeyCode(),true);
            }
            @Override
            public void keyReleased(KeyEvent t_e){
                g_SetKey(t_e.getKeyCode(),false);
            }
            @Override
            public void keyTyped(KeyEvent t_e){
                g_PutChar(t_e.getKeyChar());
            }
        });
        MouseAdapter t_mouse=new MouseAdapter(){
            @Override
            public void mousePressed(MouseEvent t_e){
                g_SetMouse(t_e.getX(),t_e.getY(),1);
            }
            @Override
            public void mouseReleased(MouseEvent t_e){
                g_SetMouse(t_e.getX(),t_e.getY(),0);
            }
            @Override
            public void mouseDragged(MouseEvent t_e){
                g_SetMouse(t_e.getX(),t_e.getY(),1);
            }
            @Override
            public void mouseMoved(MouseEvent t_e){
                g_SetMouse(t_e.getX(),t_e.getY(),0);
            }
        };
        t_view.addMouseListener(t_mouse);
        t_view.addMouseMotionListener(t_mouse);
    }
}
